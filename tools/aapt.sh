#!/bin/bash
# Build step run by pom.xml (generate-sources): puts each AAR's classes on the class path (target/classes,
# target/test-classes), makes R for the app, every AAR package and the SDK R packages the code reads with
# Debian's aapt, packs target/resources.ap_ and writes the test_config.properties Robolectric reads.
set -e
T="$1"; B="$2"
FW=/usr/share/android-framework-res/framework-res.apk
res=(); pkgs=()
for f in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
    [ -d "${f%.aar}" ] || unzip -qo "$f" -d "${f%.aar}"
done
for d in "$T"/aar/*/; do
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
    [ -f "$d/AndroidManifest.xml" ] || continue
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    if [ -d "$d/res" ]; then
        # aapt v1 reads no aapt2-only <id name="x"/>
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$d/res")
    fi
done
for d in "$T"/aar-test/*/; do
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/test-classes" -x 'META-INF/*'
done
pkgs+=(com.moqi.sdk com.kc.openset com.qq.e com.alimm.tanx.ui com.beizi.ad)
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M "$B/src/main/AndroidManifest.xml" \
    -S "$B/src/main/res" "${res[@]}" -I "$FW" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.shuangy.syspba
PROPS
