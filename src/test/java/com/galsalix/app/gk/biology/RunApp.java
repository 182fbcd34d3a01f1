/*
 * Drives the app like a device from a comma-separated script: start builds the home screen,
 * applies each tap to the top screen, lets follow settle the activity stack, and has show print
 * what is visible along with new ad log lines. The screens deque is the simulated back stack with
 * the visible screen at its head. At the end the showing dialog, or else the top screen, is drawn
 * to a PNG by save.
 */
package com.galsalix.app.gk.biology;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Not a test: the start. Robolectric hosts the app; this class does the device's part only.
 * Run with: mvn -q test -Dtest=RunApp -Dtaps=0,back,menu:About
 * A number taps that home-list row, menu:<id> clicks that menu item, back presses back.
 * The last screen is saved as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private int logsShown;

    @Test
    public void start() throws Exception {
        screens.push(Robolectric.buildActivity(MainActivity.class).setup());
        show("start");
        String taps = System.getProperty("taps", "");
        // An empty property must give no taps, because "".split(",") returns one empty string,
        // which parseInt would reject.
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            Activity activity = screens.peek().get();
            if (tap.equals("back")) {
                activity.onBackPressed();
            } else if (tap.startsWith("menu:")) {
                // The text after menu: is an id resource name, so menu:About resolves to
                // R.id.About in the app's package.
                shadowOf(activity).clickMenuItem(activity.getResources()
                        .getIdentifier(tap.substring(5), "id", activity.getPackageName()));
            } else {
                ListView list = (ListView) activity.findViewById(R.id.list);
                int row = Integer.parseInt(tap);
                // Unlike the tests, this passes a real row view, so handlers that read the clicked
                // view receive one.
                list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            }
            // False means every screen has closed, so there is nothing left to tap or save.
            if (!follow()) {
                return;
            }
            show(tap);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        save(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : screens.peek().get().getWindow().getDecorView());
    }

    /** Opens the activity a tap started, closes those that finished, reports intents that leave. */
    private boolean follow() {
        // Lets posted work run, so that started activities, dialogs and finish calls are recorded
        // before the stack is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<? extends Activity> before = screens.peek();
        Intent next;
        // Drains every intent started since the last tap; one naming a component is an app screen,
        // and any other, such as the share chooser or a store link, is only printed.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                // The covered screen is paused first, as on a device; setup then creates, starts
                // and resumes the new one.
                screens.peek().pause();
                screens.push(Robolectric.buildActivity(classOf(next), next).setup());
            } else {
                Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
                Intent shown = inner != null ? inner : next;
                System.out.println("leaves the app: " + next.getAction()
                        + (inner != null ? " of " + inner.getAction() : "")
                        + " text=" + shown.getStringExtra(Intent.EXTRA_TEXT)
                        + " url=" + shown.getDataString());
            }
        }
        ActivityController<? extends Activity> top = screens.peek();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (top != before && dialog != null) {
            dialog.dismiss(); // the screen that this tap started covers it
        }
        // Iterates over a copy because finished screens are removed from the deque inside the
        // loop.
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing()) {
                (screen == top ? screen.pause() : screen).stop().destroy();
                screens.remove(screen);
            }
        }
        if (screens.isEmpty()) {
            System.out.println("the app is closed");
            return false;
        }
        // The head changed because the top screen finished, so the screen now visible is resumed,
        // as when returning to it.
        if (screens.peek() != top) {
            screens.peek().resume();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show(String tap) {
        Activity activity = screens.peek().get();
        System.out.println("=== after " + tap + ": " + activity.getClass().getSimpleName() + " ===");
        dumpTexts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("--- dialog ---");
            dumpTexts(dialog.getWindow().getDecorView());
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        // Prints only the lines logged since the previous show, so each ad event appears once.
        for (; logsShown < logs.size(); logsShown++) {
            System.out.println("log: " + logs.get(logsShown).msg);
        }
    }

    private static void dumpTexts(View view) {
        // Views hidden either themselves or through a parent are skipped along with their
        // children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof AdapterView) {
            // Every row of a list, not only those that fit on the screen; the rows are text views.
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                System.out.println(((TextView) adapter.getView(i, null, (ViewGroup) view)).getText());
            }
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dumpTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(View view) throws Exception {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("saved " + out.getAbsolutePath());
    }
}
