// Runs at generate-sources, before aapt.groovy: the app is built from the folders and files that
// ../sources.txt names (paths under ../src/main/java; a line "!path" leaves that file or folder out,
// "#" starts a comment). Each named .kt/.java file is linked into target/listed-src, which becomes the
// compile source root, so files come into the build as they are added to the list. ../stubs (stand-ins
// for libraries that are not served) is compiled whole, but for stubs/server, a test source root.
// Runs inside gmavenplus-plugin: `project` and `log` are bound by the plugin.

import java.nio.file.Files
import java.nio.file.Path

File base = project.basedir
File javaRoot = new File(base, '../src/main/java').canonicalFile
File listFile = new File(base, '../sources.txt')
File stubs = new File(base, '../stubs').canonicalFile
File out = new File(project.build.directory, 'listed-src')

List<String> lines = listFile.readLines()*.replaceAll(/#.*/, '')*.trim().findAll { it }
List<String> excluded = lines.findAll { it.startsWith('!') }.collect { it.substring(1).trim().replaceAll('/+$', '') }
List<String> included = lines.findAll { !it.startsWith('!') }.collect { it.replaceAll('/+$', '') }
def isExcluded = { String rel -> excluded.any { rel == it || rel.startsWith(it + '/') } }

Set<String> files = new TreeSet<>()
included.each { rel ->
    File f = new File(javaRoot, rel)
    if (!f.exists()) throw new IllegalStateException("sources.txt names $rel, which is not under $javaRoot")
    if (f.isFile()) files << rel
    else f.eachFileRecurse(groovy.io.FileType.FILES) { c ->
        if (c.name.endsWith('.kt') || c.name.endsWith('.java')) files << javaRoot.toPath().relativize(c.toPath()).toString()
    }
}
files.removeIf { isExcluded(it) }

out.deleteDir()
// classes of files that left the list must not linger on the class path of the next compile
new File(project.build.outputDirectory).deleteDir()
files.each { rel ->
    Path link = new File(out, rel).toPath()
    Files.createDirectories(link.parent)
    Files.createSymbolicLink(link, new File(javaRoot, rel).toPath())
}
log.info("sources.txt: ${files.size()} files of src/main/java in the build")
project.compileSourceRoots.remove(project.build.sourceDirectory)
project.addCompileSourceRoot(out.path)
// stubs/server (the stand-in API server) is no part of the app: it is built with the tests
File stubsOut = new File(project.build.directory, 'stubs-src')
stubsOut.deleteDir()
if (stubs.isDirectory()) stubs.eachFileRecurse(groovy.io.FileType.FILES) { c ->
    String rel = stubs.toPath().relativize(c.toPath()).toString()
    if (rel.startsWith('server/')) return
    Path link = new File(stubsOut, rel).toPath()
    Files.createDirectories(link.parent)
    Files.createSymbolicLink(link, c.toPath())
}
project.addCompileSourceRoot(stubsOut.path)
project.addTestCompileSourceRoot(new File(stubs, 'server').path)
