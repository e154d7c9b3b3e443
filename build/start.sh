#!/usr/bin/env bash
# The program's start: builds the app, then runs it under Robolectric from TortevoApplication and the launcher,
# with the stand-in server (stubs/server) as its backend, and prints what the first screen shows.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/aars.sh
rm -f target/start-screen.txt
mkdir -p target
if ! mvn -B -q test -Dtest=StartCommand -DunitTest=false -Dsurefire.failIfNoSpecifiedTests=false > target/start-build.log 2>&1; then
  [ -f target/start-screen.txt ] || { tail -40 target/start-build.log >&2; echo "The start did not run (target/start-build.log)." >&2; exit 1; }
fi
cat target/start-screen.txt
