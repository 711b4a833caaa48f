#!/usr/bin/env bash
# Maven's generate-sources step: puts the AARs' classes on the class paths, makes R with
# Debian's aapt from the app's and the AARs' resources, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar/unpacked" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_args=()
asset_args=(-A src/main/assets)
packages="com.lt.plugin:com.lt.plugin.bm:com.ucommon"

# unpack AAR $1 and copy its classes into $2
unpack() {
  local dir="$T/aar/unpacked/$(basename "$1" .aar)"
  unzip -q -o "$1" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  echo "$dir"
}

for aar in "$T"/aar/main/*.aar; do
  dir=$(unpack "$aar" "$T/classes")
  if [ -d "$dir/res" ]; then
    # aapt v1 reads <item type="id"/>, not aapt2's <id/>
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
  if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
# aapt v1 rejects an enum or flag attr defined twice, even alike ("already defined with incompatible
# format"), as when the old support library sits beside androidx: keep the first AAR's definition,
# make later ones in a declare-styleable a reference and drop later top-level ones.
res_dirs=()
for arg in "${res_args[@]}"; do [ "$arg" != -S ] && res_dirs+=("$arg"); done
if [ ${#res_dirs[@]} -gt 0 ]; then
  find "${res_dirs[@]}" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    sub once { my ($attrs, $whole, $inside) = @_; my ($n) = $attrs =~ /name="([^"]+)"/;
      return $whole unless $seen{$n}++; return $inside ? qq(<attr name="$n"/>) : ""; }
    s{(<declare-styleable\b.*?</declare-styleable>)|<attr\s+([^>]*[^/>])>.*?</attr>}{
      defined $1 ? ($1 =~ s#<attr\s+([^>]*[^/>])>.*?</attr>#once($1, $&, 1)#gser) : once($2, $&, 0) }gse'
fi
for aar in "$T"/aar/test/*.aar; do
  [ -f "$aar" ] && unpack "$aar" "$T/test-classes" > /dev/null
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$packages" \
  -F "$T/resources.ap_"

# the first commit's com/lt/plugin/bm/R$drawable.java stands for this nested class
sed -i '/^    public static final class drawable {/,/^    }/d' "$T/generated-sources/r/com/lt/plugin/bm/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.ymingygou190
EOF
