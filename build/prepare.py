#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): AARs, sources and resources for kotlinc, javac and Robolectric.

usage: prepare.py BUILD_DIR
  - unpacks every AAR that Maven resolved (lists written by dependency:build-classpath) and puts its classes on the
    class path (runtime AARs into classes/, test-only AARs into test-classes/), remapping old support-library names;
  - stages src/main/java and stubs/ into BUILD_DIR/stage (src/test/java into stage-test), leaving out the files named in build/excluded.txt;
  - rewrites AAR resources that Debian's aapt 1 rejects, runs aapt, and writes the R classes of the app, of each
    library package and of the own packages that import their own R (as subclasses of the app's R);
  - writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.abspath(sys.argv[1])
APP_PACKAGE = 'com.braravel.key'
OWN_R_PACKAGES = ['com.cydenex.base', 'com.cydenex.base.user', 'com.cydenex.im', 'com.cydenex.third',
                  'com.cydenex.third.one.ali', 'com.cydenex.widget.image', 'com.cydenex.widget.shadow',
                  'com.cydenex.widget.text', 'com.cydenex.widget.tag', 'com.cydenex.widget.navi', 'com.quatato.base']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SUPPORT_NAMES = [  # classes of the old support library that some AARs still name, and their AndroidX names
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/animation/', 'androidx/interpolator/view/animation/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]


def read_list(name):
    path = os.path.join(OUT, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def remap_support(data):
    """Rewrites the Utf8 constants of a class file that name support-library classes."""
    if b'android/support/' not in data:
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in SUPPORT_NAMES:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)


def unzip_classes(jar_bytes_path, dest):
    with zipfile.ZipFile(jar_bytes_path) as z:
        for info in z.infolist():
            name = info.filename
            kotlin_module = name.endswith('.kotlin_module')  # Kotlin finds top-level functions through these
            if not kotlin_module and (info.is_dir() or not name.endswith('.class') or name.startswith('META-INF')
                                      or name.endswith('module-info.class') or name.endswith('BuildConfig.class')
                                      or re.search(r'(^|/)R(\$[^/]*)?\.class$', name)):
                continue
            target = os.path.join(dest, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as f:
                f.write(remap_support(z.read(name)))


def rewrite_res(res_dir):
    for base, _, files in os.walk(res_dir):
        in_values = os.path.basename(base).startswith('values')
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(base, name)
            text = original = open(path, encoding='utf-8').read()
            if in_values:
                text = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
            else:
                text = text.replace('@id/', '@+id/')
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            if text != original:
                open(path, 'w', encoding='utf-8').write(text)


def aar_package(aar_dir):
    manifest = os.path.join(aar_dir, 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def stage_sources():
    main_stage, test_stage = os.path.join(OUT, 'stage'), os.path.join(OUT, 'stage-test')
    shutil.rmtree(main_stage, ignore_errors=True)
    shutil.rmtree(test_stage, ignore_errors=True)
    excluded_file = os.path.join(ROOT, 'build', 'excluded.txt')
    excluded = set()
    if os.path.exists(excluded_file):  # PREPARE_ALL: all but the files that stay out for good ('# out' after them)
        lines = [l for l in open(excluded_file) if '# out' in l or not os.environ.get('PREPARE_ALL')]
        excluded = {l.split('#')[0].strip() for l in lines} - {''}
    for src, stage in (('src/main/java', main_stage), ('stubs', main_stage), ('src/test/java', test_stage)):
        top = os.path.join(ROOT, src)
        for base, _, files in os.walk(top):
            for name in files:
                if not name.endswith(('.kt', '.java')):
                    continue
                path = os.path.join(base, name)
                rel = os.path.relpath(path, ROOT)
                if rel in excluded:
                    continue
                target = os.path.join(stage, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(target), exist_ok=True)
                shutil.copyfile(path, target)


def write_r(res_apk_dir, gen, packages):
    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    text = open(app_r).read().replace('public static final class', 'public static class')
    open(app_r, 'w').write(text)
    kinds = re.findall(r'public static class (\w+) \{', text)
    for pkg in sorted(set(packages) - {APP_PACKAGE}):
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        body = ''.join(f'  public static final class {k} extends {APP_PACKAGE}.R.{k} {{}}\n' for k in kinds)
        open(os.path.join(d, 'R.java'), 'w').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')


def main():
    classes = os.path.join(OUT, 'classes')
    test_classes = os.path.join(OUT, 'test-classes')
    aars_root = os.path.join(OUT, 'aars')
    main_aars = read_list('aars-main.txt')
    all_aars = read_list('aars-all.txt')
    res_dirs, packages = [], list(OWN_R_PACKAGES)
    marker = os.path.join(classes, '.aars')
    extracted = os.path.exists(marker) and open(marker).read() == '\n'.join(['v2'] + all_aars)
    for aar in all_aars:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(aars_root, name)
        stamp = os.path.join(d, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            if os.path.isdir(os.path.join(d, 'res')):
                rewrite_res(os.path.join(d, 'res'))
            open(stamp, 'w').close()
        dest = classes if aar in main_aars else test_classes
        jars = [os.path.join(d, 'classes.jar')] + [os.path.join(d, 'libs', j) for j in
                                                   sorted(os.listdir(os.path.join(d, 'libs')))
                                                   if j.endswith('.jar')] if os.path.isdir(os.path.join(d, 'libs')) \
            else [os.path.join(d, 'classes.jar')]
        for jar in jars:
            if os.path.exists(jar) and not extracted:
                unzip_classes(jar, dest)
        if aar in main_aars:
            if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
                res_dirs.append(os.path.join(d, 'res'))
            pkg = aar_package(d)
            if pkg:
                packages.append(pkg)
    os.makedirs(classes, exist_ok=True)
    open(marker, 'w').write('\n'.join(['v2'] + all_aars))
    stage_sources()

    gen = os.path.join(OUT, 'stage')
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    if not os.path.exists(manifest):  # before the manifest exists: build the libraries' resources alone
        manifest = os.path.join(OUT, 'AndroidManifest.xml')
        open(manifest, 'w').write(f'<manifest xmlns:android="http://schemas.android.com/apk/res/android" '
                                  f'package="{APP_PACKAGE}"/>')
    res = os.path.join(ROOT, 'src/main/res')
    assets = os.path.join(ROOT, 'src/main/assets')
    apk = os.path.join(OUT, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-J', gen, '-F', apk]
    if os.path.isdir(res):
        cmd += ['-S', res]
    for r in res_dirs:
        cmd += ['-S', r]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    write_r(OUT, gen, packages)

    cfg_dir = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_merged_resources={res}\n'
                f'android_merged_assets={assets}\nandroid_resource_apk={apk}\n'
                f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
