#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, resources beside),
# then builds the resource table and every R class with Debian's aapt, and writes Robolectric's
# test_config.properties. Run by Maven in generate-sources, from the project's root.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res=(-S src/main/res)
packages=(com.midaza.shortvideo.greathit com.cyridor.yun.major.adunit.meteorcore)
for aar in "$T"/aars/*.aar; do
  dir="$T/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$T/classes"; fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then
    # AAR values are written for aapt2; these two rewrites make aapt1 accept them.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
      -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' {} +
    res+=(-S "$dir/res")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$extra"

# A tracked R$x.java is the nested type R.x of its package: drop that type from the generated R.
for tracked in $(find src/main/java -name 'R$*.java'); do
  dir=$(dirname "$tracked"); type=$(basename "$tracked" .java); type=${type#R\$}
  generated="$T/generated-sources/r/${dir#src/main/java/}/R.java"
  [ -f "$generated" ] || continue
  sed -i "/^    public static final class $type {/,/^    }/d" "$generated"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.renrilin.stepaward
PROPS
