#!/usr/bin/env bash
# Runs after kapt (see pom.xml): what kapt wrote that src/main/java already holds is dropped, so the committed
# copy is the one built.
set -euo pipefail
cd "$(dirname "$0")/.."
for g in target/generated-sources/kapt/compile; do
  [ -d "$g" ] || continue
  (cd "$g" && find . -name '*.java') | while read -r f; do
    if [ -e "src/main/java/$f" ]; then rm -f "$g/$f"; fi
  done
done
