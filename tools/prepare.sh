#!/usr/bin/env bash
# Run by the build (exec-maven-plugin, generate-sources), from the project's top folder.
# 1. Stages src/main/java into target/staged-src, less the files listed in tools/left-out.txt
#    (one path a line; what follows a # is a comment).
# 2. Unpacks each AAR's classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes),
#    so that the compilers and surefire see them.
# 3. Links src/main/res with every AAR's res/ by Debian's aapt, which writes R into
#    target/generated-sources/r and the resource table into target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/staged-src"
cp -r src/main/java "$t/staged-src"
sed -E 's/[[:space:]]*#.*$//' tools/left-out.txt | grep -v '^$' | while IFS= read -r f; do
  rm -f "$t/staged-src/$f"
done

if [ ! -f "$t/aar/.unpacked" ] || [ pom.xml -nt "$t/aar/.unpacked" ]; then
  rm -rf "$t/aar/x"
  for kind in main test; do
    dest=$t/classes; [ "$kind" = test ] && dest=$t/test-classes
    mkdir -p "$dest"
    for aar in "$t"/aar/$kind/*.aar; do
      [ -e "$aar" ] || continue
      x=$t/aar/x/$kind/$(basename "$aar" .aar)
      mkdir -p "$x"
      unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$x" 2>/dev/null || true
      for jar in "$x"/classes.jar "$x"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "module-info.class" 2>/dev/null || true
      done
      # Debian's framework-res is API 29: variants for newer APIs name attributes it lacks.
      [ -d "$x/res" ] && find "$x/res" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
      # aapt 1 knows neither aapt2's <id name="x"/> nor android:lStar.
      if [ -d "$x/res" ]; then
        grep -rlE '<id name=|android:lStar' "$x/res" 2>/dev/null | xargs -r sed -i -E \
          's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#android:lStar#lStar#g' || true
      fi
    done
  done
  touch "$t/aar/.unpacked"
fi

args=()
pkgs=()
for x in "$t"/aar/x/main/*/; do
  [ -d "$x/res" ] && args+=(-S "$x/res")
  if [ -s "$x/R.txt" ]; then
    pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  fi
done
rdir=$t/generated-sources/r
rm -rf "$rdir"; mkdir -p "$rdir"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$rdir" -F "$t/resources.ap_" ${extra:+--extra-packages "$extra"}
