#!/usr/bin/env bash
# Stops the MongoDB stand-in and the Kafka broker that stubs/start.sh started (by the pid files under stubs/work/).
set -uo pipefail
cd "$(dirname "$0")/work" 2>/dev/null || exit 0
for name in mongo kafka; do
    [ -f "$name.pid" ] || continue
    pid=$(cat "$name.pid")
    if grep -qa -e MongoMain -e kafka.Kafka "/proc/$pid/cmdline" 2>/dev/null; then
        kill "$pid"
        for _ in $(seq 30); do kill -0 "$pid" 2>/dev/null || break; sleep 1; done
        echo "stopped $name ($pid)"
    fi
    rm -f "$name.pid"
done
