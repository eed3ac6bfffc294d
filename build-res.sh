#!/bin/sh
# Run by the pom (generate-sources): unpacks each AAR that Maven copied to target/aar, puts its
# classes in target/classes, and has Debian's aapt make R (for the app and every AAR package) and
# target/resources.ap_ (resources and assets, read by Robolectric).
set -e
cd "$(dirname "$0")/target"
rm -rf aar-x generated-sources/r
mkdir -p aar-x classes generated-sources/r
RES=""
PAQUETES=""
for aar in aar/*.aar; do
    d=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
    [ -d "$d/res" ] && RES="$RES -S $d/res"
    PAQUETES="$PAQUETES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $RES \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "${PAQUETES#:}" -J generated-sources/r -F resources.ap_
