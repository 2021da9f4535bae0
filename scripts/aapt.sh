#!/usr/bin/env bash
# Puts the AARs in place and makes R and the resource APK with Debian's aapt:
# each AAR from target/aars is unpacked, its classes.jar unpacked onto the compile classpath
# (target/classes), and one aapt run over the app's res and every AAR's res writes R for the app,
# its own modules and each AAR package, plus target/resources.apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

packages="com.huxt:com.huxt.commonapi:com.selnovel.common"
resdirs=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-res/$name"
  if [[ ! -d $dir ]]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [[ -f $dir/classes.jar ]]; then unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'; fi
    # aapt 1 does not know <id name="..."/> in values
    if [[ -d $dir/res ]]; then
      { grep -rlE "<id name=" "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    fi
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [[ -n $pkg ]]; then packages="$packages:$pkg"; fi
  if [[ -d $dir/res ]]; then resdirs+=(-S "$dir/res"); fi
done

# AARs that only the tests use (androidx.test) go onto the test classpath
for aar in "$target"/test-aars/*.aar; do
  [[ -e $aar && ! -e $target/aars/$(basename "$aar") ]] || continue
  unzip -q -o -p "$aar" classes.jar > "$target/test-aar-classes.jar"
  unzip -q -o "$target/test-aar-classes.jar" -d "$target/test-classes" -x 'META-INF/*'
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$packages" -F "$target/resources.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(pwd)/$target/resources.apk
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.taixinyuan.tianqi
PROPS
