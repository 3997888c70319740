#!/bin/bash
# Runs in generate-sources (exec-maven-plugin). Args: <basedir>
# 1) puts each unpacked AAR's classes.jar (+ libs/*.jar) on the class path by extracting it into
#    target/classes (main AARs) or target/test-classes (test-only AARs);
# 2) runs aapt (v1) over src/main/res + every main AAR's res/ to generate R.java for the app and for each
#    library package, and to build target/resources.ap_ (binary resources + manifest) for Robolectric;
# 3) writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
set -euo pipefail
B=$1; T=${2:-$B/target}
# aapt -I: Debian's framework-res.apk (package android-framework-res, API 29). AAR resources that need a newer
# framework are dropped/rewritten by tools/aar_res_fix.py (AAPT_MAX_API, AAPT_DROP_ATTRS).
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
extract() { # dir-with-.aar-files dest-classes-dir
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    [ "$1" != "$T/aar/main" ] && [ -f "$T/aar/main/$(basename "$a")" ] && continue  # test set minus main set
    d="${a%.aar}"; m="$d/.extracted-to"
    [ -f "$m" ] && [ "$m" -nt "$a" ] && [ "$(cat "$m")" = "$2" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
    echo "$2" > "$m"
  done
}
extract "$T/aar/main" "$T/classes"
[ -d "$T/aar/test" ] && extract "$T/aar/test" "$T/test-classes"

RES=(-S "$B/src/main/res")
LIBR=()
for d in "$T"/aar/main/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && LIBR+=("$p=$d/R.txt")
  fi
done
# aapt2-only constructs -> aapt v1 (in the unpacked copies)
RESDIRS=(); for ((i=1; i<${#RES[@]}; i+=2)); do [ "${RES[$i]}" != "$B/src/main/res" ] && RESDIRS+=("${RES[$i]}"); done
if [ ! -f "$T/aar/.res-fixed" ] || [ "$B/tools/aar_res_fix.py" -nt "$T/aar/.res-fixed" ] || [ -n "$(find "$T/aar/main" -newer "$T/aar/.res-fixed" -name '*.aar' | head -1)" ]; then
  # android:lStar (API 31) is unknown to the API-29 framework; gen_lib_r.py puts it back into the styleables
  AAPT_MAX_API=29 python3 "$B/tools/aar_res_fix.py" "${AAPT_DROP_ATTRS:-android:lStar}" "${RESDIRS[@]}"
  touch "$T/aar/.res-fixed"
fi
rm -rf "$T/resources.ap_" "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${RES[@]}" \
  -J "$T/generated-sources/r" --output-text-symbols "$T/aapt" \
  -F "$T/resources.ap_"
python3 "$B/tools/gen_lib_r.py" "$T/aapt/R.txt" "$T/generated-sources/r" "${LIBR[@]}"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
PROPS
