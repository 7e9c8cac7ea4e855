#!/usr/bin/env python3
"""Android steps that Maven has no plugin for, run in its initialize phase.

1. Unpacks each AAR of target/aars: its classes.jar (and libs/*.jar) into target/classes, its
   res/ into target/aar-res (rewritten where Debian's aapt v1 rejects the syntax).
2. Links the app's res with every library's res through aapt (framework: Debian's
   framework-res.apk), giving the app's R, target/resources.apk and the R symbols.
3. Writes each library's R class from its R.txt with the linked ids, as the libraries read them.
4. Writes com/android/tools/test_config.properties for Robolectric.
Usage: android_build.py PROJECT_DIR
"""
import os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = 'com.soldelor.translate.languagetranslator.languages'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aar(aar, classes, res_root):
    """Unpacks one AAR; returns (package, res dir or None, R.txt text)."""
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        for jar in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
            with z.open(jar) as f, zipfile.ZipFile(f) as cz:
                for entry in cz.namelist():
                    if entry.endswith('/') or (entry.startswith('META-INF/') and not entry.endswith('.kotlin_module')):
                        continue
                    target = os.path.join(classes, entry)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, 'wb') as out:
                        out.write(cz.read(entry))
        rtxt = z.read('R.txt').decode('utf-8') if 'R.txt' in names else ''
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not res:
            return package, None, rtxt
        res_dir = os.path.join(res_root, name)
        for n in res:
            target = os.path.join(res_dir, n)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as out:
                out.write(z.read(n))
        return package, os.path.join(res_dir, 'res'), rtxt


# Attributes and resources newer than Debian's framework-res.apk (API 29): aapt v1 cannot link them.
NEW_ATTRS = r'(lStar|fontVariationSettings|ttcIndex|dialogCornerRadius|windowLayoutInDisplayCutoutMode|' \
            r'appComponentFactory|attributionTags|[a-zA-Z]*system_[a-zA-Z_0-9]+)'


def rewrite_all(res_dirs):
    """Rewrites the unpacked library XML; <macro> values are put where they are named."""
    for res in res_dirs:  # qualifiers past the framework's API 29 cannot link
        for d in os.listdir(res):
            v = re.search(r'-v(\d+)', d)
            if v and int(v.group(1)) > 29:
                shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(d, f) for res in res_dirs for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros = {}
    for f in files:
        if '/values' in f:
            for name, value in re.findall(r'<macro name="([^"]+)"\s*>([^<]*)</macro>', open(f).read()):
                macros[name] = value.strip()
    for f in files:
        text = open(f).read()
        for _ in range(3):
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        with open(f, 'w') as out:
            out.write(rewrite_xml(f, text))


def rewrite_xml(path, text):
    """Rewrites what aapt v1 rejects or cannot link in library resources."""
    if '/values' in path:
        # <macro> is unknown to aapt v1; percentages in <dimen> too.
        text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        # <id> tags in values files inside <declare-styleable> or with values are rejected: plain items.
        text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        # Styleable attrs and style items that name attributes newer than the framework.
        text = re.sub(r'<attr name="android:' + NEW_ATTRS + r'"\s*/>', '', text)
        text = re.sub(r'<item name="android:' + NEW_ATTRS + r'"[^>]*>.*?</item>', '', text, flags=re.S)
        text = re.sub(r'<item [^>]*>@android:color/system_[^<]*</item>', '', text)
        text = re.sub(r'<color name="[^"]+">@android:color/system_[^<]*</color>', '', text)
        # A styleable may name the same android: attribute twice, or with a format: keep it once, bare.
        def dedupe(m):
            seen = set()
            def one(a):
                if a.group(1) in seen:
                    return ''
                seen.add(a.group(1))
                return '<attr name="android:%s"/>' % a.group(1)
            return re.sub(r'<attr\b[^>]*name="android:([A-Za-z_]+)"[^>]*/>', one, m.group(0))
        text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)
    else:
        text = re.sub(r'\s(android|app):' + NEW_ATTRS + r'="[^"]*"', '', text)
        text = re.sub(r'@android:color/system_[a-zA-Z_0-9]+', '#FF808080', text)
        text = text.replace('"@id/', '"@+id/')  # forward references
    return text


def parse_symbols(path):
    """aapt's R.txt: {(type, name): value text}."""
    table = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = parts[3].strip()
    return table


def library_styleables(rtxt, table):
    """The library's styleables rebuilt on the linked ids: {name: value text}.

    The app's link drops framework attributes newer than its framework (android:lStar ...) from
    the styleables, so their index fields would be missing from the library's R. Here each
    styleable keeps all of the library's attributes: framework ones with the ids the library lists,
    its own with the linked ids, sorted by id as obtainStyledAttributes expects."""
    arrays, indexes = {}, {}
    for line in rtxt.splitlines():
        parts = line.split(None, 3)
        if len(parts) < 4 or parts[1] != 'styleable':
            continue
        if parts[0] == 'int[]':
            arrays[parts[2]] = [v.strip() for v in parts[3].strip('{} ').split(',') if v.strip()]
        else:
            indexes[parts[2]] = int(parts[3].strip(), 0)
    out = {}
    for styleable, values in arrays.items():
        attrs = []
        for name, index in indexes.items():
            if not name.startswith(styleable + '_') or index >= len(values):
                continue
            attr = name[len(styleable) + 1:]
            if attr.startswith('android_'):
                value = int(values[index], 16)
            elif ('attr', attr) in table:
                value = int(table[('attr', attr)], 16)
            else:
                continue
            attrs.append((value, name))
        if len(attrs) != len(values):
            continue  # a name that belongs to a longer styleable matched: keep the linked one
        attrs.sort()
        out[styleable] = '{ ' + ', '.join('0x%08x' % v for v, _ in attrs) + ' }'
        for i, (_, name) in enumerate(attrs):
            out[name] = str(i)
    return out


def write_r(package, rtxt, table, out_root):
    """Writes package.R with each R.txt entry the app-linked value (styleables included)."""
    styleables = library_styleables(rtxt, table)
    types = {}
    for line in rtxt.splitlines():
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, _ = parts
        if rtype == 'styleable' and name in styleables:
            types.setdefault(rtype, []).append((kind, name, styleables[name]))
            continue
        if (rtype, name) not in table:
            continue
        types.setdefault(rtype, []).append((kind, name, table[(rtype, name)]))
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(types):
        lines.append('  public static final class %s {' % rtype)
        for kind, name, value in types[rtype]:
            jtype = 'int[]' if kind == 'int[]' else 'int'
            value = '{ ' + value.strip('{} ') + ' }' if kind == 'int[]' else value
            lines.append('    public static final %s %s = %s;' % (jtype, name, value))
        lines.append('  }')
    lines.append('}')
    target = os.path.join(out_root, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(target), exist_ok=True)
    with open(target, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def main(project):
    target = os.path.join(project, 'target')
    classes = os.path.join(target, 'classes')
    res_root = os.path.join(target, 'aar-res')
    gen = os.path.join(target, 'generated-sources', 'r')
    for d in (res_root, gen, os.path.join(target, 'src-filtered')):
        shutil.rmtree(d, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(gen, exist_ok=True)
    aars = os.path.join(target, 'aars')
    libs = []
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if aar.endswith('.aar'):
            libs.append(unpack_aar(os.path.join(aars, aar), classes, res_root))
    rewrite_all([res for _, res, _ in libs if res])
    app_res = os.path.join(project, 'src', 'main', 'res')
    symbols = os.path.join(target, 'r-symbols')
    os.makedirs(symbols, exist_ok=True)
    apk = os.path.join(target, 'resources.apk')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(project, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '--output-text-symbols', symbols,
           '--custom-package', APP_PACKAGE, '-F', apk, '-S', app_res]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    assets = os.path.join(project, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    table = parse_symbols(os.path.join(symbols, 'R.txt'))
    for package, _, rtxt in libs:
        if rtxt and package != APP_PACKAGE:
            write_r(package, rtxt, table, gen)
    config = os.path.join(classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % os.path.join(project, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main(os.path.abspath(sys.argv[1]))
