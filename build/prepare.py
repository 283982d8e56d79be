#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project folder.

1. Unpacks the AARs (target/aar-files) and puts each one's classes.jar into target/classes: Maven puts no AAR on a class path.
2. Copies the libraries' res folders to target/resfix with the four rewrites Debian's aapt (v1) needs, then links
   them with src/main/res into R classes (app and library packages) and the resource APK Robolectric reads.
3. Gathers the sources into target/app-src: src/main/java less the files named in build/excluded.txt, stubs/,
   the R classes and BuildConfig.
4. Puts OpenCV's desktop native library, as libopencv_java4.so, into target/natives, and writes
   com/android/tools/test_config.properties for Robolectric.
"""
import glob
import os
import platform
import re
import shutil
import subprocess
import sys
import zipfile

T = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.melretor.rocky"


def unpack_classes():
    for aar in glob.glob(os.path.join(T, "aar-files", "*.aar")):
        out = os.path.join(T, "aar", os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
    stamp = os.path.join(T, "classes", ".aar-classes")
    aars = sorted(glob.glob(os.path.join(T, "aar", "*")))
    key = "\n".join(aars)
    key += "\nkotlin_module"
    if os.path.exists(stamp) and open(stamp).read() == key:
        return aars
    for aar in aars:
        for jar in [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(os.path.join(T, "classes"),
                                 [n for n in z.namelist()
                                  if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
    open(stamp, "w").write(key)
    return aars


INLINE = re.compile(r'<aapt:attr\s+name="([^"]+)"\s*>\s*(.*?)\s*</aapt:attr>', re.S)


def extract_inline(path, res_dir):
    """aapt v1 can't read inline <aapt:attr>: move each inline element to a file of its own."""
    text = open(path, encoding="utf-8").read()
    name = os.path.splitext(os.path.basename(path))[0]
    count = [0]
    ns = ' xmlns:android="http://schemas.android.com/apk/res/android"'

    def repl_all(text):
        while True:
            m = None
            for m2 in INLINE.finditer(text):
                if "<aapt:attr" not in m2.group(2):
                    m = m2
                    break
            if not m:
                return text
            attr, body = m.group(1), m.group(2)
            tag = re.match(r"<([\w-]+)", body).group(1)
            kind = "drawable" if tag in ("vector", "animated-vector", "shape", "selector", "layer-list") else "animator"
            ref = "%s__%d" % (name, count[0])
            count[0] += 1
            if "xmlns:android" not in body.split(">", 1)[0]:
                body = re.sub(r"^<([\w-]+)", lambda t: "<" + t.group(1) + ns, body, count=1)
            os.makedirs(os.path.join(res_dir, kind), exist_ok=True)
            open(os.path.join(res_dir, kind, ref + ".xml"), "w", encoding="utf-8").write(body)
            # the attribute goes on the element that held the <aapt:attr>
            start = text.rfind("<", 0, m.start())
            while text[start + 1] == "/" or text.startswith("<aapt:attr", start):
                start = text.rfind("<", 0, start)
            close = text.find(">", start)
            open_tag = text[start:close]
            if open_tag.endswith("/"):
                open_tag = open_tag[:-1]
            text = text[:start] + open_tag + ' %s="@%s/%s"' % (attr, kind, ref) + text[close:m.start()] + text[m.end():]

    text = repl_all(text)
    open(path, "w", encoding="utf-8").write(text)


def fix_res(aars):
    dirs, packages = [], []
    for aar in aars:
        res = os.path.join(aar, "res")
        rtxt = os.path.join(aar, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8").read()
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            if pkg not in packages and pkg not in (PACKAGE, "com.google.firebase.messaging"):
                packages.append(pkg)
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(T, "resfix", os.path.basename(aar))
        if not os.path.isdir(out):
            shutil.copytree(res, out)
            ids = set()
            for f in glob.glob(os.path.join(out, "*", "*.xml")):
                text = open(f, encoding="utf-8").read()
                new = text
                if os.path.basename(os.path.dirname(f)).startswith("values"):
                    new = re.sub(r"<id\s+name=", '<item type="id" name=', new)
                    new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
                    new = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]+")', r"\1\2", new)
                ids.update(re.findall(r'"@\+id/([\w.]+)"', new))
                if new != text:
                    open(f, "w", encoding="utf-8").write(new)
                if "<aapt:attr" in new:
                    extract_inline(f, out)
            if ids:
                os.makedirs(os.path.join(out, "values"), exist_ok=True)
                open(os.path.join(out, "values", "aapt1_ids.xml"), "w").write(
                    "<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids))
                    + "</resources>\n")
        dirs.append(out)
    return dirs, packages


def link(dirs, packages):
    gen = os.path.join(T, "r-src")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for d in dirs:
        cmd += ["-S", d]
    cmd += ["-A", os.path.join(T, "assets"), "--auto-add-overlay", "--extra-packages", ":".join(packages),
            "-I", FRAMEWORK, "-F", os.path.join(T, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in (r.stdout + r.stderr).splitlines() if "warning" not in l.lower() and l.strip()]
    if r.returncode != 0:
        sys.stderr.write("\n".join(errors) + "\n")
        sys.exit("aapt failed")
    return gen


def gather(gen):
    src = os.path.join(T, "app-src")
    shutil.rmtree(src, ignore_errors=True)
    excluded = set()
    if os.path.exists("build/excluded.txt"):
        excluded = {l.strip() for l in open("build/excluded.txt") if l.strip() and not l.startswith("#")}
    for root in ("src/main/java", "stubs", gen):
        for path in glob.glob(os.path.join(root, "**", "*.*"), recursive=True):
            if not path.endswith((".java", ".kt")) or path in excluded:
                continue
            dst = os.path.join(src, os.path.relpath(path, root))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copyfile(path, dst)
    d = os.path.join(src, *PACKAGE.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "BuildConfig.java"), "w").write(
        "package %s;\n\npublic final class BuildConfig {\n"
        "  public static final boolean DEBUG = false;\n"
        '  public static final String APPLICATION_ID = "%s";\n'
        '  public static final String BUILD_TYPE = "release";\n'
        '  public static final String FLAVOR = "production";\n'
        "  public static final int VERSION_CODE = 1072;\n"
        '  public static final String VERSION_NAME = "4.0.1";\n}\n' % (PACKAGE, PACKAGE))


def natives_and_config():
    arch = {"x86_64": "x86_64", "amd64": "x86_64", "aarch64": "ARMv8", "arm64": "ARMv8"}[platform.machine().lower()]
    libs = glob.glob(os.path.join(T, "opencv", "nu", "pattern", "opencv", "linux", arch, "*.so"))
    os.makedirs(os.path.join(T, "natives"), exist_ok=True)
    shutil.copyfile(libs[0], os.path.join(T, "natives", "libopencv_java4.so"))
    conf = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(conf, exist_ok=True)
    here = os.path.abspath(".")
    open(os.path.join(conf, "test_config.properties"), "w").write(
        "android_resource_apk=%s/%s/resources.ap_\n" % (here, T)
        + "android_merged_manifest=%s/src/main/AndroidManifest.xml\n" % here
        + "android_merged_assets=%s/%s/assets\n" % (here, T)
        + "android_custom_package=%s\n" % PACKAGE)


def main():
    aars = unpack_classes()
    dirs, packages = fix_res(aars)
    gen = link(dirs, packages)
    gather(gen)
    natives_and_config()


if __name__ == "__main__":
    main()
