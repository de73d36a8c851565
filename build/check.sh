#!/usr/bin/env bash
# Developer check: compiles the whole tree, excluded files included, into target-NAME and lists the compiler errors
# by source file in target-NAME/errors.txt.   usage: bash build/check.sh NAME [mvn goal, default compile]
set -u
cd "$(dirname "$0")/.."
name=${1:?name}; goal=${2:-compile}
out=$PWD/target-$name
PREPARE_ALL=${PREPARE_ALL-1} mvn -B -o "$goal" -DbuildDir="$out" > "$out.log" 2>&1
rc=$?
grep -E '^\[ERROR\] (file:|/|e: )|^e: |\.(kt|java):[0-9]+' "$out.log" | grep -v 'Failed to execute' \
  | sed -E "s#file://##; s#$out/stage-test/#src/test/java/#; s#$out/stage/#STAGE/#" \
  | while IFS= read -r l; do
      f=$(echo "$l" | grep -oE 'STAGE/[^: ]+' | head -1); rel=${f#STAGE/}
      if [ -n "$rel" ]; then [ -f "src/main/java/$rel" ] && p="src/main/java/$rel" || p="stubs/$rel"; l=${l//$f/$p}; fi
      echo "$l"
    done > "$out/errors.txt" 2>/dev/null || true
mkdir -p "$out"; [ -f "$out/errors.txt" ] || : > "$out/errors.txt"
echo "exit $rc; $(wc -l < "$out/errors.txt") error lines in $out/errors.txt (full log: $out.log)"
exit $rc
