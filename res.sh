# Unpacks the AARs in target/aar: their classes into target/classes, their res for aapt.
# Then one aapt run makes R (in target/gen) and target/app.apk for Robolectric.
set -e
mkdir -p target/classes target/gen
cd target/aar
S= P=
for a in *.aar; do
  d=${a%.aar}
  rm -rf $d; mkdir $d
  (cd $d; jar xf ../$a)
  if [ -f $d/classes.jar ]; then (cd ../classes; jar xf ../aar/$d/classes.jar); fi
  if [ -d $d/res ]; then
    # Debian's aapt rejects <id name=".."/>; <item type="id" name=".."/> says the same.
    find $d/res -name 'values*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    S="$S -S aar/$d/res"
  fi
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
cd ..
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk --extra-packages ${P#:}
