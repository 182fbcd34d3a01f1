#!/bin/bash
# Turns the AARs that maven-dependency-plugin copied into target/aar-files (main) and
# target/test-aar-files (test) into what plain javac/surefire/Robolectric can use:
#   1. unpack each AAR into target/aars/<groupId>.<artifactId>/ ; put its classes.jar content into
#      target/classes (main AARs) or target/test-classes (test AARs, e.g. androidx.test:monitor)
#   2. aapt (v1, Debian) compiles src/main/res + every AAR's res/ with the app's ids:
#      target/generated-sources/r/**/R.java (app R + one R per library package) and
#      target/app-resources.ap_ (binary manifest + resources.arsc + res/)
#   3. writes com/android/tools/test_config.properties so Robolectric finds manifest + resources
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk

unpack() {  # unpack <dir of .aar files> <where classes go>
    local f n
    for f in "$1"/*.aar; do
        [ -e "$f" ] || continue
        n=$(basename "$f" .aar)
        rm -rf "$target/aars/$n" && mkdir -p "$target/aars/$n"
        (cd "$target/aars/$n" && jar xf "$f")
        if [ -f "$target/aars/$n/classes.jar" ]; then
            mkdir -p "$2" && (cd "$2" && jar xf "$target/aars/$n/classes.jar" && rm -f META-INF/MANIFEST.MF)
        fi
    done
}
unpack "$target/aar-files" "$target/classes"
main_aars=("$target"/aar-files/*.aar)
unpack "$target/test-aar-files" "$target/test-classes"

res_args=(-S "$base/src/main/res")      # app first: leftmost -S wins on conflicts
pkgs=()
for f in "${main_aars[@]}"; do
    d="$target/aars/$(basename "$f" .aar)"
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    # an AAR with a non-empty R.txt expects an R class in its own package
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
    fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" \
    "${res_args[@]}" \
    -I "$framework" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" \
    -F "$target/app-resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app-resources.ap_
android_custom_package=com.galsalix.app.gk.biology
PROPS
