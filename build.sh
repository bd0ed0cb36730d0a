set -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor
d=target/dependency
unzip -p $d/monitor-*.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
awk '/class/{t=$5}/ int /{printf "com.ralnerex.science12237:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science12237/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk --manifest src/main/AndroidManifest.xml -I $d/android-all-*.jar --stable-ids target/ids.txt target/res.zip
mvn test
