/*
 * Backs an expandable list whose group rows are titles and whose child rows are the texts mapped
 * to each title, both filled by one shared helper. It keeps the caller's list and map by
 * reference, without copying them. Each group expands itself when its row is drawn, and child rows
 * are not selectable.
 */
package com.galsalix.app.gk.biology.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.galsalix.app.gk.biology.R;

import java.util.HashMap;
import java.util.List;

/**
 * Group rows show the titles in list order; child rows show the texts stored under each title.
 */
public class TopicListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> groupTitles;
    /**
     * Keyed by the same strings as groupTitles; a title with no entry makes the child lookups
     * below fail on null.
     */
    private final HashMap<String, List<String>> childData;

    public TopicListAdapter(Context context, List<String> groupTitles,
                            HashMap<String, List<String>> childData) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.childData = childData;
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childData.get(groupTitles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Position to title, then title to list: with titles [A, B], getChild(1, 0) returns the
        // first text stored under B.
        return childData.get(groupTitles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Unique only within its group; BaseExpandableListAdapter combines it with the group id
        // when a list-wide id is needed.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The screens consume group taps, so every group is kept expanded to show its text.
        ((ExpandableListView) parent).expandGroup(groupPosition);
        return fill(convertView, R.layout.list_group, parent, (String) getGroup(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        return fill(convertView, R.layout.list_item, parent, (String) getChild(groupPosition, childPosition));
    }

    private View fill(View convertView, int layout, ViewGroup parent, String text) {
        // The list recycles group rows and child rows separately, so a recycled row already has
        // the right layout; both layouts must have a TextView root for this cast.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setText(text);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
