#!/usr/bin/env bash
# Installs what the build needs (Debian's aapt and framework-res, the AARs as jars), then runs Maven.
#   ./build.sh test     builds and runs every test
#   ./build.sh start    starts the app under Robolectric, prints its screen's texts, saves shot.png
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
[ -f .aar/aapt.args ] || ./aar-prep.py
case "${1:-test}" in
  test)  mvn -B test ;;
  start) mvn -B test -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false ;;
  *)     echo "usage: $0 [test|start]" >&2; exit 2 ;;
esac
