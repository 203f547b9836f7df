#!/usr/bin/env bash
# Prepares the Android parts of the Maven build (no Android SDK, no Gradle).
# Called by exec-maven-plugin in generate-sources with: <basedir> <build directory>.
# Input : <build>/aar-files/main/*.aar and <build>/aar-files/test/*.aar (maven-dependency-plugin copy-dependencies)
# Output: <build>/generated-sources/r/**/R.java   (app package + every AAR package that has resources)
#         <build>/resources.ap_                    (aapt-compiled resources + binary manifest, read by Robolectric)
#         <build>/classes/**                       (classes.jar + libs/*.jar of main AARs, so javac and surefire see them)
#         <build>/test-classes/**                  (same for test-only AARs, e.g. androidx.test:monitor)
#         <build>/test-classes/com/android/tools/test_config.properties (tells Robolectric where the resources are)
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
BUILD=$(mkdir -p "$2" && cd "$2" && pwd)
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

AAR_DIR=$BUILD/aar
rm -rf "$AAR_DIR" "$BUILD/generated-sources/r"
mkdir -p "$AAR_DIR" "$BUILD/generated-sources/r" "$BUILD/classes" "$BUILD/test-classes/com/android/tools"

res_args=()
packages=()
for scope in main test; do
  out=$BUILD/classes; [ "$scope" = test ] && out=$BUILD/test-classes
  for aar in "$BUILD/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$AAR_DIR/$scope/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # classes for javac / surefire
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    # resources of main AARs go through aapt
    if [ "$scope" = main ]; then
      if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # 1) aapt v1 rejects the aapt2 shorthand <id name="x"/> ("Found tag id where item is expected")
        # 2) androidx.core >= 1.7 declares <attr name="android:lStar"/> (API 31), absent from the API 29
        #    framework-res.apk. A local attr "android_lStar" yields the same R field name
        #    (R.styleable.ColorStateListItem_android_lStar) that core's classes reference.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
        res_args+=(-S "$dir/res")
      fi
      # every library whose R.txt is non-empty gets its own R class (its classes.jar references it)
      if [ -s "$dir/R.txt" ]; then
        packages+=("$(manifest_package "$dir/AndroidManifest.xml")")
      fi
    fi
  done
done

asset_args=()
[ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")
extra=$(IFS=:; echo "${packages[*]}")

# ids stay constant: MainActivity switches on R.id values
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$RES" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$BUILD/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} \
  -F "$BUILD/resources.ap_"

cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$BUILD/resources.ap_
android_custom_package=$(manifest_package "$MANIFEST")
PROPS
# the copies are re-made on every build, so AARs of versions no longer in the pom never pile up here
rm -rf "$BUILD/aar-files"
echo "android-resources: aapt OK, R for $(manifest_package "$MANIFEST") ${packages[*]}"
