#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. copies src/main/java to target/main-src, less the files listed in build/excluded-sources.txt;
#  2. makes R.java and target/resources.ap_ with Debian's aapt from src/main/res and the AARs' res/,
#     as a debug build (debuggable, which Settings' environment-switching row needs);
#  3. unpacks the AARs' classes.jar (and libs/*.jar) into target/classes (test AARs: target/test-classes).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/main-src" "$t/generated-sources/r"
mkdir -p "$t/main-src" "$t/generated-sources/r" "$t/classes" "$t/test-classes"
cp -r src/main/java/. "$t/main-src/"
while read -r line; do
  line="${line%%#*}"; line="$(echo "$line" | xargs)"
  [ -z "$line" ] && continue
  ( cd "$t/main-src" && shopt -s globstar nullglob && for f in $line; do rm -rf "$f"; done )
done < build/excluded-sources.txt

for a in "$t"/aar/main/*.aar "$t"/aar/test/*.aar; do
  d="${a%.aar}"
  [ -d "$d" ] && continue
  unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || [ $? -eq 11 ]
  # aapt (unlike aapt2) takes a format on a framework attribute for a second definition of it,
  # knows no <id> tag, and wants an id declared before a layout refers to it.
  [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
    -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1" \/>/g' {} +
  [ -d "$d/res" ] && find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
done

res=(-S src/main/res)
pkgs=()
for d in "$t"/aar/main/*/; do
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors --debug-mode \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$extra" \
  -F "$t/resources.ap_"
cp src/main/AndroidManifest.xml "$t/AndroidManifest.xml"

unpack() { # $1: folder of unpacked AARs, $2: class folder
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
  done
  return 0
}
unpack "$t/aar/main" "$t/classes"
unpack "$t/aar/test" "$t/test-classes"
