#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources):
#  1. unpack each AAR named in target/aars.txt into target/aars/<group.artifact-version>/
#  2. unzip its classes.jar (and libs/*.jar) into target/classes, so kotlinc, javac and surefire see them
#  3. aapt (v1) over the app's res + every AAR's res: R.java for the app (and a small one for each
#     library package), and target/resources.ap_ (resources.arsc, compiled XML, assets, binary manifest)
#  4. com/android/tools/test_config.properties in target/test-classes: where Robolectric finds them
# usage: android-res.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1 target=$2 fw=$3
manifest=$base/src/main/AndroidManifest.xml
aars=$target/aars classes=$target/classes gen=$target/generated-sources/r apk=$target/resources.ap_
pkg_of() { grep -o '[[:space:]]package="[^"]*"' "$1" | head -1 | sed 's/.*package="\([^"]*\)"/\1/'; }

# target/aars.txt (from dependency:list): "   group:artifact:aar:version:scope:/path/to/file.aar"
mapfile -t files < <(sed -n 's/^ *\([^:]*\):.*:\(\/.*\.aar\)$/\1 \2/p' "$target/aars.txt")
mkdir -p "$aars" "$classes"
[ -e "$classes/.aar-classes" ] || rm -rf "$aars"/*       # target/classes was wiped: unpack all again
keep=()
for line in "${files[@]}"; do
  group=${line%% *} f=${line#* }
  name=$group.$(basename "$f" .aar); keep+=("$name"); d=$aars/$name
  [ -e "$d/.unpacked" ] && continue                      # done by an earlier build
  rm -rf "$d"; mkdir -p "$d"
  unzip -qq -o "$f" -d "$d"; rm -rf "$d/jni"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -o "$j" -d "$classes"
    # the app's R classes come from aapt: drop the stale ones some old AARs ship, and JPMS descriptors
    unzip -Z1 "$j" | grep -E '(^|/)(R|R\$[^/]*|BuildConfig)\.class$|(^|/)module-info\.class$' \
      | while read -r c; do rm -f "$classes/$c"; done || true
  done
  # what aapt2 accepts and aapt v1 rejects: <id name=".."/>, format= on android: attrs in styleables,
  # <dimen>30%</dimen>, and @id/x used before the file's @+id/x (aapt v1 wants @+id/x there)
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr[^>]*name="android:/ s# format="[^"]*"##' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*/*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # resources for API 30+ may name framework resources that the API-29 framework-res lacks: drop them
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
  fi
  touch "$d/.unpacked"
done
touch "$classes/.aar-classes"
# forget AARs of earlier builds (a dependency changed version or went away); their classes
# stay in target/classes until `mvn clean`
for d in "$aars"/*/; do
  n=$(basename "$d"); [[ " ${keep[*]} " == *" $n "* ]] || rm -rf "$d"
done

args=(-S "$base/src/main/res")                 # the first -S wins: the app overrides its libraries
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
pkgs=()
for n in "${keep[@]}"; do                      # in dependency:list order: dependents before dependencies
  d=$aars/$n
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -d "$d/assets" ] && args+=(-A "$d/assets")
  # a library needs its own R class if its R.txt lists symbols (or, lacking R.txt, if it has resources)
  if [ -s "$d/R.txt" ] || { [ ! -e "$d/R.txt" ] && [ -d "$d/res" ]; }; then
    p=$(pkg_of "$d/AndroidManifest.xml"); [ -n "$p" ] && pkgs+=("$p")
  fi
done

rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$fw" "${args[@]}" -J "$gen" -F "$apk"

# Library R classes. aapt's --extra-packages would write a full copy of the app's R (~2.5 MB of Java)
# per library; instead each library's R.<type> extends the app's R.<type>: the JVM resolves the
# libraries' getstatic R$id.foo through the superclass, javac and kotlinc too.
app=$(pkg_of "$manifest")
appR=$gen/${app//.//}/R.java
sed -i 's/^    public static final class \([a-z]*\) {/    public static class \1 {/' "$appR"
types=$(sed -n 's/^    public static class \([a-z]*\) {$/\1/p' "$appR")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$app" ] && continue
  mkdir -p "$gen/${p//.//}"
  { echo "package $p;"
    echo "public final class R {"
    for t in $types; do echo "    public static class $t extends $app.R.$t {}"; done
    echo "}"; } > "$gen/${p//.//}/R.java"
done

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$app
P
