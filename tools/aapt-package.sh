#!/usr/bin/env bash
# Usage: [ANDROID_ALL_JAR=...] aapt-package.sh MANIFEST APP_RES_DIR AARS_DIR GEN_DIR OUT_AP [APP_ASSETS_DIR]
# Compiles the app's res/ together with the res/ of every unpacked AAR (AARS_DIR/NNN-*/res, in
# resolution order) with aapt v1 against Debian's framework-res.apk (API 29), writes the binary
# resource package OUT_AP (for Robolectric) and R.java for the app package and for every AAR's
# package (the AARs' classes.jar contain no R classes) under GEN_DIR.
set -euo pipefail
manifest=$1 appres=$2 aars=$3 gen=$4 out=$5 assets=${6:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt-package: aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "aapt-package: $FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

args=(-S "$appres")                       # first -S wins: the app overrides its libraries
pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -f "$d/R.txt" ] && [ ! -s "$d/R.txt" ] && continue   # a library without resources uses no R class
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | awk '!seen[$0]++' | paste -sd: -)
# assets: the libraries' assets/ overlaid by the app's (aapt v1 takes a single -A directory)
libassets=("$aars"/*/assets)
if [ -e "${libassets[0]}" ]; then
  merged="$(dirname "$out")/merged-assets"; rm -rf "$merged"; mkdir -p "$merged"
  for ((k=${#libassets[@]}-1; k>=0; k--)); do cp -R "${libassets[k]}/." "$merged/"; done   # first AAR wins
  [ -n "$assets" ] && [ -d "$assets" ] && cp -R "$assets/." "$merged/"
  args+=(-A "$merged")
elif [ -n "$assets" ] && [ -d "$assets" ]; then
  args+=(-A "$assets")
fi

rm -rf "$gen" "$gen-libs"; mkdir -p "$gen" "$gen-libs" "$(dirname "$out")"

# Framework attributes newer than API 29 (android:lStar of androidx.core >= 1.7 ...): build a tiny
# extra "android" package (-x: package id 0x01) that declares them with their real ids, read from
# android-all's android.R$attr, and include it after framework-res.apk. aapt then resolves them in
# declare-styleables (so R.styleable.*_android_lStar exists); plain uses in XML are dropped with a
# "Package not found for resource" warning, as the real framework at runtime doesn't need them.
includes=(-I "$FRAMEWORK")
if [ -n "${ANDROID_ALL_JAR:-}" ] && [ -f "$ANDROID_ALL_JAR" ]; then
  ext="$(dirname "$out")/framework-extras"; rm -rf "$ext"; mkdir -p "$ext/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$ext/AndroidManifest.xml"
  last=$(aapt dump resources "$FRAMEWORK" 2>/dev/null | sed -n 's/.*spec resource 0x\(0101[0-9a-f]*\) android:attr\/.*/\1/p' | tail -1)
  { echo '<resources>'
    javap -constants -cp "$ANDROID_ALL_JAR" 'android.R$attr' | sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' |
      awk -v last=$((16#$last)) '$2 > last && $2 < 16908288 { printf "  <attr name=\"%s\"/><public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $1, $2 }'
    echo '</resources>'; } > "$ext/res/values/attrs.xml"
  aapt package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$ext.apk"
  includes+=(-I "$ext.apk")
fi

# (the grep hides the harmless warnings about those extra ids, keeping everything else)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${includes[@]}" "${args[@]}" \
  -J "$gen" --extra-packages "$extra" -F "$out" \
  2> >(grep -v -E 'ResourceType W .*(is beyond type entryCount|entry count inconsistent)|Package not found for resource #0101' >&2)
# The libraries' R classes go to GEN_DIR-libs: only javac needs them (the libraries' own classes use
# them); Kotlin reads just the app's R.
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
(cd "$gen" && find . -name R.java ! -path "./${app_pkg//.//}/R.java" | while read -r r; do
  mkdir -p "$gen-libs/$(dirname "$r")"; mv "$r" "$gen-libs/$r"; done)
echo "aapt-package: $out + R.java for $(find "$gen" "$gen-libs" -name R.java | wc -l) packages"
