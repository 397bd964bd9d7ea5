#!/usr/bin/env bash
# Unpacks the AARs that Maven fetched (classes.jar onto the class path, res/ for aapt) and makes R
# with Debian's aapt for the app and every R package the code and the libraries read.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aar_dir=$target/aar
mkdir -p "$aar_dir" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # aar file, classes dir
    local aar=$1 out=$aar_dir/$(basename "$1" .aar)
    if [ ! -f "$out/.done" ]; then
        rm -rf "$out"; mkdir -p "$out"
        unzip -qo "$aar" -d "$out"
        touch "$out/.done"
    fi
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qo "$jar" -x "META-INF/*" -d "$2" || [ $? -eq 11 ]; }
    done
    return 0
}

extra=(com.android.baselibrary com.dravavio.qiwu com.amap.api.navi com.wang.avi)
res_args=()
for aar in "$target"/aars/main/*.aar; do
    unpack "$aar" "$target/classes"
    out=$aar_dir/$(basename "$aar" .aar)
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && extra+=("$pkg")
    [ -d "$out/res" ] && res_args+=(-S "$out/res")
done
for aar in "$target"/aars/test/*.aar; do
    [ -f "$aar" ] && unpack "$aar" "$target/test-classes"
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
IFS=: ; packages="${extra[*]}"; unset IFS
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -J "$target/generated-sources/r" \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
    -I "$framework" \
    --extra-packages "$packages" \
    -F "$target/resources.ap_"
