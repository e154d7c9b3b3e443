#!/usr/bin/env bash
# Fetches the AARs (dependency:copy in pom.xml's validate phase) and unpacks each under target/aar/<name>/:
# its classes.jar is then on the class path (system-scope dependencies in pom.xml) and its res/ goes to aapt.
# Maven resolves a build's dependencies before its first mojo, so this runs as a step of its own before the build.
# It also readies the parcelize compiler plugin for the kotlin-maven-plugin (build/Relocate.java).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q validate
[ -f target/tools/kotlin-parcelize-compiler-relocated.jar ] || java -cp target/tools/asm.jar:target/tools/asm-commons.jar \
  build/Relocate.java target/tools/kotlin-parcelize-compiler.jar target/tools/kotlin-parcelize-compiler-relocated.jar
for f in target/aar/*.aar; do
  n=$(basename "$f" .aar); d=target/aar/$n
  [ "$d/.done" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  if [ -d "$d/res" ]; then
    # aapt 1 does not read two aapt2-era forms; rewrite them in the unpacked copy.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"( )?/>#<attr name="\1"/>#g' {} +
  fi
  touch "$d/.done"
done
