#!/bin/sh -e
rm -rf target
mvn -q dependency:copy-dependencies
cp -r src/main/res target/
awk -F'[ =;]+' 'BEGIN{print"<resources>"}/class/{t=$6}/0x/{if(t=="id")print"<item type=\"id\" name=\""$5"\"/>";print"<public type=\""t"\" name=\""$5"\" id=\""$6"\"/>"}END{print"</resources>"}' src/main/java/com/sellerex/books22447/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I target/dependency/android-all-*.jar -F target/res.apk
mkdir target/test-classes
(cd target && jar xf dependency/monitor-*.aar classes.jar && cd test-classes && jar xf ../classes.jar)
mvn test
