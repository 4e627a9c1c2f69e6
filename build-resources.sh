#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (their classes into target/classes), then makes
# with Debian's aapt the app's R, every library's R with matching ids, and the resource apk that
# Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")"
out=target
mkdir -p "$out/classes" "$out/generated-sources/r"
res_dirs=()
packages=()
for aar in "$out"/aars/*.aar; do
    dir="$out/aar/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out/classes" -x 'META-INF/*' 2>/dev/null; fi
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        # aapt v1 reads ids only as <item type="id">.
        { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's/<id name=\("[^"]*"\)[^/]*\/>/<item type="id" name=\1\/>/g'
        res_dirs+=(-S "$dir/res")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$out/syroren.ap_" -J "$out/generated-sources/r"
javac -nowarn -d "$out/classes" $(find "$out/generated-sources/r" -name R.java)
