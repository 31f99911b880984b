#!/usr/bin/env python3
"""Prepares the Android part of the Maven build: what Gradle and the Android SDK would do.

Usage: android_prep.py TARGET_DIR

- unpacks each AAR that the dependency plugin copied to TARGET/aars (and TARGET/test-aars): its
  classes.jar into TARGET/classes (TARGET/android/test-classes for the test AARs);
- compiles the app's src/main/res with the AARs' resources by Debian's aapt 1, giving each app
  resource the id that the first commit's R.java names (a public.xml made from R.java), and writes
  the libraries' R classes to TARGET/generated-sources/r (the app's own R.java is the first
  commit's, so aapt's is not used);
- writes TARGET/android/test-config/com/android/tools/test_config.properties for Robolectric.

The AARs' resources are written for aapt 2; the few forms aapt 1 does not read are rewritten on
the way (see fix_values and fix_xml).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.quaretor.forwarder"


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def unpack_aars(aar_dir, work, classes_out):
    libs = []
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith(".aar"):
            continue
        aar = os.path.join(aar_dir, name)
        dest = os.path.join(work, name[:-4])
        stamp = os.path.join(dest, ".unpacked")
        if newer(aar, stamp):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            open(stamp, "w").close()
        jars = [os.path.join(dest, "classes.jar")]
        libs_dir = os.path.join(dest, "libs")
        if os.path.isdir(libs_dir):
            jars += [os.path.join(libs_dir, j) for j in os.listdir(libs_dir) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_out)
        libs.append(dest)
    return libs


def is_locale_qualified(folder):
    parts = folder.split("-")[1:]
    if not parts:
        return False
    first = parts[0]
    return first.startswith("b+") or (re.fullmatch(r"[a-z]{2,3}", first) is not None and first != "car")


def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def fix_values(text, macros):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r'\1/>', text)
    text = re.sub(r"<macro\s+name=\"[^\"]*\"\s*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def fix_styleable(m):
        body = m.group(2)
        body = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", body)
        body = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", body)
        body = re.sub(r'<attr name="android:lStar"\s*/>', "", body)
        seen = set()

        def once(a):
            key = a.group(1)
            if key in seen:
                return ""
            seen.add(key)
            return a.group(0)
        body = re.sub(r'<attr\b[^>]*?name="([^"]+)"[^>]*?/>', once, body)
        return m.group(1) + body + m.group(3)
    text = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", fix_styleable, text, flags=re.S)
    return text


def collect_macros(res):
    macros = {}
    for folder in os.listdir(res):
        if not folder.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            if f.endswith(".xml"):
                text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, flags=re.S):
                    macros[m.group(1)] = m.group(2).strip()
    return macros


def fix_xml(text, macros):
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text.replace('"@id/', '"@+id/')


def copy_res(src, dst, transform):
    macros = collect_macros(src) if transform else {}
    for folder in os.listdir(src):
        if transform and (api_level(folder) >= 30 or is_locale_qualified(folder)):
            continue
        out = os.path.join(dst, folder)
        os.makedirs(out, exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if transform and f.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                text = fix_values(text, macros) if folder.startswith("values") else fix_xml(text, macros)
                open(os.path.join(out, f), "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(path, os.path.join(out, f))


def public_xml(r_java):
    """A public.xml that gives each resource of the first commit's R.java its id."""
    text = open(r_java, encoding="utf-8").read()
    ids, publics = [], []
    for cls in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, flags=re.S):
        rtype = cls.group(1)
        for name, value in re.findall(r"public static int (\w+) = (\d+);", cls.group(2)):
            aapt_name = name.replace("_", ".") if rtype == "style" else name
            publics.append('  <public type="%s" name="%s" id="0x%08x"/>' % (rtype, aapt_name, int(value)))
            if rtype == "id":
                ids.append('  <item type="id" name="%s"/>' % name)
    return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s\n%s\n</resources>\n" % (
        "\n".join(ids), "\n".join(publics))


def manifest_package(lib):
    path = os.path.join(lib, "AndroidManifest.xml")
    if not os.path.exists(path):
        return None
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def add_lstar(r_java_dir):
    """androidx.core reads ColorStateListItem_android_lStar, which API 29's aapt can't make."""
    for dirpath, _, files in os.walk(r_java_dir):
        for f in files:
            if f != "R.java":
                continue
            path = os.path.join(dirpath, f)
            text = open(path, encoding="utf-8").read()
            m = re.search(r"public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);", text)
            if m and "ColorStateListItem_android_lStar" not in text:
                text = text.replace(m.group(0), m.group(0) +
                                    "\n    public static %sint ColorStateListItem_android_lStar=%s;" % (m.group(1) or "", m.group(2)))
                open(path, "w", encoding="utf-8").write(text)


def main():
    target = os.path.abspath(sys.argv[1])
    android = os.path.join(target, "android")
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = unpack_aars(os.path.join(target, "aars"), os.path.join(android, "aar"), classes)
    unpack_aars(os.path.join(target, "test-aars"), os.path.join(android, "test-aar"),
                os.path.join(android, "test-classes"))

    res_root = os.path.join(android, "res")
    shutil.rmtree(res_root, ignore_errors=True)
    app_res = os.path.join(res_root, "app")
    copy_res(os.path.join(ROOT, "src/main/res"), app_res, False)
    os.makedirs(os.path.join(app_res, "values"), exist_ok=True)
    with open(os.path.join(app_res, "values", "public.xml"), "w", encoding="utf-8") as out:
        out.write(public_xml(os.path.join(ROOT, "src/main/java/com/quaretor/forwarder/R.java")))

    res_dirs, packages = [app_res], []
    for lib in libs:
        pkg = manifest_package(lib)
        src = os.path.join(lib, "res")
        if pkg and pkg not in packages and pkg != APP_PACKAGE:
            packages.append(pkg)
        if os.path.isdir(src) and os.listdir(src):
            dst = os.path.join(res_root, os.path.basename(lib))
            copy_res(src, dst, True)
            res_dirs.append(dst)

    manifest = os.path.join(android, "AndroidManifest.xml")
    text = open(os.path.join(ROOT, "src/main/AndroidManifest.xml"), encoding="utf-8").read()
    open(manifest, "w", encoding="utf-8").write(text.replace("${applicationId}", APP_PACKAGE))

    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(android, "app.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk,
           "--extra-packages", ":".join(packages)]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    # The app's R is the first commit's R.java, whose ids the public.xml above gave to aapt.
    os.remove(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"))
    add_lstar(gen)

    config_dir = os.path.join(android, "test-config", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as out:
        out.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                  % (apk, manifest, APP_PACKAGE))


if __name__ == "__main__":
    main()
