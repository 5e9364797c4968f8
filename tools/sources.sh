#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, before the compilers.
# Builds target/generated-sources/app: a tree of symbolic links to every source under
# src/main/java and stubs/, less those that left-out.txt names (one "path: reason" a line) and
# those that waiting.txt names (files written here for layers that cannot compile yet, same form).
# kotlinc and javac then compile that tree, so the lists decide what is in the build.
# usage: sources.sh <basedir> <target dir>
set -euo pipefail
BASE=$1
OUT=$2/generated-sources/app
declare -A SKIP=()
for LIST in "$BASE/left-out.txt" "$BASE/waiting.txt"; do
  [ -f "$LIST" ] || continue
  while IFS= read -r line; do
    line=${line%%#*}
    path=${line%%: *}
    path=$(echo "$path" | sed 's/[[:space:]]*$//')
    [ -n "$path" ] || continue
    [ -e "$BASE/$path" ] || { echo "$(basename "$LIST") names $path, which does not exist" >&2; exit 1; }
    SKIP[$path]=1
  done < "$LIST"
done
rm -rf "$OUT" && mkdir -p "$OUT"
n=0
for root in src/main/java stubs; do
  [ -d "$BASE/$root" ] || continue
  while IFS= read -r -d '' f; do
    rel=${f#"$BASE/"}
    [ -n "${SKIP[$rel]:-}" ] && continue
    dest=$OUT/${rel#"$root/"}
    mkdir -p "$(dirname "$dest")"
    ln -s "$f" "$dest"
    n=$((n + 1))
  done < <(find "$BASE/$root" -type f \( -name '*.kt' -o -name '*.java' \) -print0)
done
echo "sources: $n in the build, ${#SKIP[@]} left out (left-out.txt, waiting.txt)"
