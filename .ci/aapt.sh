#!/usr/bin/env bash
# Unpacks the AARs, puts their classes on the class path, and makes R (for the app, com.appboy
# and every linked library package) and the resource table that Robolectric reads, with Debian's
# aapt. Called by pom.xml in generate-sources.
# Args: project dir, AAR files dir, unpacked AARs dir, classes dir, R output dir, resource table,
#       framework-res.apk
set -euo pipefail
project=$1 aarfiles=$2 aars=$3 classes=$4 rdir=$5 table=$6 framework=$7
aarclasses="$aars/../aar-classes"
mkdir -p "$aars" "$aarclasses" "$classes" "$rdir"
for f in "$aarfiles"/*.aar; do
  d="$aars/$(basename "$f" .aar)"
  if [ ! -d "$d" ]; then
    unzip -q -o "$f" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ ! -f "$jar" ] || unzip -q -o "$jar" -x 'META-INF/*' -d "$aarclasses" || [ $? -eq 11 ]
    done
    rm -f "$classes/.aar-classes"
  fi
done
if [ ! -f "$classes/.aar-classes" ]; then
  cp -a "$aarclasses/." "$classes/" && touch "$classes/.aar-classes"
fi
args=() packages=(com.appboy)
for f in "$aarfiles"/*.aar; do
  aar="$aars/$(basename "$f" .aar)"
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  args+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
# assets: the AARs' (e.g. ThreeTenABP's time-zone data), then the app's own, merged as in an APK
merged="$(dirname "$table")/merged-assets"
rm -rf "$merged" && mkdir -p "$merged"
for f in "$aarfiles"/*.aar; do
  dir="$aars/$(basename "$f" .aar)/assets"
  [ -d "$dir" ] && cp -r "$dir/." "$merged/"
done
[ -d "$project/src/main/assets" ] && cp -r "$project/src/main/assets/." "$merged/"
assets=(-A "$merged")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$project/src/main/AndroidManifest.xml" -S "$project/src/main/res" "${args[@]}" "${assets[@]}" \
  -I "$framework" -J "$rdir" --extra-packages "$extra" -F "$table"
