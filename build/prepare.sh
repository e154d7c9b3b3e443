#!/usr/bin/env bash
# Runs in Maven's initialize phase (see pom.xml), after build/aars.sh: lays out the sources the compilers see
# (src/main/java less left-out.txt) and links the resources with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
R_PACKAGES="$1"

# 1. Sources: src/main/java less left-out.txt. The committed module factories and Room _Impl classes go to a root of
#    their own that is added after kapt (pom.xml), as kapt would write them again.
#    Classes of an earlier build go too: a class left out since must not be found there.
rm -rf $T/src $T/src-factories $T/classes $T/test-classes $T/maven-status $T/generated-sources/kapt $T/generated-sources/kaptKotlin
cp -r src/main/java $T/src
sed -e 's#^src/main/java/##' -e '/^[[:space:]]*$/d' left-out.txt | (cd $T/src && xargs -r rm -f --)
(cd $T/src && find . -name '*Module_*Factory.java' -o -name '*_Impl.java') | while read -r f; do
  mkdir -p "$T/src-factories/$(dirname "$f")"; mv "$T/src/$f" "$T/src-factories/$f"
done
mkdir -p $T/src-factories

# 2. Resources: the app's res over the AARs' res, linked against the framework.
RES=(-S src/main/res)
for d in $T/aar/*/res; do RES+=(-S "$d"); done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES[@]}" -I "$FRAMEWORK" \
  --extra-packages "$R_PACKAGES" \
  -J $T/generated-sources/r -F $T/resources.ap_
rm -rf $T/generated-sources/r/androidx/mediarouter

# 3. Robolectric finds the app's manifest and resources through this file.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.tortevo.mobile
PROPS
