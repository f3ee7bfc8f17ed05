#!/usr/bin/env bash
# Unpacks the aar dependencies, jetifies the libraries built on the old support library, puts their
# classes on the classpath (target/classes, or target/test-classes for test-only aars) and runs
# Debian's aapt to make R and the resource apk. Args: <basedir> <target dir> <framework-res.apk>
set -euo pipefail
base=$1; target=$2; framework=$3
aars=$target/aar
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # zip dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

uses_support() { # jar
  [ "$(unzip -p "$1" 2>/dev/null | grep -ac 'android/support/')" != 0 ]
}

jetify_list=()
declare -A dest
add_jar() { # jar destination-classes-dir
  if uses_support "$1"; then
    local out=$aars/jetified/$(echo "$1" | md5sum | cut -c1-12)-$(basename "$1")
    jetify_list+=("$1" "$out"); dest[$out]=$2
  else
    (cd "$2" && unpack "$1" . && rm -rf META-INF)
  fi
}

read_list() { [ -f "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
main_aars=$(read_list "$aars/main.list")
res_args=(-S "$base/src/main/res")
packages=(com.obvefen)
for aar in $(read_list "$aars/all.list"); do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  [ -d "$dir" ] || unpack "$aar" "$dir"
  classes=$target/test-classes
  if grep -qxF "$aar" <<< "$main_aars"; then
    classes=$target/classes
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && add_jar "$jar" "$classes"
  done
done
for jar in $(read_list "$aars/jars.list"); do
  uses_support "$jar" && add_jar "$jar" "$target/classes"
done

if [ ${#jetify_list[@]} -gt 0 ]; then
  mkdir -p "$aars/jetified"
  jcp=$aars/jetifier.cp
  [ -s "$jcp" ] || mvn -B -q -f "$base/src/build/jetifier/pom.xml" dependency:build-classpath \
      -Dmdep.outputFile="$jcp" >/dev/null
  java -cp "$(cat "$jcp")" "$base/src/build/Jetify.java" "${jetify_list[@]}"
  for ((i = 1; i < ${#jetify_list[@]}; i += 2)); do
    out=${jetify_list[$i]}
    (cd "${dest[$out]}" && unpack "$out" . && rm -rf META-INF)
  done
fi

# The app's assets and the libraries' assets (ThreeTenABP's time-zone data) go into one folder.
assets=$target/assets
rm -rf "$assets" && mkdir -p "$assets"
for dir in $(read_list "$aars/main.list"); do
  dir=$aars/$(basename "$dir" .aar)/assets
  [ -d "$dir" ] && cp -r "$dir"/. "$assets"/
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets"/. "$assets"/
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -A "$assets" -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/app-resources.ap_"
