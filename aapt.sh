#!/usr/bin/env bash
# Puts the support AARs' classes on the class path, makes R with Debian's aapt and tells
# Robolectric where the manifest and the resource package are.
set -e
cd "$(dirname "$0")"
t=$PWD/target
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
for a in "$t"/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat \
  -M src/main/AndroidManifest.xml -S src/main/res -S "$t"/aar/appcompat-v7-*/res \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/app.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$t/app.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
