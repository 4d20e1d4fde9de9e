#!/usr/bin/env bash
# The build's Android step, run by Maven after it has copied the AARs under TARGET/aar (main: compile
# and runtime ones, test: test-only ones). It unpacks each beside it, then
# - puts each AAR's classes.jar on the class paths: main ones into TARGET/classes, test ones into
#   TARGET/test-classes;
# - links src/main/res with every AAR's res/ through Debian's aapt, writing R.java for the app and
#   for each library package that has resources into TARGET/generated-sources/r, and the resource
#   package TARGET/resources.ap_ that Robolectric loads (src/test/resources/com/android/tools/).
set -euo pipefail
shopt -s nullglob
target=${1:?usage: link-resources.sh TARGET}
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

for scope in main test; do
    output=$target/classes
    [ "$scope" = test ] && output=$target/test-classes
    for aar in "$target"/aar/"$scope"/*.aar; do
        unzip -qo "$aar" -d "${aar%.aar}"
        unzip -qo "${aar%.aar}/classes.jar" -d "$output"
    done
done

# Debian's aapt reads an id declared as <item type="id">, not in the newer short form <id>.
find "$target/aar" -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +

res=() packages=()
for aar in "$target"/aar/*/*/; do
    if [ -d "$aar/res" ]; then
        res+=(-S "$aar/res")
    fi
    if [ -s "$aar/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_"
