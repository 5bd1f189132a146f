#!/usr/bin/env bash
# The Android step of the Maven build (no Android Gradle plugin here): unpacks the AARs that
# maven-dependency-plugin copied to target/aars, puts their classes into target/classes, and has
# Debian's aapt make R for the app, its libraries and the AARs, plus the resource package that
# Robolectric loads.
set -euo pipefail
root=$(pwd)
t="$root/target"
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools" "$t/aar-unpacked"

res_args=()
packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar-unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$t/classes" && jar xf "$dir/classes.jar"); fi
    for libjar in "$dir"/libs/*.jar; do
      [ -f "$libjar" ] && (cd "$t/classes" && jar xf "$libjar")
    done
    # Debian's aapt is aapt1: it knows <item type="id"/> but not <id/>.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# keep the *.kotlin_module files: Kotlin finds top-level functions (core-ktx's bundleOf) through them
find "$t/classes/META-INF" -type f ! -name '*.kotlin_module' -delete 2>/dev/null || true

extra=$(IFS=:; echo "${packages[*]}"):com.telvoto.baselibrary:com.alibaba.security.biometrics
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.telvoto.ccmtv.learning
EOF
