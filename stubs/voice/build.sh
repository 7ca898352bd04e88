#!/usr/bin/env bash
# Builds the recogniser stand-in (voice.c) into OUTDIR/libChineseVoice.so and libEnglishVoice.so
# with the machine's gcc and the JNI headers of the running JDK.
# usage: build.sh JAVA_HOME OUTDIR   (run by the Maven build, see pom.xml)
set -euo pipefail
java_home=$1 out=$2 src=$(dirname "$0")/voice.c
mkdir -p "$out"
for lib in Chinese English; do
  define=$(echo "$lib" | tr a-z A-Z)_VOICE
  gcc -shared -fPIC -O2 -D"$define" -I"$java_home/include" -I"$java_home/include/linux" \
      "$src" -o "$out/lib${lib}Voice.so"
done
