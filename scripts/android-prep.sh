#!/usr/bin/env bash
# Build step run by Maven (generate-sources): mirrors the included sources, unpacks the AARs onto the
# class path, makes R with Debian's aapt and writes what Robolectric reads.
# Args: basedir targetdir app-package backend-url main-excludes test-excludes
#   (whitespace-separated files left out of the build, relative to src/main/java and src/test/java)
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3; URL=$4; MAIN_EXCLUDES=${5:-}; TEST_EXCLUDES=${6:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$TARGET/aar" "$TARGET/aapt"

# 1. the sources that compile: src/main/java less the build's leave-out list
rm -rf "$TARGET/src-main" "$TARGET/src-test"; cp -al "$BASE/src/main/java" "$TARGET/src-main"
for f in $MAIN_EXCLUDES; do rm -f "$TARGET/src-main/$f"; done
if [ -d "$BASE/src/test/java" ]; then cp -al "$BASE/src/test/java" "$TARGET/src-test"; fi
for f in $TEST_EXCLUDES; do rm -f "$TARGET/src-test/$f"; done

# 2. the one server setting
GEN=$TARGET/generated-sources/r; mkdir -p "$GEN/${PKG//.//}"
printf 'package %s;\n\n/** Generated from the Maven property backend.url. */\npublic final class ServerSetting {\n  public static final String SERVER_URL = "%s";\n}\n' "$PKG" "$URL" > "$GEN/${PKG//.//}/ServerSetting.java"

unpack() { # $1 aar, $2 class output dir
  local name; name=$(basename "$1" .aar); local dir=$TARGET/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -qo "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" 2>/dev/null || true
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" 2>/dev/null || true; done
    if [ -d "$dir/res" ]; then # aapt v1 normalisation
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -E -i \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"[[:space:]]*/>#<attr name="\1"/>#g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
    fi
  fi
  echo "$dir"
}
MAIN_AARS=$(tr ':' '\n' < "$TARGET/aar-main.txt" | grep . || true)
RES_ARGS=(); PKGS=()
for a in $MAIN_AARS; do
  d=$(unpack "$a" "$TARGET/classes")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for a in $(tr ':' '\n' < "$TARGET/aar-test.txt" | grep . || true); do
  echo "$MAIN_AARS" | grep -qxF "$a" || unpack "$a" "$TARGET/test-classes" > /dev/null
done
rm -f "$TARGET/classes/META-INF/MANIFEST.MF"

# 3. ids that library res only creates later with @+id (aapt v1 rejects the forward @id)
IDS=$TARGET/aapt/ids-res/values; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  for r in "${RES_ARGS[@]}"; do [ "$r" = -S ] || { grep -rhoE "@\+id/[A-Za-z0-9_]+" "$r" 2>/dev/null || true; }; done | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > "$IDS/ids.xml"

# 4. R for the app and every library package, and the resource APK
rm -rf "$GEN/androidx" "$GEN/com/google"; mkdir -p "$TARGET/aapt/assets"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets") && cp -r "$BASE/src/main/assets/." "$TARGET/aapt/assets/"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vxF "$PKG" | paste -sd: -)
"$AAPT" package -f -m --auto-add-overlay --no-crunch -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" -S "$TARGET/aapt/ids-res" "${ASSETS[@]}" \
  -I "$FRAMEWORK_RES" --min-sdk-version 24 --target-sdk-version 34 \
  --extra-packages "$EXTRA" -J "$GEN" -F "$TARGET/aapt/resources.ap_"
cp "$BASE/src/main/AndroidManifest.xml" "$TARGET/aapt/AndroidManifest.xml"
mkdir -p "$TARGET/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$TARGET/aapt/AndroidManifest.xml" "$TARGET/aapt/assets" "$TARGET/aapt/resources.ap_" "$PKG" \
  > "$TARGET/test-classes/com/android/tools/test_config.properties"
