#!/bin/sh
# Builds the app and Capacitor with aapt and javac, then runs the test.
set -e
B=build C=node_modules/@capacitor/android/capacitor/src/main
command -v aapt >/dev/null || { apt-get update && apt-get install -y aapt; }
npm i
mvn -q dependency:copy-dependencies -DoutputDirectory=$B/lib
for a in $B/lib/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id name=/<item type="id" name=/' $B/lib/*/res/values/values.xml
for r in $B/lib/*/res; do R="$R -S $r" P=$P:$(sed -n 's/.*package="\(.*\)".*/\1/p' $r/../AndroidManifest.xml); done
mkdir -p $B/gen $B/classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S $C/res -A $C/assets $R \
  -I $B/lib/android-all-*.jar -J $B/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -F $B/app.ap_
CP=$(ls $B/lib/*.jar $B/lib/*/classes.jar | tr '\n' :)
javac -d $B/classes -cp $CP $(find src/main/java src/test/java $C/java $B/gen -name '*.java')
printf "android_resource_apk=$B/app.ap_\nandroid_merged_manifest=src/main/AndroidManifest.xml\n" >$B/classes/com/android/tools/test_config.properties
java -cp $B/classes:$CP org.junit.runner.JUnitCore com.privano.taxido.MainActivityTest
