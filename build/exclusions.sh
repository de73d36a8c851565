#!/usr/bin/env bash
# Recomputes build/excluded.txt: the files of the tree that don't compile yet, and those that need them.
# Starts from the files that stay out for good ('# out') (or the whole current list with KEEP=1), compiles, leaves out every file with an error, and
# repeats until the build compiles.   usage: bash build/exclusions.sh
set -u
cd "$(dirname "$0")/.."
[ "${KEEP:-0}" = 1 ] || { grep "# out" build/excluded.txt > /tmp/excl.keep; cp /tmp/excl.keep build/excluded.txt; }
for round in $(seq 1 40); do
  PREPARE_ALL= bash build/check.sh excl test-compile > /dev/null && { echo "compiles after $round rounds"; break; }
  grep -oE '(src/main/java|src/test/java|stubs)/[^: ]+\.(kt|java)' target-excl/errors.txt | sort -u > /tmp/excl.new
  if [ ! -s /tmp/excl.new ]; then echo "build fails without a file error: see target-excl.log"; exit 1; fi
  echo "round $round: $(wc -l < /tmp/excl.new) more files left out"
  cat build/excluded.txt /tmp/excl.new | grep -v '^$' | sort -u > /tmp/excl.all && cp /tmp/excl.all build/excluded.txt
done
echo "$(wc -l < build/excluded.txt) files left out"
