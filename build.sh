# Builds the app and runs its test.
set -e
mvn -B test-compile
m=~/.m2/repository
cd target
awk '/class [a-z]/{t=$5}/ int /{n=$4;if(t=="style")gsub("_",".",n);sub(";","",$6);print "com.evnenix.galaxy:"t"/"n" = "$6}' ../src/main/java/com/evnenix/galaxy/R.java > ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I $m/org/robolectric/android-all/14-*/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o res.ap_ res.zip
cd test-classes
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | jar x
cd ../..
mvn -B surefire:test
