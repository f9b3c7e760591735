#!/usr/bin/env python3
"""The build's Android resource step (run by the pom at generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to $TARGET/aar-files/{main,test}.
2. Puts their classes on the class path: target/classes (main) and target/test-aar-classes (test).
3. Rewrites the AARs' res so that Debian's aapt (v1) accepts it.
4. Pins the resource table to the hand-given R.java files (public.xml with attr/anim swapped,
   because aapt v1 wants attr at type 0x01), runs aapt, swaps the types back in its output,
   and fails when a pinned id differs from its R.java value.
5. Writes library R classes (never the app's own) and Robolectric's test_config.properties.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

BASEDIR = os.environ["BASEDIR"]
TARGET = os.environ["TARGET"]
APP_PACKAGE = os.environ.get("APP_PACKAGE", "melletec.crdapp")
FRAMEWORK_RES = os.environ.get("FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
FRAMEWORK_API = 29
SRC = os.path.join(BASEDIR, "src", "main")
ANDROID = os.path.join(TARGET, "android")
ATTR, ANIM = 0x01, 0x03  # real type ids: anim 01, attr 03; aapt v1 gets them swapped


def fail(msg):
    sys.stderr.write("android_res.py: " + msg + "\n")
    sys.exit(1)


# ---------------------------------------------------------------- 1, 2: AARs and classes
def unpack_aars(scope):
    src_dir = os.path.join(TARGET, "aar-files", scope)
    out_dir = os.path.join(TARGET, "aars", scope)
    shutil.rmtree(out_dir, ignore_errors=True)
    aars = []
    if not os.path.isdir(src_dir):
        return aars
    for f in sorted(os.listdir(src_dir)):
        if f.endswith(".aar"):
            dest = os.path.join(out_dir, f[:-4])
            with zipfile.ZipFile(os.path.join(src_dir, f)) as z:
                z.extractall(dest)
            aars.append(dest)
    return aars


def copy_classes(aars, dest):
    os.makedirs(dest, exist_ok=True)
    for aar in aars:
        jars = [os.path.join(aar, "classes.jar")]
        libs = os.path.join(aar, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.isfile(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith("/") or n == "META-INF/MANIFEST.MF" or n.startswith("META-INF/versions/"):
                        continue
                    if n.startswith("META-INF/") and not n.endswith(".kotlin_module"):
                        continue
                    path = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, "wb") as out:
                        out.write(z.read(n))


# ---------------------------------------------------------------- 3: res that aapt v1 accepts
def version_of(dirname):
    m = re.search(r"-v(\d+)$", dirname)
    return int(m.group(1)) if m else 0


def rewrite_res(res_dirs):
    macros = {}
    for res in res_dirs:
        for d in os.listdir(res):
            if d.startswith("values") and version_of(d) <= FRAMEWORK_API:
                for f in os.listdir(os.path.join(res, d)):
                    text = open(os.path.join(res, d, f), encoding="utf-8").read()
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                        macros[m.group(1)] = m.group(2).strip()
    def inline(text):
        for _ in range(5):
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
            if new == text:
                break
            text = new
        return text
    for res in res_dirs:
        for d in sorted(os.listdir(res)):
            full = os.path.join(res, d)
            if version_of(d) > FRAMEWORK_API:
                shutil.rmtree(full)
                continue
            for f in os.listdir(full):
                if not f.endswith(".xml"):
                    continue
                path = os.path.join(full, f)
                text = orig = open(path, encoding="utf-8").read()
                text = inline(text)
                if d.startswith("values"):
                    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                    text = re.sub(r"<id name=", '<item type="id" name=', text)
                    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                    text = re.sub(r'<attr (format="[^"]*" )name="(android:[^"]+)"', r'<attr name="\2"', text)
                    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
                    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                    text = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", dedupe_styleable,
                                  text, flags=re.S)
                else:
                    text = text.replace('"@id/', '"@+id/')
                if text != orig:
                    open(path, "w", encoding="utf-8").write(text)


def dedupe_styleable(m):
    seen, out = set(), []
    for part in re.split(r"(<attr\b[^>]*?/>|<attr\b.*?</attr>)", m.group(2), flags=re.S):
        n = re.match(r'<attr\b[^>]*name="([^"]+)"', part)
        if n:
            if n.group(1) in seen:
                continue
            seen.add(n.group(1))
        out.append(part)
    return m.group(1) + "".join(out) + m.group(3)


# ---------------------------------------------------------------- 4, 5: pins from the given R.java files
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "attr": "attr",
              "bool": "bool", "integer": "integer", "drawable": "drawable", "array": "array",
              "string-array": "array", "integer-array": "array", "plurals": "plurals", "fraction": "fraction",
              "declare-styleable": "styleable"}


def defined_resources(res_dirs):
    """(type, name) of every resource that some res dir defines."""
    found = set()
    for res in res_dirs:
        for d in os.listdir(res):
            typ = d.split("-")[0]
            full = os.path.join(res, d)
            for f in os.listdir(full):
                if typ != "values":
                    found.add((typ, f.split(".")[0]))
                    if f.endswith(".xml"):
                        for m in re.finditer(r'"@\+id/([A-Za-z0-9_]+)"', open(os.path.join(full, f), encoding="utf-8").read()):
                            found.add(("id", m.group(1)))
                    continue
                text = open(os.path.join(full, f), encoding="utf-8").read()
                for m in re.finditer(r'<(string-array|integer-array|declare-styleable|[a-z]+)\b([^>]*)>', text):
                    tag, attrs = m.group(1), m.group(2)
                    name = re.search(r'\bname="([^"]+)"', attrs)
                    if not name:
                        continue
                    if tag == "item":
                        t = re.search(r'\btype="([^"]+)"', attrs)
                        if t:
                            found.add((t.group(1), name.group(1)))
                    elif tag in VALUE_TAGS and not name.group(1).startswith("android:"):
                        found.add((VALUE_TAGS[tag], name.group(1)))
    return found


def given_r_files():
    out = []
    for root, _, files in os.walk(os.path.join(SRC, "java")):
        if "R.java" in files:
            out.append(os.path.join(root, "R.java"))
    return sorted(out)


def parse_r(path):
    """{(type, field): int} and {styleable: [ints]} of one R.java."""
    text = open(path, encoding="utf-8").read()
    ints, arrays = {}, {}
    for cls in re.finditer(r"public static (?:final )?class (\w+)\s*\{(.*?)\n\s*\}", text, flags=re.S):
        typ, body = cls.group(1), cls.group(2)
        for m in re.finditer(r"public static (?:final )?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", body):
            ints[(typ, m.group(1))] = int(m.group(2), 0)
        for m in re.finditer(r"public static (?:final )?int\[\]\s+(\w+)\s*=\s*(?:new int\[\]\s*)?\{([^}]*)\}", body):
            arrays[m.group(1)] = [int(v, 0) for v in re.findall(r"0x[0-9a-fA-F]+|\d+", m.group(2))]
    return ints, arrays


def swap_type(resid):
    if resid >> 24 == 0x7f:
        t = (resid >> 16) & 0xff
        if t in (ATTR, ANIM):
            return (resid & 0xff00ffff) | ((ANIM if t == ATTR else ATTR) << 16)
    return resid


def make_pins(defined, real_names):
    pins = {}  # (type, real name) -> id
    def pin(typ, field, value, source):
        name = real_names.get((typ, field), field)
        if typ != "id" and (typ, name) not in defined:
            return
        old = pins.get((typ, name))
        if old is not None and old != value:
            fail("%s: %s/%s is 0x%08x here and 0x%08x in another R.java" % (source, typ, name, value, old))
        pins[(typ, name)] = value
    for path in given_r_files():
        ints, arrays = parse_r(path)
        for (typ, field), value in ints.items():
            if typ != "styleable":
                pin(typ, field, value, path)
        for (typ, field), index in ints.items():
            if typ != "styleable":
                continue
            for sname in arrays:
                if field.startswith(sname + "_") and index < len(arrays[sname]):
                    attr = field[len(sname) + 1:]
                    value = arrays[sname][index]
                    if value >> 24 == 0x7f and not attr.startswith("android_"):
                        pin("attr", attr, value, path)
    return pins


def write_pins(pins):
    d = os.path.join(ANDROID, "pinned-res", "values")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "public.xml"), "w") as f:
        f.write("<resources>\n")
        for (typ, name), value in sorted(pins.items(), key=lambda kv: kv[1]):
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, name, swap_type(value)))
        f.write("</resources>\n")
    with open(os.path.join(d, "ids.xml"), "w") as f:
        f.write("<resources>\n")
        for (typ, name) in sorted(pins):
            if typ == "id":
                f.write('  <item type="id" name="%s"/>\n' % name)
        f.write("</resources>\n")


def library_packages(aars):
    """Packages of the AARs whose R some bytecode uses."""
    pkgs = {}
    for aar in aars:
        man = os.path.join(aar, "AndroidManifest.xml")
        if os.path.isfile(man):
            m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
            if m:
                pkgs[m.group(1)] = aar
    blob = []
    for aar in aars:
        jar = os.path.join(aar, "classes.jar")
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith(".class"):
                        blob.append(z.read(n))
    blob = b"\0".join(blob)
    given = {os.path.relpath(os.path.dirname(p), os.path.join(SRC, "java")).replace(os.sep, ".") for p in given_r_files()}
    return sorted(p for p in pkgs if p != APP_PACKAGE and p not in given
                  and (p.replace(".", "/") + "/R$").encode() in blob)


# ---------------------------------------------------------------- 7: swap attr and anim back in aapt's output
def remap_value(buf, off):
    # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in (1, 2, 7, 8):
        (data,) = struct.unpack_from("<I", buf, off + 4)
        struct.pack_into("<I", buf, off + 4, swap_type(data))


def remap_u32(buf, off):
    (v,) = struct.unpack_from("<I", buf, off)
    struct.pack_into("<I", buf, off, swap_type(v))


def retype_arsc(data):
    buf = bytearray(data)
    _, header_size, _ = struct.unpack_from("<HHI", buf, 0)
    pos = header_size
    while pos < len(buf):
        ctype, chs, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:
            (pkg_id,) = struct.unpack_from("<I", buf, pos + 8)
            if pkg_id == 0x7f:
                retype_package(buf, pos, chs, csize)
        pos += csize
    return bytes(buf)


def retype_package(buf, start, header_size, size):
    type_strings, = struct.unpack_from("<I", buf, start + 8 + 4 + 256)
    sp = start + type_strings
    _, sp_hs, _, count = struct.unpack_from("<HHII", buf, sp)
    offs = sp + sp_hs
    a = struct.unpack_from("<I", buf, offs + 4 * (ATTR - 1))[0]
    b = struct.unpack_from("<I", buf, offs + 4 * (ANIM - 1))[0]
    struct.pack_into("<I", buf, offs + 4 * (ATTR - 1), b)
    struct.pack_into("<I", buf, offs + 4 * (ANIM - 1), a)
    pos = start + header_size
    end = start + size
    while pos < end:
        ctype, chs, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype in (0x0201, 0x0202):
            t = buf[pos + 8]
            if t in (ATTR, ANIM):
                buf[pos + 8] = ANIM if t == ATTR else ATTR
        if ctype == 0x0201:
            entry_count, entries_start = struct.unpack_from("<II", buf, pos + 12)
            for i in range(entry_count):
                (eo,) = struct.unpack_from("<I", buf, pos + chs + 4 * i)
                if eo == 0xFFFFFFFF:
                    continue
                e = pos + entries_start + eo
                esize, eflags = struct.unpack_from("<HH", buf, e)
                if eflags & 1:
                    remap_u32(buf, e + 8)  # parent
                    (n,) = struct.unpack_from("<I", buf, e + 12)
                    m = e + esize
                    for _ in range(n):
                        remap_u32(buf, m)
                        remap_value(buf, m + 4)
                        m += 12
                else:
                    remap_value(buf, e + esize)
        pos += csize


def retype_xml(data):
    buf = bytearray(data)
    _, header_size, _ = struct.unpack_from("<HHI", buf, 0)
    pos = header_size
    while pos < len(buf):
        ctype, chs, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:
            for o in range(pos + chs, pos + csize, 4):
                remap_u32(buf, o)
        elif ctype == 0x0102:
            ext = pos + chs
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(acount):
                remap_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:
            remap_value(buf, pos + chs + 4)
        pos += csize
    return bytes(buf)


def retype_apk(path):
    tmp = path + ".tmp"
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == "resources.arsc":
                data = retype_arsc(data)
            elif info.filename.endswith(".xml") and data[:4] == b"\x03\x00\x08\x00":
                data = retype_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, path)


def swap_text(text):
    def sub(m):
        return "0x%08x" % swap_type(int(m.group(0), 16))
    return re.sub(r"0x7f0[13][0-9a-fA-F]{4}", sub, text)


# ---------------------------------------------------------------- main
def main():
    main_aars = unpack_aars("main")
    test_aars = unpack_aars("test")
    copy_classes(main_aars, os.path.join(TARGET, "classes"))
    copy_classes(test_aars, os.path.join(TARGET, "test-aar-classes"))

    manifest = os.path.join(SRC, "AndroidManifest.xml")
    if os.environ.get("SKIP_RES") or not os.path.isfile(manifest):
        print("android_res.py: classes only")
        return
    lib_res = [os.path.join(a, "res") for a in main_aars if os.path.isdir(os.path.join(a, "res"))]
    rewrite_res(lib_res)
    app_res = os.path.join(SRC, "res")
    res_dirs = ([app_res] if os.path.isdir(app_res) else []) + lib_res
    defined = defined_resources(res_dirs)
    real_names = {(t, n.replace(".", "_")): n for (t, n) in defined}
    shutil.rmtree(ANDROID, ignore_errors=True)
    pins = make_pins(defined, real_names)
    write_pins(pins)
    packages = library_packages(main_aars)

    r_all = os.path.join(ANDROID, "r-all")
    os.makedirs(r_all, exist_ok=True)
    apk = os.path.join(ANDROID, "resources.ap_")
    assets = os.path.join(SRC, "assets")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK_RES]
    for r in res_dirs[:1] + [os.path.join(ANDROID, "pinned-res")] + res_dirs[1:]:
        cmd += ["-S", r]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-F", apk, "-J", r_all, "--output-text-symbols", ANDROID, "--non-constant-id",
            "--extra-packages", ":".join(packages)]
    with open(os.path.join(ANDROID, "aapt-command.txt"), "w") as f:
        f.write(" ".join(cmd) + "\n")
    if subprocess.run(cmd).returncode != 0:
        fail("aapt failed; command in " + os.path.join(ANDROID, "aapt-command.txt"))
    retype_apk(apk)

    r_txt = os.path.join(ANDROID, "R.txt")
    table = swap_text(open(r_txt).read())
    open(r_txt, "w").write(table)
    have = {}
    for m in re.finditer(r"^int (\w+) (\w+) (0x[0-9a-f]+)$", table, flags=re.M):
        have[(m.group(1), m.group(2))] = int(m.group(3), 16)
    errors = []
    for path in given_r_files():
        ints, _ = parse_r(path)
        for (typ, field), value in ints.items():
            name = real_names.get((typ, field), field)
            if typ == "styleable" or (typ != "id" and (typ, name) not in pins):
                continue
            got = have.get((typ, field))
            if got != value:
                errors.append("%s: %s/%s is 0x%08x in the R.java, %s in the table"
                              % (os.path.relpath(path, BASEDIR), typ, field, value,
                                 "missing" if got is None else "0x%08x" % got))
    if errors:
        fail("pinned ids differ from the given R.java files:\n  " + "\n  ".join(errors))

    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    for pkg in packages:
        rel = os.path.join(*pkg.split("."), "R.java")
        text = swap_text(open(os.path.join(r_all, rel), encoding="utf-8").read())
        m = re.search(r"public static int ColorStateListItem_lStar\s*=\s*(\d+);", text)
        if m and "ColorStateListItem_android_lStar" not in text:
            text = text.replace(m.group(0), m.group(0) + "\n        public static int ColorStateListItem_android_lStar = %s;" % m.group(1))
        os.makedirs(os.path.dirname(os.path.join(gen, rel)), exist_ok=True)
        open(os.path.join(gen, rel), "w", encoding="utf-8").write(text)

    cfg = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
