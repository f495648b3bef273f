#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks each AAR in target/aar, puts its classes.jar into
# target/classes, and compiles the app's resources with the AARs' ones through Debian's aapt into
# target/generated-sources/r (R.java files) and target/app.ap_ (loaded by Robolectric).
set -euo pipefail
framework=$1
mkdir -p target/classes target/generated-sources/r target/aar-unpacked
res=() packages=()
for aar in target/aar/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d target/classes
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res[@]}" --extra-packages "$extra" -A src/main/assets \
    -J target/generated-sources/r -F target/app.ap_
