#!/bin/sh -e
# Links res/ into target/res.apk keeping R.java's ids, then tests.
m=~/.m2/repository
mvn -q test-compile
cp -r src/main/res target
awk 'BEGIN{print "<resources>"} /class/{t=$5} /int /{print "<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>"} t=="id"&&/int /{print "<item type=\"id\" name=\""$4"\"/>"} END{print "</resources>"}' src/main/java/com/pritavo/books16266/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/14*/*.jar -F target/res.apk
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
