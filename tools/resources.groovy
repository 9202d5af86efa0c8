// Resource compile (run by pom.xml in generate-resources): Debian's aapt packages src/main/res together with
// the AARs' res (unpacked under target/aar/ by the unpack-aars execution) into target/resources.ap_, the
// resource APK that Robolectric loads; the app's R classes (src/main/java/**/R.java) fix every id through a
// public.xml generated into target/res-gen; --extra-packages gives each AAR package its R class, compiled
// into target/classes; com/android/tools/test_config.properties on the test class path points Robolectric
// at the APK, the merged manifest and the assets.
import javax.tools.ToolProvider
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Element

def base = project.basedir
def build = new File(project.build.directory)
def appPkg = 'com.valdelor.book.pkg'
// packages whose R the code reads though no AAR here brings their res (the ids stand in the app's table)
def readOnly = ['com.lxj.xpopup', 'com.lzf.easyfloat']
def framework = '/usr/share/android-framework-res/framework-res.apk'
def resDir = new File(base, 'src/main/res')
def assetsDir = new File(base, 'src/main/assets')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def apk = new File(build, 'resources.ap_')
def aars = new File(build, 'aar').listFiles().findAll { new File(it, 'AndroidManifest.xml').exists() }.sort { it.name }

// up to date when nothing that feeds aapt is newer than the APK
def rFiles = []
new File(base, 'src/main/java').eachFileRecurse { if (it.name == 'R.java') rFiles << it }
def inputs = rFiles + [manifest, new File(base, 'pom.xml'), new File(base, 'tools/resources.groovy')] + aars.collect { new File(it, 'AndroidManifest.xml') }
if (resDir.exists()) resDir.eachFileRecurse { inputs << it }
if (apk.exists() && inputs.every { it.lastModified() < apk.lastModified() }) { log.info('resources up to date'); return }

// 0. the AARs' values in the form that aapt reads: <id> tags as items, no format on android: attributes,
// and one format for an attribute that several AARs declare (the union of theirs)
def aarValues = []
aars.findAll { new File(it, 'res').exists() }.each { aar -> new File(aar, 'res').eachDirMatch(~/values.*/) { d -> d.eachFileMatch(~/.*\.xml/) { aarValues << it } } }
// attributes that the framework (API 29) lacks are dropped from styleables and styles
def fwAttrs = [] as Set
def dump = ['aapt', 'dump', 'resources', framework].execute()
dump.inputStream.eachLine { l -> def m = l =~ /spec resource 0x0101\w{4} android:attr\/(\w+)/; if (m) fwAttrs << m[0][1] }
dump.waitFor()
def attrDef = /<attr\s+(?:format="([^"]*)"\s+name="(\w+)"|name="(\w+)"\s+format="([^"]*)")/
def formats = [:].withDefault { [] as LinkedHashSet }
aarValues.each { f -> (f.getText('UTF-8') =~ attrDef).each { formats[it[2] ?: it[3]].addAll((it[1] ?: it[4]).split(/\|/)) } }
aarValues.each { f ->
  def text = f.getText('UTF-8')
  def fixed = text.replaceAll(/<id\s+name=/, '<item type="id" name=')
    .replaceAll(/<attr\s+format="[^"]*"\s+name="(android:\w+)"/, '<attr name="$1"')
    .replaceAll(/<attr\s+name="(android:\w+)"\s+format="[^"]*"/, '<attr name="$1"')
    .replaceAll(attrDef) { all, f1, n1, n2, f2 -> "<attr format=\"${formats[n1 ?: n2].join('|')}\" name=\"${n1 ?: n2}\"" }
    .replaceAll(/(?s)<declare-styleable name="(\w+)">.*?<\/declare-styleable>/) { block, styleable ->
      block.replaceAll(/\s*<attr name="android:(\w+)"\/>/) { all, n ->
        if (n in fwAttrs) return all
        new File(build, 'aar/newer-framework-attrs.txt') << "$styleable $n\n"
        ''
      }
    }
    .replaceAll(/(?s)\s*<item name="android:(\w+)">[^<]*<\/item>/) { all, n -> n in fwAttrs ? all : '' }
  if (fixed != text) { f.setText(fixed, 'UTF-8'); new File(f.parentFile.parentFile.parentFile, 'res.flata').delete() }
}

// 1. the app's resource table: type/name -> id from the R classes, and the packages that hold them
def table = [:]
def ownPkgs = [] as Set
rFiles.each { f ->
  def type = null
  f.eachLine { l ->
    def m = l =~ /^\s*package\s+([\w.]+)\s*;/
    if (m) ownPkgs << m[0][1]
    m = l =~ /^\s*(?:public\s+)?(?:static\s+)?(?:final\s+)?class\s+(\w+)/
    if (m && m[0][1] != 'R') type = m[0][1]
    m = l =~ /^\s*public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/
    if (m && type && type != 'styleable') {
      def v = m[0][2].startsWith('0x') ? Integer.parseUnsignedInt(m[0][2].substring(2), 16) : Integer.parseInt(m[0][2])
      def key = "$type/${m[0][1]}"
      if (table.containsKey(key) && table[key] != v) throw new IllegalStateException("$key has two ids")
      table[key] = v
    }
  }
}

// 2. the resources that res/ and the AARs define, by R name (dots and dashes as underscores) -> real name
def defined = [:].withDefault { [:] }
def rname = { String n -> n.replaceAll(/[.:-]/, '_') }
def valueTypes = [string: 'string', color: 'color', dimen: 'dimen', bool: 'bool', integer: 'integer', style: 'style',
                  attr: 'attr', array: 'array', 'string-array': 'array', 'integer-array': 'array', plurals: 'plurals',
                  fraction: 'fraction', drawable: 'drawable']
def dbf = DocumentBuilderFactory.newInstance()
dbf.namespaceAware = true
def parse = { input -> dbf.newDocumentBuilder().parse(input) }
def elements = { Element e -> def l = e.childNodes; (0..<l.length).collect { l.item(it) }.findAll { it instanceof Element } }
def scan = { File res ->
  res.eachDir { dir ->
    def type = dir.name.split('-')[0]
    dir.eachFile { f ->
      if (f.name.startsWith('.')) return
      if (type == 'values') {
        elements(parse(f).documentElement).each { Element n ->
          def name = n.getAttribute('name')
          def t = n.tagName == 'item' ? n.getAttribute('type') : valueTypes[n.tagName]
          if (t && name) defined[t][rname(name)] = name
          if (n.tagName == 'declare-styleable') elements(n).each { a ->
            if (a.getAttribute('format') || elements(a)) defined.attr[rname(a.getAttribute('name'))] = a.getAttribute('name')
          }
        }
      } else {
        defined[type][f.name.replaceAll(/\..*$/, '')] = null
        if (f.name.endsWith('.xml')) (f.getText('UTF-8') =~ /@\+id\/([\w.]+)/).each { defined.id[rname(it[1])] = it[1] }
      }
    }
  }
}
aars.each { if (new File(it, 'res').exists()) scan(new File(it, 'res')) }
if (resDir.exists()) scan(resDir)

// 3. public.xml: every table entry that something defines keeps its id; every id of the table exists
def gen = new File(build, 'res-gen/values')
gen.deleteDir(); gen.mkdirs()
def pub = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
def ids = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
table.each { key, id ->
  def (type, name) = key.split('/')
  if (type == 'id' && !defined.id.containsKey(name)) ids << "  <item type=\"id\" name=\"$name\"/>\n"
  else if (!defined[type].containsKey(name)) return
  pub << "  <public type=\"$type\" name=\"${defined[type][name] ?: name}\" id=\"0x${Integer.toHexString(id)}\"/>\n"
}
// aapt2 moves the attributes that are not public into a type of their own (^attr-private), which would take the
// type id of the table's arrays: every other attribute that res/ and the AARs define is made public too, at the
// free ids of the table's attr type
def attrType = table.findAll { it.key.startsWith('attr/') }.values().collect { (it >>> 16) << 16 }.unique()
if (attrType.size() == 1) {
  def used = table.values() as Set
  def next = attrType[0]
  defined.attr.keySet().findAll { !table.containsKey("attr/$it".toString()) }.sort().each { name ->
    while (next in used) next++
    pub << "  <public type=\"attr\" name=\"${defined.attr[name] ?: name}\" id=\"0x${Integer.toHexString(next++)}\"/>\n"
  }
}
new File(gen, 'public.xml').text = pub.append('</resources>\n').toString()
new File(gen, 'ids.xml').text = ids.append('</resources>\n').toString()

// 4. the merged manifest: the app's, plus each AAR's components and permissions
def ANDROID = 'http://schemas.android.com/apk/res/android'
def doc = parse(manifest)
def application = doc.getElementsByTagName('application').item(0)
def names = (elements(doc.documentElement) + elements(application)).collect { it.getAttributeNS(ANDROID, 'name') } as Set
def pkgOf = [:]
aars.each { aar ->
  def lib = parse(new ByteArrayInputStream(new File(aar, 'AndroidManifest.xml').getText('UTF-8').replace('${applicationId}', appPkg).getBytes('UTF-8')))
  def pkg = pkgOf[aar] = lib.documentElement.getAttribute('package')
  def libApp = lib.getElementsByTagName('application').item(0)
  def TOOLS = 'http://schemas.android.com/tools'
  def adopt
  adopt = { Element n, Element to ->
    if (n.getAttributeNS(TOOLS, 'node') == 'remove') return
    def name = n.getAttributeNS(ANDROID, 'name')
    if (name.startsWith('.')) n.setAttributeNS(ANDROID, 'android:name', pkg + name)
    def same = elements(to).find { it.tagName == n.tagName && it.getAttributeNS(ANDROID, 'name') == n.getAttributeNS(ANDROID, 'name') }
    // a component that several AARs declare (androidx.startup's provider) gathers their meta-data
    if (same || (to == application || to == doc.documentElement) && !names.add(n.getAttributeNS(ANDROID, 'name'))) {
      if (same && n.tagName in ['provider', 'activity', 'service', 'receiver']) elements(n).each { adopt(it, same) }
      return
    }
    def copy = doc.importNode(n, true)
    def nested = copy.getElementsByTagName('*')
    ([copy] + (0..<nested.length).collect { nested.item(it) }).each { Element e ->
      def attrs = e.attributes
      (0..<attrs.length).collect { attrs.item(it) }.findAll { it.namespaceURI == TOOLS }.each { e.removeAttributeNode(it) }
    }
    to.appendChild(copy)
  }
  elements(lib.documentElement).findAll { it.tagName in ['uses-permission', 'permission'] }.each { adopt(it, doc.documentElement) }
  if (libApp) elements(libApp).findAll { it.tagName != 'uses-library' }.each { adopt(it, application) }
}
def merged = new File(build, 'merged/AndroidManifest.xml')
merged.parentFile.mkdirs()
TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(merged))

// 5. aapt2 (Debian's aapt package; aapt 1 insists that attr be the first type, which the app's table is not):
// each res folder compiled once (the AARs' kept under target/aar), then linked: the generated public.xml as the
// base, the AARs' res as overlays and the app's res last, so that the app's own values win
def aapt2 = { List args ->
  def proc = (['aapt2'] + args).execute()
  def err = new StringBuffer()
  proc.consumeProcessOutput(err, err)
  if (proc.waitFor() != 0) { apk.delete(); throw new IllegalStateException("aapt2 ${args[0]} failed:\n$err") }
}
def compiled = { File dir, File flata ->
  if (!flata.exists()) aapt2(['compile', '--dir', dir.path, '-o', flata.path])
  flata
}
def extra = (aars.findAll { new File(it, 'R.txt').size() > 0 }.collect { pkgOf[it] } + readOnly).findAll { !(it in ownPkgs) }.unique()
def rOut = new File(build, 'aapt-r')
rOut.deleteDir(); rOut.mkdirs()
def flats = new File(build, 'res-flat')
flats.deleteDir(); flats.mkdirs()
def cmd = ['link', '--auto-add-overlay', '--no-version-vectors', '--manifest', merged.path, '-I', framework,
           '-o', apk.path, '--java', rOut.path, '--custom-package', appPkg, '--extra-packages', extra.join(':'),
           compiled(gen.parentFile, new File(flats, 'gen.flata')).path]
aars.findAll { new File(it, 'res').exists() }.each { aar ->
  def flata = new File(aar, 'res.flata')
  if (!flata.exists()) aapt2(['compile', '--dir', new File(aar, 'res').path, '-o', flata.path])
  cmd += ['-R', flata.path]
}
if (resDir.exists()) cmd += ['-R', compiled(resDir, new File(flats, 'app.flata')).path]
if (assetsDir.exists()) cmd += ['-A', assetsDir.path]
log.info("aapt2: ${extra.size()} extra packages, ${aars.count { new File(it, 'res').exists() }} AAR res folders")
aapt2(cmd)

// 6. the AAR packages' R classes (the app's own R classes stay those of src/main/java)
def sources = []
rOut.eachFileRecurse { f ->
  if (f.name != 'R.java') return
  def pkg = (f.text =~ /package\s+([\w.]+)/)[0][1]
  if (pkg in ownPkgs) f.delete() else sources << f
}
// the framework attributes that step 0 took out of the AARs' styleables go back into each R class, at their ids
// in the android.jar that the code runs on (Robolectric's), sorted in as aapt does, with the indexes moved
def newer = new File(build, 'aar/newer-framework-attrs.txt')
if (newer.exists()) {
  def androidAll = project.artifacts.find { it.artifactId == 'android-all' }.file
  def attrIds = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null).loadClass('android.R$attr')
  def wanted = [:].withDefault { [] as Set }
  newer.eachLine { l -> def (st, n) = l.split(' '); wanted[st] << n }
  sources.each { f ->
    def text = f.getText('UTF-8')
    wanted.each { st, attrNames ->
      def m = text =~ /(?s)public static final int\[\] $st=\{(.*?)\};/
      if (!m) return
      def values = m[0][1].split(',')*.trim().findAll { it }.collect { Long.decode(it) as int }
      def idx = [:]
      (text =~ /public static final int ${st}_(\w+)=(\d+);/).each { idx[it[1]] = values[it[2] as int] }
      attrNames.each { n -> def id = attrIds.getField(n).getInt(null); values << id; idx["android_$n".toString()] = id }
      values = values.unique().sort()
      text = text.replace(m[0][0], "public static final int[] $st={\n      ${values.collect { String.format('0x%08x', it) }.join(', ')}\n    };")
      text = text.replaceAll(/\s*public static final int ${st}_\w+=\d+;/, '')
      def fields = idx.collect { a, id -> "\n    public static final int ${st}_$a=${values.indexOf(id)};" }.join('')
      text = text.replace("public static final int[] $st={", fields.substring(1) + "\n    public static final int[] $st={")
    }
    f.setText(text, 'UTF-8')
  }
}
def javac = ToolProvider.systemJavaCompiler
def fm = javac.getStandardFileManager(null, null, null)
def out = new File(project.build.outputDirectory)
out.mkdirs()
if (sources && !javac.getTask(null, fm, null, ['-d', out.path, '-nowarn', '--release', '17'], null, fm.getJavaFileObjectsFromFiles(sources)).call())
  throw new IllegalStateException('the AARs\' R classes do not compile')

// 7. test_config.properties: where Robolectric finds the APK, the merged manifest and the assets
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${merged.path}
android_resource_apk=${apk.path}
android_merged_assets=${assetsDir.path}
android_custom_package=$appPkg
"""
