#!/usr/bin/env bash
# Builds the mod and the stand-ins, then starts the stand-in client with the mod under the Mixin agent.
# usage: stubs/start.sh <fabric|neoforge> <game dir> [cloth]   (commands on standard input)
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -DskipTests package >&2
exec java -javaagent:stubs/target/galrovo-stubs.jar -cp "mod/target/galrovo.jar:$(cat mod/target/classpath.txt)" \
    stubs.launch.StandInClient "$@"
