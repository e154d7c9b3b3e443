#!/usr/bin/env bash
# Builds the app and runs all tests: the AARs are unpacked first (build/aars.sh), then Maven builds and tests.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/aars.sh
mvn -B test "$@"
