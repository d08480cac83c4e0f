#!/usr/bin/env bash
# Starts, in the background, the stand-ins for the servers the service needs: a MongoDB server (mongo-java-server with its
# memory backend, 127.0.0.1:27017) and a real single-node Kafka broker (KRaft, 127.0.0.1:9092), both from Maven Central.
# Pid files and logs go to stubs/work/. A server that already answers is left alone. stubs/stop.sh stops them.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p work
[ -s work/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=work/cp.txt
CP=$(cat work/cp.txt)
LOG="-Dlog4j.configuration=file:$PWD/kafka/log4j.properties"
up() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

if ! up 27017; then
    nohup java "$LOG" -cp "$CP" MongoMain.java > work/mongo.log 2>&1 &
    echo $! > work/mongo.pid
fi
if ! up 9092; then
    if [ ! -f work/kafka-logs/meta.properties ]; then
        id=$(java "$LOG" -cp "$CP" kafka.tools.StorageTool random-uuid)
        java "$LOG" -cp "$CP" kafka.tools.StorageTool format -t "$id" -c kafka/server.properties > work/kafka-format.log
    fi
    nohup java -Xmx512m "$LOG" -cp "$CP" kafka.Kafka kafka/server.properties > work/kafka.log 2>&1 &
    echo $! > work/kafka.pid
fi
for port in 27017 9092; do
    for _ in $(seq 60); do up "$port" && break; sleep 1; done
    up "$port" || { echo "nothing answers on 127.0.0.1:$port: see stubs/work/*.log" >&2; exit 1; }
done
echo "MongoDB stand-in on 127.0.0.1:27017, Kafka broker on 127.0.0.1:9092"
