#!/usr/bin/env bash
# Links the app's resources with the libraries' through Debian's aapt. Maven has copied
# the AARs into target/aars. Each AAR's classes.jar is unpacked into target/classes
# (androidx.test's monitor into target/test-classes); its res/ is copied with the three textual
# fixes Debian's aapt needs. aapt writes R for the app's package and for every library package into
# target/src-main, and the linked resources into target/app.ap_, which Robolectric reads.
set -euo pipefail
base=$1
out=$base/target
rm -rf "$out/aar"
mkdir -p "$out/aar" "$out/classes" "$out/test-classes"
res=()
pkgs=(com.zenralix.policy com.privevex.server.ctsunion.cleanlib com.privevex.server.ctsunion.commontool)
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  classes=$out/classes
  case "$name" in monitor-*) classes=$out/test-classes ;; esac
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    # Kotlin finds a library's top-level functions (e.g. viewModelScope) through its module file
    unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true; fi
  case "$name" in monitor-*) continue ;; esac
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$dir/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" -A "$base/src/main/assets" \
  "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$out/src-main" \
  --extra-packages "$extra" -F "$out/app.ap_"
