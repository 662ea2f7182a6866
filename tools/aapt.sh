#!/bin/bash
# Compile the app's res/ together with the res/ of every exploded AAR, using Debian's aapt (v1,
# Android 10) against Debian's API-29 framework-res.apk. Produces
#   - R.java for the app package (all resources) and for every AAR package that has resources (only
#     the symbols in the AAR's R.txt), all with the ids of the packaged resource table;
#   - a resource apk (compiled manifest + resources.arsc + res/) that Robolectric loads.
# Called by exec-maven-plugin (pom.xml) as: aapt.sh MANIFEST APP_RES AAR_DIR GEN_DIR OUT_APK
set -euo pipefail
manifest=$1 app_res=$2 aar_dir=$3 gen_dir=$4 out_apk=$5
framework=/usr/share/android-framework-res/framework-res.apk

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

# AAR res/ is written by AGP for aapt2; two aapt2-only spellings in values files must be rewritten
# (same meaning) or aapt 1 rejects them:
#   <id name="x"/>                              -> <item type="id" name="x"/>   (lifecycle 2.3+, savedstate 1.1+)
#   <attr format="dimension" name="android:x"/> -> <attr name="android:x"/>     (constraintlayout 2.x)
find "$aar_dir"/*/res -path '*/values*/*.xml' -print0 2>/dev/null | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
# and aapt 1 resolves @id/x only if x is already declared, so forward references inside a layout
# (material 1.4: app:checkedButton="@id/..." above the android:id="@+id/...") fail: declare on use.
find "$aar_dir"/*/res -name '*.xml' ! -path '*/values*' -print0 2>/dev/null | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

res_args=()
for d in "$aar_dir"/*/; do [ -d "$d/res" ] && res_args+=(-S "${d%/}/res"); done

rm -rf "$gen_dir"; mkdir -p "$gen_dir" "$(dirname "$out_apk")"
symbols=$(dirname "$out_apk")   # aapt writes R.txt (every symbol with its final id) there
# -S order = overlay priority: the app first, then the libraries.
# --extra-packages: packages whose R the app's own code reads though no library brings it
# (the TUIKit chat classes of the first commit read their R from the app's res/).
aapt package -f -m --auto-add-overlay \
  --extra-packages com.tencent.qcloud.tuikit.tuichat:com.tencent.qcloud.tuicore \
  -M "$manifest" -I "$framework" \
  -S "$app_res" "${res_args[@]}" \
  -J "$gen_dir" --output-text-symbols "$symbols" \
  -F "$out_apk"

# Library R classes the way AGP writes them: only the symbols the library's own R.txt lists, with
# the final ids from the app's R.txt. (aapt's --extra-packages would put all ~6,000 ids in each.)
r_class='FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[$2 " " $3] = v; next }
  FNR == 1 { print "package " pkg ";\n\npublic final class R {" }
  !(($2 " " $3) in id) { if (!miss++) first = $2 " " $3; next }   # e.g. a dependency newer than ours
  $2 != type { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
  { print "    public static final " $1 " " $3 " = " id[$2 " " $3] ";" }
  END { if (type != "") print "  }"; print "}"; if (miss) print miss " (e.g. " first ")" > "/dev/stderr" }'
n=0 unlinked=()
for d in "$aar_dir"/*/; do
  [ -s "$d/R.txt" ] || continue   # a library with no resources has no R class
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  out="$gen_dir/${pkg//.//}/R.java"
  [ ! -e "$out" ] || { echo "two AARs share the package $pkg: merge their R.txt" >&2; exit 1; }
  mkdir -p "$(dirname "$out")"
  miss=$(sort -s -k2,2 "$d/R.txt" | awk -v pkg="$pkg" "$r_class" "$symbols/R.txt" - 2>&1 > "$out")
  [ -z "$miss" ] || unlinked+=("$pkg: $miss")
  n=$((n + 1))
done
echo "aapt: R.java for the app + $n library packages -> $gen_dir; resources -> $out_apk"
# AAR R.txt files may list symbols of newer dependencies (core 1.7's lStar...); ClassPathTest checks none is read
[ ${#unlinked[@]} -eq 0 ] || echo "aapt: R.txt symbols not linked: $(printf '%s; ' "${unlinked[@]}")"
