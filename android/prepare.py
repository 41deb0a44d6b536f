#!/usr/bin/env python3
"""What Gradle's Android plugin would do, by hand (see README): unzip each AAR's classes into
target/classes, copy its res (rewritten where aapt v1 refuses it), pin the app's resources to their
numbers in R.java (public.xml), run aapt, and write Robolectric's test_config.properties."""
import os, re, shutil, subprocess, sys, zipfile

target, framework = sys.argv[1], sys.argv[2]
module = os.path.dirname(os.path.abspath(__file__))
root = os.path.dirname(module)
main = os.path.join(root, 'src', 'main')
res_dir, manifest = os.path.join(main, 'res'), os.path.join(main, 'AndroidManifest.xml')
r_java = os.path.join(main, 'java', 'com', 'ralrimex', 'mafia', 'R.java')
classes, libres, gen = (os.path.join(target, d) for d in ('classes', 'libres', 'gen'))
for d in (libres, gen):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
os.makedirs(classes, exist_ok=True)


def unzip_jar(data):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name == 'META-INF/MANIFEST.MF':
                continue
            out = os.path.join(classes, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(name))


def rewrite(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text.replace('="@id/', '="@+id/')


packages = []
aars = os.path.join(target, 'aars')
for aar in sorted(os.listdir(aars)):
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        names = z.namelist()
        for name in names:
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                unzip_jar(z.read(name))
        if 'AndroidManifest.xml' in names:
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            if package not in packages:
                packages.append(package)
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not res:
            continue
        out_root = os.path.join(libres, aar[:-4])
        for name in res:
            folder = name.split('/')[1]
            version = re.search(r'-v(\d+)(-|$)', folder)
            if version and int(version.group(1)) >= 30:
                continue
            out = os.path.join(out_root, name[4:])
            os.makedirs(os.path.dirname(out), exist_ok=True)
            data = z.read(name)
            if name.endswith('.xml'):
                data = rewrite(data.decode('utf-8')).encode('utf-8')
            with open(out, 'wb') as f:
                f.write(data)

# The resources src/main/res defines, by R type and R field name.
defined = {}
VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'plurals': 'plurals',
               'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'integer': 'integer',
               'bool': 'bool', 'attr': 'attr'}
for folder in sorted(os.listdir(res_dir)) if os.path.isdir(res_dir) else []:
    kind = folder.split('-')[0]
    for file in sorted(os.listdir(os.path.join(res_dir, folder))):
        path = os.path.join(res_dir, folder, file)
        text = open(path, encoding='utf-8', errors='replace').read() if file.endswith('.xml') else ''
        if kind == 'values':
            for tag, name in re.findall(r'<([a-z-]+)\s+name="([^"]+)"', text):
                if tag in VALUE_TYPES:
                    defined.setdefault(VALUE_TYPES[tag], {})[name.replace('.', '_')] = name
            for name in re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text) + re.findall(r'<item\s+name="([^"]+)"\s+type="id"', text):
                defined.setdefault('id', {})[name] = name
        else:
            defined.setdefault(kind, {})[file.split('.')[0]] = file.split('.')[0]
        for name in re.findall(r'"@\+id/([A-Za-z0-9_]+)"', text):
            defined.setdefault('id', {})[name] = name

public = []
kind = None
for line in open(r_java, encoding='utf-8'):
    m = re.match(r'\s+public static final class (\w+)', line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r'\s+public static (?:final )?int (\w+) = (-?\d+);', line)
    if m and kind in defined and m.group(1) in defined[kind]:
        public.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, defined[kind][m.group(1)], int(m.group(2)) & 0xffffffff))
pub_res = os.path.join(target, 'public-res', 'values')
shutil.rmtree(os.path.dirname(pub_res), ignore_errors=True)
os.makedirs(pub_res)
with open(os.path.join(pub_res, 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(public))

apk = os.path.join(target, 'resources.ap_')
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', framework, '-J', gen, '-F', apk]
command += ['-S', os.path.dirname(pub_res)]
if os.path.isdir(res_dir):
    command += ['-S', res_dir]
for lib in sorted(os.listdir(libres)):
    command += ['-S', os.path.join(libres, lib)]
command += ['--extra-packages', ':'.join(p for p in packages if p != 'com.ralrimex.mafia')]
subprocess.run(command, check=True)
os.remove(os.path.join(gen, 'com', 'ralrimex', 'mafia', 'R.java'))

assets = os.path.join(main, 'assets')
config = os.path.join(classes, 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n'
            'android_custom_package=com.ralrimex.mafia\n' % (manifest, assets, apk))
