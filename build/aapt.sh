#!/usr/bin/env bash
# Resources step of the build (run by Maven in generate-sources, after the AARs are unpacked into target/aar):
# Debian's aapt2 compiles src/main/res with every library's res/, links them against the framework APK and writes
# target/aapt/resources.apk (the resources Robolectric loads) and the R classes under target/generated-sources/r,
# for the app's packages and for each library's package.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aapt
gen=target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$gen" "$out/resources.apk"
mkdir -p "$out/flat" "$gen"

# androidx.core declares android:lStar (API 31), which the API-29 framework here does not have.
sed -i '/<attr name="android:lStar"\/>/d' target/aar/androidx.core.core/res/values/values.xml

overlays=()
packages=(club.galbetor.outsourcing.galromex.freelancer2 com.matisse)
for lib in target/aar/*/; do
  [ -f "$lib/AndroidManifest.xml" ] || continue
  name=$(basename "$lib")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
  [ -d "$lib/res" ] || continue
  if [ ! -f "$out/flat/$name.zip" ] || [ "$lib/res" -nt "$out/flat/$name.zip" ]; then
    aapt2 compile --dir "$lib/res" -o "$out/flat/$name.zip"
  fi
  overlays+=(-R "$out/flat/$name.zip")
done
aapt2 compile --dir src/main/res -o "$out/flat/app.zip"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${overlays[@]}" -R "$out/flat/app.zip" --java "$gen" --extra-packages "$extra" -o "$out/resources.apk"
