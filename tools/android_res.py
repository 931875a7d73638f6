#!/usr/bin/env python3
"""Build step: puts the classes of the AARs that Maven copied into target/ on the class path and
compiles the app's res together with theirs with Debian's aapt (v1, API 29 framework), writing one
resource table and an R class for every library package. aapt v1 is older than these AARs, so a
copy of each AAR's res is rewritten first into a form it reads."""
import glob, os, re, shutil, subprocess, sys, zipfile

target, framework = sys.argv[1], sys.argv[2]
lib_res, lib_ids, gen = f"{target}/aar-res", f"{target}/aar-ids", f"{target}/generated-sources/r"
for folder in lib_res, lib_ids, gen:
    shutil.rmtree(folder, ignore_errors=True)
os.makedirs(gen)


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or re.fullmatch(r"libs/[^/]+\.jar", name):
                with zipfile.ZipFile(z.open(name)) as jar:
                    jar.extractall(out, [n for n in jar.namelist() if n.endswith(".class")])


def rewrite_values(text):
    text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    text = re.sub(r"<id name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<dimen name=(\"[^\"]+\")>([^<]*%)</dimen>", r'<item type="fraction" name=\1>\2</item>', text)
    text = re.sub(r"\s*<(attr|item) name=\"android:lStar\"(/>|>[^<]*</item>)", "", text)

    def styleable(m):
        seen = set()

        def attr(a):
            name = a.group(1)
            if name in seen:
                return ""
            seen.add(name)
            return f'<attr name="{name}"/>' if name.startswith("android:") else a.group(0)
        return re.sub(r"<attr (?:format=\"[^\"]*\" )?name=\"([^\"]+)\"[^>]*/>", attr, m.group(0))
    return re.sub(r"<declare-styleable .*?</declare-styleable>", styleable, text, flags=re.S)


packages, ids = [], set()
for aar in sorted(glob.glob(f"{target}/aar/*/*.aar")):
    unpack_classes(aar, f"{target}/{'classes' if '/aar/main/' in aar else 'test-classes'}")
    out = f"{lib_res}/{os.path.basename(aar)[:-4]}"
    with zipfile.ZipFile(aar) as z:
        files = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not files:
            continue
        packages.append(re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1))
        texts = {n: z.read(n) for n in files if not re.search(r"-v(3\d|[4-9]\d)\b", n)}
    everything = b"".join(d for n, d in texts.items() if n.endswith(".xml")).decode()
    macros = dict(re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", everything))
    fractions = "|".join(re.findall(r"<dimen name=\"([^\"]+)\">[^<]*%</dimen>", everything)) or "^$"
    for name, data in texts.items():
        if name.endswith(".xml"):
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], data.decode())
            text = re.sub(rf"@dimen/({fractions})\b", r"@fraction/\1", text)
            text = re.sub(r"\s*android:lStar=\"[^\"]*\"", "", text)
            if "/values" in name:
                text = rewrite_values(text)
            ids.update(re.findall(r"@\+id/([\w.]+)", text))
            data = text.encode()
        os.makedirs(os.path.dirname(f"{out}/{name}"), exist_ok=True)
        with open(f"{out}/{name}", "wb") as f:
            f.write(data)

os.makedirs(f"{lib_ids}/values")
with open(f"{lib_ids}/values/ids.xml", "w") as f:
    f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")

command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", framework, "-S", "src/main/res",
           "-S", lib_ids]
for res in sorted(glob.glob(f"{lib_res}/*/res")):
    command += ["-S", res]
command += ["-J", gen, "--extra-packages", ":".join(packages), "-F", f"{target}/resources.ap_"]
subprocess.run(command, check=True)
os.remove(f"{gen}/com/brarero/worldvpn/R.java")

# API 29 has no android:lStar (0x01010647), so it was dropped above; androidx.core reads it by the
# R field, so it is put back into ColorStateListItem at its sorted place.
for r in glob.glob(f"{gen}/**/R.java", recursive=True):
    with open(r) as f:
        text = f.read()
    m = re.search(r"int\[\] ColorStateListItem = \{\s*([^}]*?)\s*\}", text)
    if not m:
        continue
    values = [v.strip() for v in m.group(1).split(",")]
    at = sum(1 for v in values if int(v, 16) < 0x01010647)
    values.insert(at, "0x01010647")
    text = text[:m.start(1)] + ", ".join(values) + text[m.end(1):]

    def shift(f):
        n = int(f.group(2))
        return f"{f.group(1)}{n + 1 if n >= at else n};"
    text = re.sub(r"(int ColorStateListItem_\w+\s*=\s*)(\d+);", shift, text)
    field = "public static final int ColorStateListItem_"
    text = text.replace(field + "alpha", f"{field}android_lStar = {at};\n        {field}alpha", 1)
    with open(r, "w") as f:
        f.write(text)
