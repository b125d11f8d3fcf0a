#!/usr/bin/env python3
"""Writes the flat, locked <dependencies> block of pom.xml from build/roots-pom.xml.

Why: Gradle-published Android POMs often name an AAR dependency without
<type>aar</type>; Maven then looks for a .jar that does not exist and the build
fails ("Could not find artifact androidx.compose.ui:ui-android:jar:1.7.6").
They also pin hard ranges ([2.8.7]) that make Maven's nearest-wins fail where
Gradle would take the highest version.  So:

 1. build/roots-pom.xml lists only the libraries the app asks for (edit that).
 2. This script runs `mvn dependency:tree` on it and, Gradle-like, pins the
    highest requested version of every groupId:artifactId into its
    <!-- ALIGN --> block until Maven resolves the highest of everything.
 3. It then writes every artifact of the resolved graph into pom.xml (between
    <!-- LOCK:BEGIN --> and <!-- LOCK:END -->), each with its real type (aar or
    jar, read from its POM's <packaging>) and with all of its own transitive
    dependencies excluded: the pom's class path is exactly that list.

Usage:  python3 build/lock.py [extra mvn args, e.g. -Dmaven.repo.local=...]
"""
import os, re, subprocess, sys

HERE = os.path.dirname(os.path.abspath(__file__))
ROOTS = os.path.join(HERE, "roots-pom.xml")
POM = os.path.join(HERE, "..", "pom.xml")
DEP = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"


def vkey(v):
    out = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit():
            out.append((2, int(p), 0))
        else:
            m = re.match(r"([a-zA-Z]+)(\d*)", p)
            q = m.group(1).lower() if m else p
            rank = {"alpha": -3, "beta": -2, "rc": -1}.get(q, 1)
            out.append((0 if rank < 0 else 1, rank, int(m.group(2) or 0) if m else 0))
    out.append((1, 0, 0))
    return out


def mvn(args, extra):
    r = subprocess.run(["mvn", "-B", "-f", ROOTS, *extra, *args], capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def read_pins(text):
    m = re.search(r"<!-- ALIGN:BEGIN -->(.*?)<!-- ALIGN:END -->", text, re.S)
    pins = {}
    for d in re.findall(r"<dependency>(.*?)</dependency>", m.group(1), re.S):
        g = re.search(r"<groupId>(.*?)</groupId>", d).group(1)
        a = re.search(r"<artifactId>(.*?)</artifactId>", d).group(1)
        v = re.search(r"<version>(.*?)</version>", d).group(1)
        t = re.search(r"<type>(.*?)</type>", d)
        pins.setdefault((g, a), [v, set()])[1].add(t.group(1) if t else "jar")
    return pins


def hand_pins(text):
    """(g, a, type) managed by hand in roots-pom.xml, outside the ALIGN block."""
    mgmt = text.split("<dependencyManagement>")[1].split("</dependencyManagement>")[0]
    mgmt = re.sub(r"<!-- ALIGN:BEGIN -->.*?<!-- ALIGN:END -->", "", mgmt, flags=re.S)
    out = set()
    for d in re.findall(r"<dependency>(.*?)</dependency>", mgmt, re.S):
        t = re.search(r"<type>(.*?)</type>", d)
        out.add((re.search(r"<groupId>(.*?)</groupId>", d).group(1),
                 re.search(r"<artifactId>(.*?)</artifactId>", d).group(1), t.group(1) if t else "jar"))
    return out


def write_pins(text, pins):
    lines = []
    by_hand = hand_pins(text)
    for (g, a), (v, types) in sorted(pins.items()):
        for t in sorted(types):
            if (g, a, t) in by_hand:
                continue
            ts = "" if t == "jar" else "<type>%s</type>" % t
            lines.append("      <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s</dependency>" % (g, a, v, ts))
    block = "<!-- ALIGN:BEGIN -->\n" + "".join(l + "\n" for l in lines) + "      <!-- ALIGN:END -->"
    return re.sub(r"<!-- ALIGN:BEGIN -->.*?<!-- ALIGN:END -->", lambda _: block, text, flags=re.S)


def bump(pins, g, a, v, t):
    cur = pins.get((g, a))
    if cur is None:
        pins[(g, a)] = [v, {t}]
        return True
    changed = False
    if vkey(v) > vkey(cur[0]):
        cur[0], changed = v, True
    if t not in cur[1]:
        cur[1].add(t)
        changed = True
    return changed


def align(extra):
    for rnd in range(80):
        text = open(ROOTS).read()
        pins = read_pins(text)
        rc, out = mvn([DEP + ":tree", "-Dverbose"], extra)
        changed = False
        m = re.search(r"Could not resolve version conflict among \[(.*?)\] ->", out, re.S)
        if m:
            for chain in m.group(1).split(", "):
                g, a, t, v = chain.split(" -> ")[-1].split(":")[:4]
                changed |= bump(pins, g, a, v.strip("[]()").split(",")[0], t)
        elif rc != 0:
            sys.exit(out[-4000:] + "\nmvn dependency:tree failed (see above)")
        else:
            for line in out.splitlines():
                mm = re.search(r"\(([\w.\-]+):([\w.\-]+):(\w+):([^:\s]+):(\w+) - omitted for conflict with ([^\s)]+)\)", line)
                if mm and vkey(mm.group(4)) > vkey(mm.group(6)):
                    changed |= bump(pins, mm.group(1), mm.group(2), mm.group(4), mm.group(3))
        if not changed:
            print("aligned: %d pins" % len(pins))
            return
        open(ROOTS, "w").write(write_pins(text, pins))
        print("align round %d: %d pins" % (rnd, len(pins)), flush=True)
    sys.exit("alignment did not converge")


def local_repo(extra):
    for e in extra:
        if e.startswith("-Dmaven.repo.local="):
            return e.split("=", 1)[1]
    return os.path.expanduser("~/.m2/repository")


def resolved_tree(extra):
    """Aligns, then returns {(g, a): [version, scope]} of the whole graph.
    The same g:a can sit in the tree twice, as aar and as a phantom jar, even
    at two versions: pin both types to the higher one and align again."""
    out_file = os.path.join(HERE, "..", "target", "lock-tree.txt")
    os.makedirs(os.path.dirname(out_file), exist_ok=True)
    rank = {"compile": 0, "runtime": 0, "provided": 1, "system": 1, "test": 2}
    while True:
        align(extra)
        rc, out = mvn([DEP + ":tree", "-DoutputFile=" + out_file], extra)
        if rc != 0:
            sys.exit(out[-4000:])
        nodes, types, split = {}, {}, set()
        for line in open(out_file).read().splitlines()[1:]:
            coord = re.sub(r"^[|+\\\- ]+", "", line).strip()
            parts = coord.split(":")
            if len(parts) == 5:
                g, a, t, v, s = parts
            elif len(parts) == 6:
                g, a, t, _c, v, s = parts
            else:
                continue
            s = "compile" if s == "runtime" else s
            types.setdefault((g, a), set()).add(t)
            cur = nodes.get((g, a))
            if cur and cur[0] != v:
                split.add((g, a))
                if vkey(v) > vkey(cur[0]):
                    cur[0] = v
            if cur is None:
                nodes[(g, a)] = [v, s]
            elif rank[s] < rank[cur[1]]:
                cur[1] = s
        if not split:
            return nodes
        text = open(ROOTS).read()
        pins = read_pins(text)
        for (g, a) in split:
            for t in types[(g, a)]:
                bump(pins, g, a, nodes[(g, a)][0], t)
        open(ROOTS, "w").write(write_pins(text, pins))
        print("pinned split versions, aligning again", flush=True)


def main():
    extra = sys.argv[1:]
    repo = local_repo(extra)
    nodes = resolved_tree(extra)
    lines = []
    skipped = []
    for (g, a), (v, s) in sorted(nodes.items()):
        pom = os.path.join(repo, *g.split("."), a, v, "%s-%s.pom" % (a, v))
        text = open(pom).read()
        pk = re.search(r"<packaging>(.*?)</packaging>", text)
        t = "aar" if pk and pk.group(1) == "aar" else "jar"
        # Kotlin-multiplatform "root" modules hold no classes: they only point at
        # the -android / -jvm artifact, which is in the list anyway.
        deps = re.findall(r"<artifactId>(.*?)</artifactId>", text.split("</dependencyManagement>")[-1])
        if any(d in (a + "-android", a + "-jvm") for d in deps):
            skipped.append("%s:%s" % (g, a))
            continue
        ts = "<type>aar</type>" if t == "aar" else ""
        sc = "" if s == "compile" else "<scope>%s</scope>" % s
        lines.append("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" % (g, a, v, ts, sc))
    block = "<!-- LOCK:BEGIN (generated by build/lock.py from build/roots-pom.xml) -->\n" + "".join(l + "\n" for l in lines) + "    <!-- LOCK:END -->"
    pom_text = open(POM).read()
    pom_text = re.sub(r"<!-- LOCK:BEGIN.*?<!-- LOCK:END -->", lambda _: block, pom_text, flags=re.S)
    open(POM, "w").write(pom_text)
    print("locked %d artifacts (%d aar), skipped %d KMP root modules" % (len(lines), sum("<type>aar" in l for l in lines), len(skipped)))


if __name__ == "__main__":
    main()
