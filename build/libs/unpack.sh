#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into $1 (named groupId.artifactId.aar): all their classes.jar merged into
# ../../target/aar/android-libs.jar (the app's class path), and each library's AndroidManifest.xml and res/ into
# ../../target/aar/<groupId.artifactId>/ (for aapt). Support-library and android.arch AARs give classes only.
set -euo pipefail
files=$(cd "$1" && pwd)
cd "$(dirname "$0")/../.."
out=target/aar
jar="$out/android-libs.jar"
stamp=$(cd "$files" && cksum ./*.aar | sort)
[ -f "$jar" ] && [ "$stamp" = "$(cat "$out/stamp" 2>/dev/null)" ] && exit 0
rm -rf "$out"
mkdir -p "$out/classes"
for aar in "$files"/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" classes.jar -d "$out/tmp"
  unzip -q -o "$out/tmp/classes.jar" -d "$out/classes" -x 'META-INF/MANIFEST.MF'
  rm -rf "$out/tmp"
  case "$name" in com.android.support.*|android.arch.*|androidx.test.*) continue ;; esac
  unzip -q -o "$aar" AndroidManifest.xml 'res/*' -d "$out/$name" || [ $? -eq 11 ]  # 11: an AAR without res/
done
(cd "$out/classes" && jar cf ../android-libs.jar .)
rm -rf "$out/classes"
echo "$stamp" > "$out/stamp"
