#!/usr/bin/env bash
# The program's start: builds the app, then runs it under Robolectric from TortevoApplication and the launcher,
# with the stand-in server (stubs/server) as its backend, and prints what the first screen shows.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/aars.sh
rm -f target/start-screen.txt
mvn -B -q test -Dtest=StartCommand -Dsurefire.failIfNoSpecifiedTests=false || true
if [ -f target/start-screen.txt ]; then
  cat target/start-screen.txt
else
  echo "The start did not run: see the build output above." >&2
  exit 1
fi
