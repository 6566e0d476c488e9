#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Run by exec-maven-plugin in the
# generate-sources phase (after maven-dependency-plugin copied the AARs to target/aar-files/).
#
#  1. unzip every AAR to target/aar/<group.artifact-version>/ and rewrite the few aapt2-only
#     constructs in its res/ that aapt v1 rejects
#  2. put its classes.jar (+ libs/*.jar) contents into target/classes, or into
#     target/test-classes for test-scoped AARs (androidx.test:monitor, ...); META-INF is kept
#  3. AndroidResTool pre: the committed R.java files under src/main/java -> public.xml + ids.xml
#     in a copy of src/main/res (target/generated-res/app)
#  4. aapt (v1, Debian) links that + every AAR's res/ against framework-res.apk (+ a tiny
#     android-compat.apk for newer framework attrs) into target/resources.ap_ and R.txt
#  5. AndroidResTool post: moves attr back to its committed type byte in the APK and R.txt,
#     checks every committed id against the linked table, writes the libraries' R classes
#     (androidx.appcompat.R, ...) to target/generated-sources/aapt
#
# Needs: bash, unzip (or python3), aapt and framework-res.apk
#        (apt-get install -y aapt android-framework-res)
set -euo pipefail

BASEDIR=${BASEDIR:-$(cd "$(dirname "$0")/.." && pwd)}
TARGET=${TARGET:-$BASEDIR/target}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
SRC_JAVA=$BASEDIR/src/main/java
RES=$BASEDIR/src/main/res
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
GEN_R=$TARGET/generated-sources/aapt
GEN_RES=$TARGET/generated-res

log() { echo "[android-prep] $*"; }
die() { echo "[android-prep] ERROR: $*" >&2; exit 1; }

command -v "$AAPT" >/dev/null || die "aapt not found: apt-get install -y aapt android-framework-res"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES not found: apt-get install -y android-framework-res"

unzip_to() { # archive destdir [patterns...]
  local a=$1 d=$2; shift 2
  mkdir -p "$d"
  if command -v unzip >/dev/null; then
    # META-INF is kept: kotlinc finds Kotlin top-level functions (core-ktx's View.isVisible...)
    # through META-INF/*.kotlin_module
    unzip -qo "$a" "$@" -d "$d" || [ $? -eq 11 ]   # 11 = no matching files
  else
    python3 - "$a" "$d" "$@" <<'PY'
import sys, zipfile, fnmatch
a, d, pats = sys.argv[1], sys.argv[2], sys.argv[3:]
with zipfile.ZipFile(a) as z:
    for n in z.namelist():
        if pats and not any(fnmatch.fnmatch(n, p) for p in pats): continue
        z.extract(n, d)
PY
  fi
}

# AARs are built with aapt2; rewrite what aapt v1 rejects (only in our unzipped copy):
#  - <id name="x"/>                          -> <item type="id" name="x"/>
#  - <attr name="android:x" format="..."/>  -> <attr name="android:x"/>  (v1 takes a format
#    on a framework attr inside <declare-styleable> as a second definition of it)
sanitize_res() {
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr[^>]*name="android:/ s/[[:space:]]format="[^"]*"//' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # layouts naming an id before the @+id that makes it (aapt2 allows that, v1 does not)
  find "$res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  # variants for API 30+ name framework resources that framework-res.apk (API 29) lacks:
  # left out, the resources fall back to their older variants
  find "$res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9])(-.*)?$' -exec rm -rf {} +
  # <macro name="m">value</macro> (aapt2 only, material 1.9): put each value where @macro/m
  # stands and drop the definitions
  if grep -rqs '<macro ' "$res"/values*; then
    python3 - "$res" <<'PY'
import os, re, sys
res = sys.argv[1]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
vals = {}
for f in files:
    if os.path.basename(os.path.dirname(f)).startswith('values'):
        vals.update(dict(macro.findall(open(f, encoding='utf-8').read())))
for f in files:
    t = open(f, encoding='utf-8').read()
    u = re.sub(r'@macro/([\w.]+)', lambda m: vals[m.group(1)].strip(), macro.sub('', t))
    if u != t:
        open(f, 'w', encoding='utf-8').write(u)
PY
  fi
}

# ---- 0: stage the sources: src/main/java less the files that excluded-sources.txt lists ------
STAGED=$TARGET/staged-sources
mkdir -p "$STAGED"
( cd "$SRC_JAVA" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort ) > "$TARGET/all-sources.txt"
grep -v '^[[:space:]]*\(#\|$\)' "$BASEDIR/excluded-sources.txt" | sed 's/[[:space:]]*$//' | sort -u > "$TARGET/excluded.txt" || true
comm -23 "$TARGET/all-sources.txt" "$TARGET/excluded.txt" > "$TARGET/staged.txt"
# (re)copy only what changed, so that kotlinc/javac see unchanged files as unchanged
( cd "$STAGED" && find . -type f | sed 's|^\./||' | sort ) | comm -23 - "$TARGET/staged.txt" | (cd "$STAGED" && xargs -r rm -f)
while read -r f; do
  if [ ! -f "$STAGED/$f" ] || [ "$SRC_JAVA/$f" -nt "$STAGED/$f" ] || ! cmp -s "$SRC_JAVA/$f" "$STAGED/$f"; then
    mkdir -p "$STAGED/$(dirname "$f")"; cp -p "$SRC_JAVA/$f" "$STAGED/$f"
  fi
done < "$TARGET/staged.txt"
log "$(wc -l < "$TARGET/staged.txt") source files staged, $(comm -12 "$TARGET/all-sources.txt" "$TARGET/excluded.txt" | wc -l) left out (excluded-sources.txt)"

# A module's data-binding mapper that is still left out gets an empty stand-in in the generated
# sources, so the app's mapper (whose collectDependencies() names every module's) links; it goes
# away by itself once the module's mapper is taken off excluded-sources.txt.
rm -rf "$TARGET/generated-sources/mappers"
{ grep '/DataBinderMapperImpl\.java$' "$TARGET/excluded.txt" || true; } | while read -r f; do
  pkg=$(dirname "$f" | tr / .)
  mkdir -p "$TARGET/generated-sources/mappers/$(dirname "$f")"
  cat > "$TARGET/generated-sources/mappers/$f" <<JAVA
// Generated by scripts/android-prep.sh: $pkg's mapper is still left out of the build
// (excluded-sources.txt); this empty one stands for it until it compiles.
package $pkg;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
JAVA
done

# ---- 0b: jetify the AARs built on the old support library (ARouter, RxLifecycle2) --------------
JETIFY_CP=$TARGET/jetify/classpath.txt
for aar in "$TARGET/aar-files"/*/com.alibaba.arouter-api-*.aar "$TARGET/aar-files"/*/com.trello.rxlifecycle2.*.aar; do
  [ -e "$aar" ] || continue
  mark=$TARGET/jetify/$(basename "$aar").done
  [ -f "$mark" ] && [ "$mark" -nt "$aar" ] && continue
  mkdir -p "$TARGET/jetify"
  if [ ! -s "$JETIFY_CP" ]; then
    off=(); [ "${MAVEN_OFFLINE:-}" = offline-true ] && off=(-o)
    mvn -B -q "${off[@]}" ${MAVEN_REPO:+-Dmaven.repo.local=$MAVEN_REPO} -f "$BASEDIR/scripts/jetify/pom.xml" \
      dependency:build-classpath -Dmdep.outputFile="$JETIFY_CP" >&2
  fi
  java -cp "$(cat "$JETIFY_CP")" "$BASEDIR/scripts/jetify/Jet.java" "$aar" "$aar.jetified" >/dev/null
  mv "$aar.jetified" "$aar"
  touch "$mark"
  log "jetified $(basename "$aar")"
done

# ---- 1 + 2: AARs --------------------------------------------------------------------------
mkdir -p "$TARGET/aar" "$TARGET/classes" "$TARGET/test-classes"
main_res_dirs=()
extra_pkgs=()
extra_rtxt=()
n_aar=0
for scope in compile runtime provided system test; do
  for aar in "$TARGET/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$TARGET/aar/$name
    if [ ! -f "$dir/.unzipped" ] || [ "$aar" -nt "$dir/.unzipped" ]; then
      rm -rf "$dir"
      unzip_to "$aar" "$dir"
      sanitize_res "$dir/res"
      touch "$dir/.unzipped"
    fi
    if [ "$scope" = test ]; then dest=$TARGET/test-classes; else dest=$TARGET/classes; fi
    if [ ! -f "$dest/.aar-$name" ]; then
      for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$j" ] && unzip_to "$j" "$dest"
      done
      touch "$dest/.aar-$name"
    fi
    n_aar=$((n_aar + 1))
    # Test AARs' resources are left out (none of them has any that matter here).
    [ "$scope" = test ] && continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      main_res_dirs+=("$dir/res")
    fi
    # An R class for every library that has an R.txt with symbols (its code may use R).
    if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then extra_pkgs+=("$pkg"); extra_rtxt+=("$dir/R.txt"); fi
  done
done
log "$n_aar AARs unpacked, ${#main_res_dirs[@]} with resources, ${#extra_pkgs[@]} R packages"

# ---- 3: public.xml + ids.xml from the committed R.java files ------------------------------
TOOL="java $BASEDIR/scripts/AndroidResTool.java"
GEN_VALUES=$GEN_RES/app/values
rm -rf "$GEN_RES/app"; mkdir -p "$GEN_RES/app"
cp -R "$RES/." "$GEN_RES/app/"
mkdir -p "$GEN_VALUES"
# aapt v1 wants <public> in the base package (the first -S), so it goes into a copy of res/.
res_path=$RES; for d in "${main_res_dirs[@]}"; do res_path+=":$d"; done
ATTR_T=$($TOOL pre "$SRC_JAVA" "$res_path" "$GEN_VALUES")

# ---- 4: aapt --------------------------------------------------------------------------------
# Framework attrs newer than the Debian framework-res.apk (API 29) that AAR resources name
# (android:lStar, API 31), defined at their real ids in a tiny "android" package of our own,
# given to aapt as a second -I.
COMPAT=$TARGET/aapt/android-compat.apk
mkdir -p "$TARGET/aapt"
"$AAPT" package -f -x -M "$BASEDIR/scripts/android-compat/AndroidManifest.xml" \
  -S "$BASEDIR/scripts/android-compat/res" -F "$COMPAT"

rm -rf "$GEN_R" "$TARGET/aapt/J"; mkdir -p "$GEN_R" "$TARGET/aapt/J"
s_args=(-S "$GEN_RES/app")
ASSETS_ARGS=(); [ -d "$BASEDIR/src/main/assets" ] && ASSETS_ARGS=(-A "$BASEDIR/src/main/assets")
for d in "${main_res_dirs[@]}"; do s_args+=(-S "$d"); done

# -J/--extra-packages are not used for the R classes (aapt v1 writes every symbol into every
# package's R.java: 50 MB); R.txt is enough, AndroidResTool writes the R classes from it.
echo "+ $AAPT package -f -m --auto-add-overlay --no-version-vectors -M $MANIFEST -I $FRAMEWORK_RES -I $COMPAT ${s_args[*]} -J $TARGET/aapt/J --output-text-symbols $TARGET/aapt -F $TARGET/resources.ap_"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" -I "$COMPAT" \
  "${s_args[@]}" \
  ${ASSETS_ARGS[@]+"${ASSETS_ARGS[@]}"} \
  -J "$TARGET/aapt/J" \
  --output-text-symbols "$TARGET/aapt" \
  -F "$TARGET/resources.ap_" 2> >(grep -v 'beyond type entryCount\|entry count inconsistent' >&2)

# ---- 5: swap attr back to its committed type byte, check ids, write the libraries' R ---------
lib_args=()
for i in "${!extra_pkgs[@]}"; do lib_args+=("${extra_pkgs[$i]}=${extra_rtxt[$i]}"); done
# App packages whose code imports an R class that no committed R.java provides (com.tordario.sport
# is the manifest package): aapt gives them one with every linked symbol (as a module's transitive
# R would have).
for pkg in com.tordario.sport com.tordario.basic.pay com.tordario.basic.live com.tordario.message com.tordario.user.export; do
  lib_args+=("$pkg=$TARGET/aapt/R.txt")
done
$TOOL post "$ATTR_T" "$TARGET/resources.ap_" "$TARGET/aapt/R.txt" "$SRC_JAVA" "$GEN_R" "${lib_args[@]}"
log "resource apk: $TARGET/resources.ap_ ($(stat -c %s "$TARGET/resources.ap_") bytes)"
