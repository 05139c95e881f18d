#!/usr/bin/env python3
"""Prepares the app module's sources before Kotlin and Java compile them (run by Maven in generate-sources).

1. Copies ../src/main/java into target/src, less the files that ../not-yet-built.txt names.
2. Copies the libraries' res (exploded by android-libs) into target/lib-res, with what Debian's aapt 1 can't read
   rewritten: <macro> inlined, <id>/<font> value tags as <item type=...>, formats dropped from android: attrs in
   styleables, percentages and bare numbers as fraction and float
   dimens, ids that are used before they are declared made there, and translations and
   configurations newer than the framework left out.
3. Runs aapt over src/main/res and the libraries' res: one resource package (target/resources.ap_) that Robolectric
   loads, and an R class for the app package, for each package in r-packages.txt and for each library.
   aapt 1 has no navigation type, so graphs stand in res/xml and R.navigation points at them; R.ViewIds, R.ViewId
   and R.Id, which the code uses for R.id, point at the same ids. android:lStar, which API 29 lacks, is read
   as the library's own lStar.
   The R classes are compiled here once, into target/classes, and only again when the resources change.
4. Writes Robolectric's test_config.properties, which names the manifest and the resource package.
"""
import glob, hashlib, os, re, shutil, subprocess, sys

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
TARGET = os.path.join(HERE, "target")
JAVA = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
LIBS = os.path.join(ROOT, "android-libs", "target", "aar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.britenix.curve.prd"


def copy_sources():
    out = os.path.join(TARGET, "src")
    with open(os.path.join(ROOT, "not-yet-built.txt")) as f:
        left_out = {l.strip() for l in f if l.strip() and not l.startswith("#")}
    wanted = set()
    for d, _, files in os.walk(JAVA):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), JAVA)
            if rel in left_out:
                continue
            wanted.add(rel)
            src, dst = os.path.join(JAVA, rel), os.path.join(out, rel)
            if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src):
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)
    for d, _, files in os.walk(out):
        for name in files:
            path = os.path.join(d, name)
            if os.path.relpath(path, out) not in wanted:
                os.remove(path)


# translations, and configurations newer than the framework that aapt links against (API 29)
LEFT_OUT = re.compile(r"^values-(?!car\b)[a-z]{2,3}(-r[A-Z]{2})?(-|$)|^values-b\+|-v(3\d)$")


def library_res():
    """Each library's res, rewritten for aapt 1, and the library packages to make R classes for."""
    out = os.path.join(TARGET, "lib-res")
    shutil.rmtree(out, ignore_errors=True)
    dirs, packages = [], []
    for lib in sorted(os.listdir(LIBS)):
        res = os.path.join(LIBS, lib, "res")
        if not os.path.isdir(res):
            continue
        with open(os.path.join(LIBS, lib, "AndroidManifest.xml")) as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        macros = {}
        for sub in os.listdir(res):
            for name in os.listdir(os.path.join(res, sub)) if sub.startswith("values") else []:
                with open(os.path.join(res, sub, name), encoding="utf-8") as f:
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))
        for sub in os.listdir(res):
            if LEFT_OUT.search(sub):
                continue
            os.makedirs(os.path.join(out, lib, sub))
            for name in os.listdir(os.path.join(res, sub)):
                src, dst = os.path.join(res, sub, name), os.path.join(out, lib, sub, name)
                if not name.endswith(".xml"):
                    shutil.copy(src, dst)
                    continue
                with open(src, encoding="utf-8") as f:
                    text = f.read()
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
                if not sub.startswith("values"):
                    text = text.replace('"@id/', '"@+id/')
                else:
                    text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
                    text = re.sub(r"<id name=", '<item type="id" name=', text)
                    text = re.sub(r"<(font) (name=\"[^\"]+\")>([^<]*)</font>", r'<item type="\1" \2>\3</item>', text)
                    text = re.sub(r'<dimen (name="[^"]+")>([0-9.]+)(%?)</dimen>',
                                  lambda m: '<item type="dimen" format="%s" %s>%s%s</item>' % ("fraction" if m.group(3) else "float", *m.groups()), text)
                    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                    text = text.replace('<attr name="android:lStar"/>', "")
                with open(dst, "w", encoding="utf-8") as f:
                    f.write(text)
        if os.path.isdir(os.path.join(out, lib)):
            dirs.append(os.path.join(out, lib))
            packages.append(package)
    return dirs, packages


def stamp_of(paths):
    h = hashlib.sha1()
    for top in paths:
        for d, subdirs, files in sorted(os.walk(top)):
            subdirs.sort()
            for name in sorted(files):
                path = os.path.join(d, name)
                h.update(path.encode())
                h.update(str(os.path.getmtime(path)).encode())
    return h.hexdigest()


def resources():
    stamp_file = os.path.join(TARGET, "resources.stamp")
    stamp = stamp_of([RES, MANIFEST, os.path.join(HERE, "r-packages.txt"), os.path.abspath(__file__), LIBS])
    classes = os.path.join(TARGET, "classes")
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.isdir(os.path.join(classes, "com")):
        return
    lib_dirs, lib_packages = library_res()
    with open(os.path.join(HERE, "r-packages.txt")) as f:
        packages = [l.strip() for l in f if l.strip() and not l.startswith("#")]
    extra = sorted(set(packages + lib_packages) - {APP_PACKAGE})
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK, "-S", RES]
    for d in lib_dirs:
        cmd += ["-S", d]
    # Robolectric reads assets from the resource package only (android_merged_assets goes unread there)
    cmd += ["-A", merged_assets()]
    cmd += ["-J", gen, "-F", os.path.join(TARGET, "resources.ap_"), "--extra-packages", ":".join(extra)]
    run = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in run.stderr.splitlines() if l.strip() and "warning" not in l and not l.startswith("\t")]
    if run.returncode:
        sys.exit("aapt failed:\n" + "\n".join(errors))
    sources = []
    for d, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(d, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            aliases = ""
            for alias, real in (("navigation", "xml"), ("ViewIds", "id"), ("ViewId", "id"), ("Id", "id")):
                body = re.search(r"public static final class %s \{(.*?)\n    \}" % real, text, re.S)
                aliases += "    public static final class %s {%s\n    }\n" % (alias, body.group(1) if body else "")
            text = text[:text.rstrip().rfind("}")] + aliases + "}\n"
            text = re.sub(r"(public static final int ColorStateListItem_)lStar\s*=\s*(\w+);", r"\g<0>\n        \1android_lStar = \2;", text)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
            sources.append(path)
    os.makedirs(classes, exist_ok=True)
    for i in range(0, len(sources), 50):  # in chunks: all R classes at once outgrow javac's heap
        subprocess.run(["javac", "-nowarn", "-J-Xmx7g", "-d", classes] + sources[i:i + 50], check=True)
    shutil.rmtree(gen)
    with open(stamp_file, "w") as f:
        f.write(stamp)


def merged_assets():
    """The app's assets with each library's, as the Android build merges them (the app's own win)."""
    out = os.path.join(TARGET, "merged-assets")
    shutil.rmtree(out, ignore_errors=True)
    for src in sorted(glob.glob(os.path.join(LIBS, "*", "assets"))) + [os.path.join(ROOT, "src", "main", "assets")]:
        if os.path.isdir(src):
            shutil.copytree(src, out, dirs_exist_ok=True)
    return out


def test_config():
    path = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % merged_assets())
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    copy_sources()
    resources()
    test_config()
