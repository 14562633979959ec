#!/bin/bash
# Starts the program the way its users do (mvn javafx:run), with the stand-ins in stubs/:
# the media host served on 127.0.0.1:80 (stubs/serve), a virtual display (Xvfb + openbox) when
# DISPLAY is not set, and the JVM pointed at stubs/hosts and stubs/geckodriver. The program runs
# in run/, which holds the C: folder it writes its pictures to. Everything started here is ended
# on exit; the exit status is Maven's (0 when the program ends normally).
set -u
ROOT=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)
case $ROOT in *[[:space:]]*) echo "start.sh: the repo path must not contain spaces: $ROOT" >&2; exit 1 ;; esac
PIDS=()
trap 'kill "${PIDS[@]}" 2>/dev/null; wait 2>/dev/null' EXIT
trap 'exit 130' INT
trap 'exit 143' TERM
up() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

if ! up 80; then
  "$ROOT/stubs/serve" >/dev/null 2>&1 & PIDS+=($!)
  for _ in $(seq 50); do up 80 && break; sleep 0.1; done
  up 80 || echo "start.sh: the media host stand-in did not start on port 80 (root needed)" >&2
fi

if [ -z "${DISPLAY:-}" ]; then
  N=77; while [ -e "/tmp/.X$N-lock" ]; do N=$((N + 1)); done
  Xvfb ":$N" -screen 0 1280x720x24 -nolisten tcp >/dev/null 2>&1 & PIDS+=($!)
  export DISPLAY=":$N"
  for _ in $(seq 50); do [ -e "/tmp/.X11-unix/X$N" ] && break; sleep 0.1; done
  openbox >/dev/null 2>&1 & PIDS+=($!)
fi

mkdir -p "$ROOT/run/C:"
mvn -q -f "$ROOT/pom.xml" javafx:run -Djavafx.workingDirectory="$ROOT/run" \
  -Drun.jvmArgs="-Djdk.net.hosts.file=$ROOT/stubs/hosts -Dwebdriver.gecko.driver=$ROOT/stubs/geckodriver"
exit $?
