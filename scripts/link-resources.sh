#!/usr/bin/env bash
# Builds the Android side that Maven can't: unpacks the AARs that Maven copied to target/aars, puts their
# classes on the class path (target/classes), compiles and links the app's and the libraries' resources with
# Debian's aapt2 against framework-res (API 29), writes R for the app and the library packages, and tells
# Robolectric where the linked resources are (com/android/tools/test_config.properties).
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aar flat=$target/res-flat gen=$target/generated-sources/r
rm -rf "$aars" "$flat" "$gen"
mkdir -p "$aars" "$flat" "$gen" "$target/classes" "$target/generated-test-resources/com/android/tools"

# R of these packages is kept as source from the first commit, with its ids pinned below.
kept="androidx.cardview androidx.recyclerview androidx.credentials.play.services.auth com.google.android.play.corecommon"
packages=()
overlays=()
for file in "$target"/aars/*.aar; do
  name=$(basename "$file" .aar)
  dir=$aars/$name
  unzip -q -o "$file" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  case " $kept " in *" $package "*) ;; *) packages+=("$package") ;; esac
  if [ -d "$dir/res" ]; then
    # androidx.core names the API 31 attribute android:lStar, which framework-res 29 lacks (see below).
    sed -i '/name="android:lStar"/d' "$dir/res/values/values.xml" 2>/dev/null || true
    # Folders for API 31 and above name framework resources that API 29 lacks.
    find "$dir/res" -maxdepth 1 -type d -name '*-v3[1-9]*' -exec rm -rf {} +
    aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    overlays+=(-R "$flat/$name.zip")
  fi
done
aapt2 compile --dir "$root/src/main/res" -o "$flat/app.zip"

# The ids of the kept R classes, as aapt2 stable ids (a style's dots stand as underscores in R).
awk '/static final class/ { type = $5 }
     /static final int [A-Za-z0-9_]+ = [0-9]+;/ && type != "styleable" {
       name = $5; if (type == "style") gsub(/_/, ".", name)
       printf "com.landerio.megalotto:%s/%s = 0x%08x\n", type, name, $7 }' \
  "$root"/src/main/java/androidx/cardview/R.java "$root"/src/main/java/androidx/recyclerview/R.java \
  "$root"/src/main/java/androidx/credentials/play/services/auth/R.java \
  "$root"/src/main/java/com/google/android/play/corecommon/R.java | sort -u > "$target/stable-ids.txt"

extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${overlays[@]}" -R "$flat/app.zip" --stable-ids "$target/stable-ids.txt" \
  --java "$gen" --extra-packages "$extra" -o "$target/resources.apk"

# The R field that androidx.core reads for android:lStar points at core's own lStar attribute instead.
grep -rl 'ColorStateListItem_lStar=' "$gen" | xargs sed -i \
  's/\( *\)public static final int ColorStateListItem_lStar=\([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/'

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.landerio.megalotto
PROPS
