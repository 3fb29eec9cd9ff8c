#!/usr/bin/env python3
"""Build step of app/pom.xml (generate-sources): the sources, the resources and Robolectric's config.

1. Copies src/main/java to target/generated-sources/app.
2. Compiles src/main/res with every AAR's res/ (unpacked by libs/) through Debian's aapt into the app's R class
   and target/resources.ap_. aapt 1 has no `navigation` type: res/navigation is staged as res/xml, and R gets a
   `navigation` class back. Each library gets its own R class from its R.txt, with aapt's ids.
3. Writes com/android/tools/test_config.properties, which Robolectric reads from the test class path.
Usage: resources.py <repo root> <app target dir>
"""
import os, re, shutil, subprocess, sys

root, target = sys.argv[1], sys.argv[2]
APP_PACKAGE = 'corp.gps.gpsphoto'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# pre-AndroidX libraries (ACRA's): their R is made, their res would clash with AndroidX's and stays out of aapt
NO_RES = re.compile(r'.*-28\.0\.0$|^(livedata|livedata-core|runtime|viewmodel|common)-1\.1\.1$')


def copy_sources():
    src = os.path.join(root, 'src/main/java')
    out = os.path.join(target, 'generated-sources/app')
    shutil.rmtree(out, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy(os.path.join(d, f), os.path.join(out, rel))


def stage_res():
    staged = os.path.join(target, 'res')
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(os.path.join(root, 'src/main/res'), staged)
    navigation = []
    nav_dir = os.path.join(staged, 'navigation')
    if os.path.isdir(nav_dir):
        os.makedirs(os.path.join(staged, 'xml'), exist_ok=True)
        for f in os.listdir(nav_dir):
            navigation.append(os.path.splitext(f)[0])
            os.rename(os.path.join(nav_dir, f), os.path.join(staged, 'xml', f))
        os.rmdir(nav_dir)
    for d, _, files in os.walk(staged):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(d, f)
                text = open(p, encoding='utf-8').read()
                if '@navigation/' in text:
                    open(p, 'w', encoding='utf-8').write(text.replace('@navigation/', '@xml/'))
    return staged, navigation


def libraries():
    aars = os.path.join(root, 'libs/target/aar')
    for name in sorted(os.listdir(aars)):
        d = os.path.join(aars, name)
        manifest = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        yield name, d, package


def read_symbols(path):
    """R.txt lines: `int type name value` or `int[] styleable name { ... }`."""
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, symbols, out_dir, extra=''):
    by_type = {}
    for (kind, name), (jtype, value) in symbols.items():
        by_type.setdefault(kind, []).append((name, jtype, value))
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(by_type):
        lines.append('  public static final class %s {' % kind)
        for name, jtype, value in sorted(by_type[kind]):
            lines.append('    public static final %s %s = %s;' % (jtype, name, value))
        lines.append('  }')
    lines.append(extra + '}')
    path = os.path.join(out_dir, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def resources():
    staged, navigation = stage_res()
    gen = os.path.join(target, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    libs = list(libraries())
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', os.path.join(root, 'src/main/AndroidManifest.xml'),
           '-S', staged]
    for name, d, _ in libs:
        if os.path.isdir(os.path.join(d, 'res')) and not NO_RES.match(name):
            cmd += ['-S', os.path.join(d, 'res')]
    assets = os.path.join(root, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-F', os.path.join(target, 'resources.ap_'), '-m', '-J', os.path.join(target, 'aapt-r'), '--output-text-symbols', target]
    os.makedirs(os.path.join(target, 'aapt-r'), exist_ok=True)
    subprocess.run(cmd, check=True)
    app = read_symbols(os.path.join(target, 'R.txt'))
    nav = ''.join('    public static final int %s = %s;\n' % (n, app[('xml', n)][1]) for n in navigation)
    write_r(APP_PACKAGE, app, gen, '  public static final class navigation {\n%s  }\n' % nav)
    done = {APP_PACKAGE}
    for name, d, package in libs:
        txt = os.path.join(d, 'R.txt')
        if package in done or not os.path.exists(txt):
            continue
        done.add(package)
        own = read_symbols(txt)
        write_r(package, {k: app.get(k, v) for k, v in own.items()}, gen)


def robolectric_config():
    d = os.path.join(target, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


copy_sources()
resources()
robolectric_config()
