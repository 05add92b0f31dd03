#!/bin/bash
# Makes the project's AAR dependencies usable by plain Maven (called by exec-maven-plugin in generate-sources):
#   1. unzips every AAR listed by dependency:build-classpath (includeTypes=aar) into target/aars/<name>/
#   2. unzips each AAR's classes.jar (and libs/*.jar) into target/classes -> on compile AND test class path
#   3. aapt (v1) over src/main/res + every non-empty AAR res/ -> R.java for the app and for each library
#      package (except the ones whose R.java is committed) + target/resources.ap_
#   4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
# Usage (cwd = project basedir): bash src/build/android-res.sh target/aars.txt target
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
LIST=$1
T=$(cd "$2" && pwd)
BASE=$(pwd)
APP_PKG=com.talbenor.cdcc
SKIP_R_PKGS=" androidx.cardview "      # packages whose R.java is committed in src/main/java
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r
CFG=$T/generated-test-resources/aapt/com/android/tools
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "ERROR: '$tool' missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "ERROR: $FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$GEN"
mkdir -p "$T/aars" "$GEN" "$T/classes" "$CFG"

res_args=(-S "$BASE/src/main/res")   # leftmost -S wins: app first, then libraries
pkgs=()
IFS=: read -ra aars < "$LIST" || true  # build-classpath writes no trailing newline -> read returns 1
for aar in "${aars[@]}"; do
  d=$T/aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res_args+=(-S "$d/res")
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    case "$SKIP_R_PKGS" in *" $pkg "*) ;; *) pkgs+=("$pkg") ;; esac
  fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  -J "$GEN" --custom-package "$APP_PKG" --extra-packages "$extra" \
  -F "$T/resources.ap_"
{ set +x; } 2>/dev/null

cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
