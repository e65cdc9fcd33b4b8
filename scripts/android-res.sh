#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources):  android-res.sh <basedir> <build-dir>
#  1. unpacks every AAR that maven-dependency-plugin listed (target/aar-main.txt, target/aar-test.txt):
#     classes.jar (+ libs/*.jar) -> target/classes (main) or target/test-classes (test-only AARs)
#  2. links the app's res and every main AAR's res (both made aapt1-compatible by res-compat.pl) with
#     aapt against framework-res.apk (API 29): target/android/resources.ap_, the app's R.java and,
#     by lib-r.pl, an R.java for every library package with the same ids
#  3. writes com/android/tools/test_config.properties into target/test-classes for Robolectric
# Needs: apt-get install -y aapt android-framework-res unzip
# ANDROID_RES_CHECK=1: also check that every R field the AARs' bytecode reads exists (javap, slow)
set -euo pipefail
BASE=$1
T=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAX_API=${AAPT_MAX_API:-29}      # API level of $FW: library res folders for newer APIs are dropped
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

AAR=$T/aar; RES=$T/aar-res; GEN=$T/generated-sources/r; OUT=$T/android
rm -rf "$AAR" "$RES" "$GEN" "$OUT"
mkdir -p "$AAR" "$RES" "$GEN" "$OUT/assets" "$T/classes" "$T/test-classes/com/android/tools"

list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
MAIN_AARS=$(list "$T/aar-main.txt")
TEST_AARS=$(list "$T/aar-test.txt" | grep -vxF -f <(list "$T/aar-main.txt") || true)

# public attributes of the framework we link against (res-compat.pl drops or renames others)
FW_ATTRS=$OUT/framework-attrs.txt
aapt dump resources "$FW" | sed -n 's/^ *spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000$/\1/p' > "$FW_ATTRS"

# the app's res too: code built with aapt2 uses forward @id references, <id> tags, ...
perl "$BASE/scripts/res-compat.pl" "$FW_ATTRS" "$MAX_API" "$APP_RES" "$RES/app"
RES_ARGS=(-S "$RES/app")   # the first -S wins; the libraries' res are overlays, in Maven's order
LIB_R=()
unpack() {  # <aar> <classes-dir> <link its res: 0|1>
  local aar=$1 classes=$2 linkres=$3 d name pkg jar
  name=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")_$(basename "$aar" .aar)
  d=$AAR/$name
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'module-info.class'
  done
  [ "$linkres" = 1 ] || return 0
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    perl "$BASE/scripts/res-compat.pl" "$FW_ATTRS" "$MAX_API" "$d/res" "$RES/$name"
    RES_ARGS+=(-S "$RES/$name")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then LIB_R+=("$pkg=$d/R.txt"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/assets/"; fi
  return 0
}
for a in $MAIN_AARS; do unpack "$a" "$T/classes" 1; done
for a in $TEST_AARS; do unpack "$a" "$T/test-classes" 0; done
if [ -d "$APP_ASSETS" ]; then cp -r "$APP_ASSETS/." "$OUT/assets/"; fi
ASSET_ARGS=(); if [ -n "$(ls -A "$OUT/assets")" ]; then ASSET_ARGS=(-A "$OUT/assets"); fi

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"
# the app's own packages that read resources through an R of their own (the former modules) get
# the app's R under their package name
for p in app.core io.taltetia io.taltetia.addsensor io.taltetia.common io.taltetia.login io.taltetia.wallet; do
  LIB_R+=("$p=$OUT/R.txt")
done
perl "$BASE/scripts/lib-r.pl" "$OUT/R.txt" "$GEN" "${LIB_R[@]}"

if [ "${ANDROID_RES_CHECK:-0}" = 1 ]; then
  for d in "$AAR"/*/; do
    [ -f "$d/classes.jar" ] || continue
    unzip -Z1 "$d/classes.jar" | sed -n 's/\.class$//p' | grep -v '^META-INF' | xargs -r -n 2000 javap -c -p -cp "$d/classes.jar" 2>/dev/null \
      | grep -o 'Field [A-Za-z0-9_/$]*/R\$[a-z]*\.[A-Za-z0-9_]*' || true
  done | sort -u | perl -ne '
    BEGIN { open my $f, "<", shift @ARGV or die; while (<$f>) { $have{"$1/$2"} = 1 if /^int(?:\[\])? (\w+) (\w+) / } }
    if (m{R\$(\w+)\.(\w+)}) { $n++; unless ($have{"$1/$2"}) { $m++; print "android-res: MISSING R field $_" } }
    END { printf "android-res: check: %d R fields read by AAR bytecode, %d missing\n", $n, $m // 0 }' "$OUT/R.txt"
fi

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# Robolectric 4.18.1 reads these three keys (android_merged_resources/_assets are no longer read:
# assets must be inside the APK, hence -A above)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PKG
EOF
echo "android-res: $(echo "$MAIN_AARS" | wc -w) main AARs, $(echo "$TEST_AARS" | wc -w) test-only AARs -> $OUT/resources.ap_"
