#!/usr/bin/env bash
# Android resources for a plain-Maven build (Debian's aapt v1):
#  1. unpacks test-scope AARs (androidx.test:monitor ...) into target/test-classes
#  2. copies every AAR's res through sanitize-res.py (aapt2-only syntax -> aapt1)
#  3. one aapt run over src/main/res + all AAR res: R.java for the app package, the extra own packages
#     and every AAR package (same ids everywhere), and the binary resource apk for Robolectric
#  4. writes com/android/tools/test_config.properties for Robolectric
# usage: android-res.sh <project root> <builddir> <exploded main AARs dir> <extra own packages, colon-separated>
set -euo pipefail
BASE=$1; OUT=$2; AARS=$3; OWN_EXTRA=${4:-}
HERE=$(cd "$(dirname "$0")" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/r
APK=$OUT/android/resources.ap_

bash "$BASE/android-deps/unpack-aars.sh" "$OUT/aar/test" "$OUT/aar-exploded/test" "$OUT/test-classes"
# monitor 1.8's .kotlin_module is written by a Kotlin 2 compiler; Kotlin 1.7 crashes parsing it
# (InvalidProtocolBufferException) even with -Xskip-metadata-version-check
rm -f "$OUT"/test-classes/META-INF/*.kotlin_module

RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
[ -n "$OWN_EXTRA" ] && PKGS+=("$OWN_EXTRA")
mkdir -p "$OUT/aar-res"
for d in "$AARS"/*/; do
  d=${d%/}; name=$(basename "$d")
  # the old support libraries are there for ARouter's classes only; their res repeats androidx's
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [[ $name != support-* ]]; then
    python3 "$HERE/sanitize-res.py" "$d/res" "$OUT/aar-res/$name"
    RES_ARGS+=(-S "$OUT/aar-res/$name")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # androidx.cardview's R is the checked-in src/main/java/androidx/cardview/R.java (ids pinned in public.xml)
    [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && PKGS+=("$pkg")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")

rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$APK")"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" -I "$FRAMEWORK" \
  -J "$GEN" --extra-packages "$EXTRA" -F "$APK"
{ set +x; } 2>/dev/null

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
PROPS
