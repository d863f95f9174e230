#!/usr/bin/env bash
# Unpacks the AAR dependencies, patches their resources for Debian's aapt (v1), runs aapt over the
# app's resources and theirs (R.java for every package, and the resource package that Robolectric
# loads), and puts the AARs' classes into the class folders. Run by Maven from the project root.
set -euo pipefail
app_package=$1
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/generated-sources/r $T/android $T/classes $T/test-classes

unpack() { # unpack AAR_FILE CLASS_DIR
  local name dir
  name=$(basename "$1" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g'
      find "$dir/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qn "$jar" -x 'META-INF/*' -d "$2" >/dev/null
  done
  return 0
}

res_args=(-S src/main/res)
packages=()
for f in $T/aar-files/*.aar; do
  [ -e "$f" ] || continue
  unpack "$f" $T/classes
  dir=$T/aar/$(basename "$f" .aar)
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for f in $T/aar-test-files/*.aar; do
  [ -e "$f" ] || continue
  unpack "$f" $T/test-classes
done
packages+=(com.folioreader)
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW \
  "${res_args[@]}" "${assets[@]}" -J $T/generated-sources/r --extra-packages "$extra" \
  -F $T/android/resources.ap_
# The app's own Manifest.java (its permission name) is a source file; aapt's copy would clash.
rm -f "$T/generated-sources/r/${app_package//.//}/Manifest.java"
