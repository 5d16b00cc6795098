#!/usr/bin/env python3
# Checks that each values-LANG/strings.xml holds every translatable string of values/strings.xml, with the
# same format arguments (%1$s, %2$02d, %%) and {PLACEHOLDERS} and no unescaped apostrophe, and no other names.
import glob, os, re, sys
import xml.etree.ElementTree as ET

res = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "res")
spec = re.compile(r"%(?:\d+\$)?[-#+ 0,(]*\d*(?:\.\d+)?[a-zA-Z%]|\{[A-Z_]+\}")

def strings(path):
    return {s.get("name"): (s.get("translatable"), "".join(s.itertext())) for s in ET.parse(path).getroot().iter("string")}

english = {n: t for n, (tr, t) in strings(os.path.join(res, "values", "strings.xml")).items() if tr != "false"}
faults = 0
for path in sorted(glob.glob(os.path.join(res, "values-*", "strings.xml"))):
    lang, found = os.path.basename(os.path.dirname(path)), strings(path)
    for name, text in english.items():
        if name not in found:
            print(f"{lang}: {name} missing"); faults += 1
        elif sorted(spec.findall(found[name][1])) != sorted(spec.findall(text)):
            print(f"{lang}: {name} has {spec.findall(found[name][1])}, English {spec.findall(text)}"); faults += 1
        elif re.search(r"(?<!\\)'", found[name][1]):
            print(f"{lang}: {name} has an unescaped apostrophe"); faults += 1
    for name in found.keys() - english.keys():
        print(f"{lang}: {name} not translatable in English"); faults += 1
    print(f"{lang}: {len(found)} strings")
sys.exit(1 if faults else 0)
