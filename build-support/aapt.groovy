// Runs aapt (v1, Debian package `aapt`) at generate-sources:
//   * compiles src/main/res + the staged library res (android-deps/target/aar/res-dirs.txt) against
//     framework-res.apk into target/android/resources.ap_ (binary resources for Robolectric);
//   * generates the app's R.java (target/generated-sources/aapt, added as a compile source root);
//   * generates one small R class per library package (android-deps/target/aar/packages.txt) whose
//     nested classes extend the app's (JVM field resolution finds inherited static fields, so library
//     bytecode's getstatic androidx/appcompat/R$attr.x resolves) -- instead of aapt --extra-packages,
//     which would write a full 2 MB copy of R.java per library package;
//   * writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
// Runs inside gmavenplus-plugin: `project` and `log` are bound by the plugin.

import java.security.MessageDigest

def P = project.properties
File base = project.basedir
File manifest = new File(base, P['android.manifest'] ?: 'src/main/AndroidManifest.xml')
File appRes = new File(base, P['android.res'] ?: 'src/main/res')
File assets = new File(base, P['android.assets'] ?: 'src/main/assets')
// staged output of the android-deps modules (res-dirs.txt, packages.txt), in priority order
List<File> depsDirs = (P['android.depsDirs'] ?: '../android-deps/target/aar ../android-test-deps/target/aar')
        .split(/[\s,]+/).findAll { it }.collect { new File(it).isAbsolute() ? new File(it) : new File(base, it) }
String aapt = P['android.aapt'] ?: 'aapt'
String framework = P['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk'
File genDir = new File(project.build.directory, 'generated-sources/aapt')
File outDir = new File(project.build.directory, 'android')
File apk = new File(outDir, 'resources.ap_')
File stamp = new File(outDir, 'aapt.stamp')

if (!new File(framework).isFile()) throw new IllegalStateException("$framework missing: apt-get install android-framework-res")
def readList = { File f -> f.isFile() ? f.readLines()*.trim().findAll { it } : [] }
List<File> libRes = depsDirs.collectMany { readList(new File(it, 'res-dirs.txt')) }.collect { new File(it) }
List<String> libPackages = depsDirs.collectMany { readList(new File(it, 'packages.txt')) }.unique()
// "Styleable android:attr" pairs that resolve-aars.groovy had to strip (attr newer than framework-res.apk)
List<String> strippedAttrs = depsDirs.collectMany { readList(new File(it, 'stripped-attrs.txt')) }.unique()

// Put stripped android attrs back into R.styleable: library code reads e.g.
// R.styleable.ColorStateListItem_android_lStar (androidx.core), so the array gets the attr's real id
// (from android-all's android.R$attr) and the index fields are renumbered.
def restoreStrippedStyleableAttrs = { String rText, List<String> pairs ->
    if (!pairs) return rText
    File androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }?.file
    if (androidAll == null) throw new IllegalStateException('org.robolectric:android-all must be a (provided) dependency')
    def loader = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null)
    def attrClass = loader.loadClass('android.R$attr')
    Map<String, List<String>> byStyleable = pairs.collect { it.split(' ') }.groupBy { it[0] }.collectEntries { k, v -> [k, v.collect { it[1].substring('android:'.length()) }] }
    def out = new StringBuilder()
    String current = null
    Map<Integer, Integer> remap = null
    def lines = rText.readLines()
    for (int i = 0; i < lines.size(); i++) {
        String line = lines[i]
        def arr = line =~ /^(\s*)public static final int\[\] (\w+) = \{\s*$/
        if (arr.find()) {
            String indent = arr.group(1), name = arr.group(2)
            current = null; remap = null
            List<String> body = []
            while (!(lines[++i] =~ /^\s*\};\s*$/).find()) body << lines[i]
            List<Integer> ids = body.join(' ').split(/[\s,]+/).findAll { it }.collect { Integer.decode(it) }
            List<String> extra = byStyleable[name]
            if (extra) {
                List<Integer> all = (ids + extra.collect { attrClass.getField(it).getInt(null) }).sort()
                remap = (0..<ids.size()).collectEntries { [it, all.indexOf(ids[it])] }
                current = name
                out << line << '\n' << indent << '    ' << all.collect { String.format('0x%08x', it) }.join(', ') << '\n' << indent << '};\n'
                extra.each { a -> out << indent << "public static final int ${name}_android_${a} = ${all.indexOf(attrClass.getField(a).getInt(null))};\n" }
            } else {
                out << line << '\n' << body.collect { it + '\n' }.join('') << lines[i] << '\n'
            }
            continue
        }
        if (current != null) {
            def f = line =~ /^(\s*public static final int ${current}_\w+\s*=\s*)(\d+);\s*$/
            if (f.find()) { out << f.group(1) << remap[f.group(2) as int] << ';\n'; continue }
        }
        out << line << '\n'
    }
    log.info("aapt: restored into R.styleable: $pairs")
    out.toString()
}
String appPackage = (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
if (!appPackage) throw new IllegalStateException("no package attribute in $manifest")

List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
                    '-M', manifest.path, '-I', framework, '-J', genDir.path, '-F', apk.path]
([appRes] + libRes).findAll { it.isDirectory() }.each { cmd += ['-S', it.path] }
if (assets.isDirectory()) cmd += ['-A', assets.path]

// up-to-date check over every input file
def md = MessageDigest.getInstance('SHA-256')
md.update(cmd.join(' ').bytes)
md.update(new File(base, '../build-support/aapt.groovy').with { it.isFile() ? it.bytes : new byte[0] })
md.update(strippedAttrs.join(';').bytes)
md.update(libPackages.join(':').bytes)
([manifest, appRes, assets] + libRes).findAll { it.exists() }.each { root ->
    List<File> files = []
    if (root.isFile()) files << root else root.eachFileRecurse(groovy.io.FileType.FILES) { files << it }
    files.sort().each { f -> md.update("${f.path}:${f.length()}:${f.lastModified()};".bytes) }
}
String key = md.digest().encodeHex().toString()

if (stamp.isFile() && stamp.text == key && apk.isFile()) {
    log.info("aapt: up to date ($apk)")
} else {
    genDir.deleteDir(); genDir.mkdirs(); outDir.mkdirs()
    log.info("aapt: ${libRes.size()} library res dirs, ${libPackages.size()} library R packages")
    def proc = cmd.execute()
    def out = new StringBuilder(), err = new StringBuilder()
    proc.waitForProcessOutput(out, err)
    if (out) log.info(out.toString())
    if (proc.exitValue() != 0) {
        log.error(err.toString())
        throw new IllegalStateException("aapt failed (exit ${proc.exitValue()}): ${cmd.join(' ')}")
    }
    if (err.toString().trim()) log.warn(err.toString().trim())

    File appR = new File(genDir, appPackage.replace('.', '/') + '/R.java')
    // make the nested classes non-final so that library R classes can extend them
    String rText = appR.getText('UTF-8').replace('public static final class ', 'public static class ')
    rText = restoreStrippedStyleableAttrs(rText, strippedAttrs)
    appR.setText(rText, 'UTF-8')
    List<String> types = (rText =~ /public static class (\w+)/).collect { it[1] }
    libPackages.findAll { it != appPackage }.each { pkg ->
        File f = new File(genDir, pkg.replace('.', '/') + '/R.java')
        f.parentFile.mkdirs()
        f.setText("package ${pkg};\n\n/** Library R: all fields are inherited from ${appPackage}.R */\npublic final class R {\n" +
                types.collect { "    public static final class ${it} extends ${appPackage}.R.${it} {}\n" }.join('') +
                "}\n", 'UTF-8')
    }
    stamp.text = key
}
project.addCompileSourceRoot(genDir.path)

// Robolectric (binary resources mode) reads this file from the test class path
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = new Properties()
props['android_merged_manifest'] = manifest.absolutePath
props['android_resource_apk'] = apk.absolutePath
props['android_custom_package'] = appPackage
if (assets.isDirectory()) props['android_merged_assets'] = assets.absolutePath
cfg.withWriter('UTF-8') { props.store(it, 'generated by build-support/aapt.groovy') }
