#!/usr/bin/env bash
# Compiles src/main/java, src/pending/java and stubs/ together with kotlinc, then javac over their Java files,
# and writes the errors to target/pending-kt.txt and target/pending-java.txt: what still keeps the pending
# sources out of the build. Run `mvn -q -DskipTests package` first (it unpacks the AARs and builds R into
# target/classes). javac cannot see the tree's Kotlin classes until kotlinc passes.
set -uo pipefail
cd "$(dirname "$0")/.."
R=${MAVEN_REPO:-$HOME/.m2/repository}/org/jetbrains
K=2.2.21
KCP=$R/kotlin/kotlin-compiler-embeddable/$K/kotlin-compiler-embeddable-$K.jar:$R/kotlin/kotlin-stdlib/$K/kotlin-stdlib-$K.jar
KCP=$KCP:$R/kotlin/kotlin-script-runtime/$K/kotlin-script-runtime-$K.jar:$R/kotlin/kotlin-daemon-embeddable/$K/kotlin-daemon-embeddable-$K.jar
KCP=$KCP:$(ls $R/intellij/deps/trove4j/*/trove4j-*.jar | tail -1):$(ls $R/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar | tail -1)
KCP=$KCP:$(ls $R/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar | tail -1)
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile > /dev/null
W=$(mktemp -d); mkdir -p "$W/src" "$W/out" "$W/lib"
cp -r src/pending/java/. src/main/java/. "$W/src/"; [ -d stubs ] && cp -r stubs/. "$W/src/"
cp -r target/classes/. "$W/lib/"
LCP=$(tr ':' '\n' < target/cp.txt | grep '\.jar$' | tr '\n' ':')$W/lib
java -Xmx3g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -jvm-target 17 -no-reflect \
  -Xnullability-annotations=@android.annotation:warn -cp "$LCP" -d "$W/out" "$W/src" 2>&1 |
  tee target/kotlinc.log | grep -E ': error: ' | sed "s#$W/src/##" > target/pending-kt.txt
grep -q '^Exception' target/kotlinc.log && { echo "kotlinc did not run: see target/kotlinc.log" >&2; exit 1; }
find "$W/src" -name '*.java' > "$W/files"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 17 -proc:none -implicit:none -cp "$W/out:$LCP" -d "$W/out" @"$W/files" 2>&1 |
  grep -E '\.java:[0-9]+: error:' | sed "s#$W/src/##" > target/pending-java.txt
echo "kotlinc: $(wc -l < target/pending-kt.txt) errors (target/pending-kt.txt); javac: $(wc -l < target/pending-java.txt) (target/pending-java.txt)"
rm -rf "$W"
