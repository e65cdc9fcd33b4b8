#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources):  sources.sh <basedir> <out-dir>
# Copies src/main/java to <out-dir>, less the files that not-built.txt lists (the first field of
# each line, a path under src/main/java; '#' starts a comment), so that the build compiles every
# other file.
set -euo pipefail
BASE=$1
OUT=$2
rm -rf "$OUT"
mkdir -p "$OUT"
cd "$BASE/src/main/java"
sed -e 's/#.*//' -e 's/[[:space:]].*//' -e '/^$/d' "$BASE/not-built.txt" | sort -u > "$OUT.skip"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort | comm -23 - "$OUT.skip" \
  | tar -cf - -T - | tar -xf - -C "$OUT"
echo "sources: $(find "$OUT" -type f | wc -l) files built, $(wc -l < "$OUT.skip") listed in not-built.txt"
