#!/usr/bin/env bash
# Usage: select-sources.sh OUT_DIR
# Links every .java and .kt file of src/main/java and stubs/ into OUT_DIR (same relative paths), except
# the files that tools/out-of-build.txt names: that list is the one place that says which of the
# project's source files are not yet in the build. Both compilers read OUT_DIR.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
rm -rf "$out"; mkdir -p "$out"
list="$root/tools/out-of-build.txt"
excluded=$(mktemp)
grep -v '^\s*\(#\|$\)' "$list" 2>/dev/null | sed 's/[[:space:]]*$//' | sort -u > "$excluded" || true
for base in src/main/java stubs; do
  [ -d "$root/$base" ] || continue
  (cd "$root" && find "$base" -type f \( -name '*.java' -o -name '*.kt' \)) | sort |
    comm -23 - "$excluded" | while read -r f; do
      rel=${f#"$base"/}
      mkdir -p "$out/$(dirname "$rel")"
      ln -s "$root/$f" "$out/$rel"
    done
done
rm -f "$excluded"
echo "select-sources: $(find "$out" -type l | wc -l) source files linked into $out"
