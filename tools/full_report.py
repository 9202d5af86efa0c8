#!/usr/bin/env python3
"""The full-tree error report (mvn -B -Pfull-report compile runs it after the normal build).

Compiles every Kotlin file under src/main/java and stubs/, pending ones included (left-out.txt's stay out), with the build's
compiler plugins; then every Java file, against what the normal build compiled (target/classes), so
that Kotlin errors do not hide the Java ones. Prints the errors per file with a count each, the most
frequent kinds of error and the totals; the whole compiler output stays in target/full-report/.

  full_report.py COMPILE_CLASSPATH COMPILER_CLASSPATH PLUGIN_JAR...
"""
import collections, os, re, subprocess, sys

OUT = 'target/full-report'
ROOTS = [r for r in ('src/main/java', 'stubs') if os.path.isdir(r)]


def sources(ext):
    left_out = {os.path.join('src/main/java', l.split('\t')[0].strip()) for l in open('left-out.txt')
                if l.strip() and not l.startswith('#')}
    return sorted(p for p in (os.path.join(dp, f) for r in ROOTS for dp, _, fs in os.walk(r) for f in fs
                              if f.endswith(ext)) if p not in left_out)


def run(name, cmd, argfile_args):
    with open(f'{OUT}/{name}.args', 'w') as f:
        f.write('\n'.join('"%s"' % a.replace('\\', '\\\\') for a in argfile_args) + '\n')
    with open(f'{OUT}/{name}.log', 'w') as log:
        subprocess.run(cmd + [f'@{OUT}/{name}.args'], stdout=log, stderr=subprocess.STDOUT)
    return open(f'{OUT}/{name}.log', errors='replace').read()


def errors(text, pattern):
    found = []
    for m in re.finditer(pattern, text, re.M):
        path = os.path.relpath(m.group('path').replace('file://', ''))
        found.append((path, ' '.join(filter(None, (m.group('msg').strip(), m.groupdict().get('sym'))))))
    return found


def kind(msg):
    msg = re.sub(r"'[^']*'", "'…'", msg)
    words = [('…' if re.search(r'[.(<$\[]|^[A-Z]|^[a-z]\w*[A-Z]', w) or prev in ('method', 'variable', 'package', 'class',
              'interface', 'constructor') else w) for prev, w in zip([''] + msg.split(), msg.split())]
    return re.sub(r'(… )+…', '…', ' '.join(words))[:110]


def report(lang, errs, files):
    per_file = collections.Counter(p for p, _ in errs)
    print(f'== {lang}: {sum(per_file.values())} errors in {len(per_file)} of {len(files)} files')
    for path, n in sorted(per_file.items()):
        print(f'{n:6} {path}')
    print(f'-- {lang}: most frequent kinds of error')
    for k, n in collections.Counter(kind(m) for _, m in errs).most_common(20):
        print(f'{n:6} {k}')
    return sum(per_file.values())


def hilt_bases(kt):
    """The build's kapt writes Hilt_X for each entry point `@AndroidEntryPoint(B::class) class X : Hilt_X<...>()`;
    this report runs no kapt, so it writes a bare `Hilt_X extends B` (with the inject() that kapt's base declares) in its place (the tree's own Hilt_X copies
    are left out of the build; where X passes constructor arguments the tree's copy stays) and returns them with
    the tree copies that they replace."""
    shims, replaced = [], set()
    for path in kt:
        text = open(path, errors='replace').read()
        m = re.search(r'^@(?:dagger\.hilt\.android\.)?(?:AndroidEntryPoint|HiltAndroidApp)\(([\w.]+)::class\)\s*\n'
                      r'(?:.*\n)*?\s*(?:(?:abstract|open|internal)\s+)*class\s+(\w+)[^{]*?:\s*Hilt_\2\s*(<[^(]*>)?\s*\(\s*\)', text, re.M)
        pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
        if not m or not pkg:
            continue
        base, name, args = m.group(1), m.group(2), m.group(3) or ''
        if '.' not in base:
            imp = re.search(r'^import\s+([\w.]+\.%s)\s*$' % base, text, re.M)
            base = imp.group(1) if imp else f'{pkg.group(1)}.{base}'
        targs = re.findall(r'[^,<>]+(?:<[^<>]*>)?', args[1:-1]) if args else []
        params = f"<{', '.join(f'T{i}' for i in range(len(targs)))}>" if targs else ''
        # the base gets X's own type arguments (qualified through X's imports), so that its bounds hold
        qual = lambda t: (lambda i: i.group(1) if i else f'{pkg.group(1)}.{t}')(
            re.search(r'^import\s+([\w.]+\.%s)\s*$' % t, text, re.M))
        bargs = ', '.join(re.sub(r'\b[A-Z]\w*', lambda n: qual(n.group(0)), a.strip()) for a in targs)
        bargs = f'<{bargs}>' if bargs else ''
        out = os.path.join(OUT, 'hilt-bases', *pkg.group(1).split('.'), f'Hilt_{name}.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w') as f:
            f.write(f'package {pkg.group(1)};\npublic abstract class Hilt_{name}{params} extends {base}{bargs} {{ protected void inject() {{}} }}\n')
        shims.append(out)
        replaced.add(os.path.join(os.path.dirname(path), f'Hilt_{name}.java'))
    return shims, replaced


def main(compile_cp, compiler_cp, *plugins):
    os.makedirs(OUT, exist_ok=True)
    kt, java = sources('.kt'), sources('.java')
    shims, replaced = hilt_bases(kt)
    heap = os.environ.get('FULL_REPORT_HEAP', '12g')
    ktext = run('kotlin', ['java', f'-Xmx{heap}', '-Xss16m', '-cp', compiler_cp,
                           'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler'],
                ['-no-stdlib', '-no-reflect', '-nowarn', '-jvm-target', '17', '-Xskip-metadata-version-check',
                 '-cp', compile_cp, '-d', f'{OUT}/kotlin-classes']
                + [f'-Xplugin={p}' for p in plugins] + kt + [j for j in java if j not in replaced] + shims)
    jtext = run('java', ['javac', f'-J-Xmx{heap}'],
                ['-nowarn', '-proc:none', '-implicit:none', '-Xmaxerrs', '1000000', '-XDshould-stop.ifError=FLOW',
                 '-encoding', 'UTF-8', '--release', '17', '-cp', 'target/classes' + os.pathsep + compile_cp,
                 '-d', f'{OUT}/java-classes'] + java)
    k = report('Kotlin', errors(ktext, r'^(?P<path>\S+\.kt):\d+:\d+: error: (?P<msg>.*)$'), kt)
    j = report('Java', errors(jtext, r'^(?P<path>\S+\.java):\d+: error: (?P<msg>.*)'
                                  r'(?:(?:\n(?!\S+\.java:\d+:).*){0,2}\n\s+(?P<sym>symbol:\s+\w+))?'), java)
    print(f'== total: {k} Kotlin errors, {j} Java errors; full output in {OUT}/kotlin.log and {OUT}/java.log')


if __name__ == '__main__':
    main(*sys.argv[1:])
