#!/usr/bin/env bash
# Build step run by Maven: unpacks the AARs that maven-dependency-plugin copied to $1/aar, puts
# their classes into $1/classes, compiles the resources with Debian's aapt into $1/resources.ap_
# and the libraries' R classes into $1/generated-sources/aapt, and tells Robolectric where both are.
set -eu
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
res=() packages=()
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/aapt"
for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$target/classes" && jar xf "$dir/classes.jar")
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
    --extra-packages "$extra" -I "$framework" -F "$target/resources.ap_" -J "$target/generated-sources/aapt"
# The app's own R is the one under src/main/java, whose ids src/main/res/values/public.xml pins.
rm "$target/generated-sources/aapt/app/TeldeTix/R.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=app.TeldeTix
PROPS
