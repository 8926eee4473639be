#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path and
# links the app's and the libraries' resources with aapt (v1) into R classes and resources.ap_.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar/x $T/generated-sources/r
mkdir -p $T/aar/x $T/classes $T/test-classes $T/generated-sources/r
RES=() PKGS=()
for aar in $T/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  d=$T/aar/x/$name
  unzip -q -o "$aar" -d "$d"
  # main AARs go to the app's classes, the test-only ones to the test classes
  out=$T/test-classes; [ -f "$T/aar/main/$name.aar" ] && out=$T/classes
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $out; done
  [ "$out" = $T/classes ] || continue
  if [ -d "$d/res" ]; then
    # aapt v1 does not read some newer library XML: rewrite the unpacked copies
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf $T/classes/META-INF/MANIFEST.MF $T/classes/META-INF/versions $T/classes/module-info.class \
  $T/test-classes/META-INF/MANIFEST.MF $T/test-classes/META-INF/versions $T/test-classes/module-info.class
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW \
  -S src/main/res "${RES[@]}" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
