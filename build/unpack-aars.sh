#!/bin/bash
# Unpacks every AAR that libs/pom.xml copied to target/aar-files: classes.jar and libs/*.jar into target/classes
# (this module's jar), res/, R.txt and AndroidManifest.xml into target/aar/<name>/ for build/aapt.sh.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
done
# aapt 1 rejects a format on an android: attribute inside a styleable (constraintlayout 2.0.4)
find "$target/aar" -path '*/res/values/values.xml' -exec sed -i -E 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
