#!/bin/sh
# Writes each AAR's R class (from its R.txt) into target/generated-sources/r: the libraries read their own R ids
# (view-tree tags and the like). Ids get unique non-zero values, as a merged app build would give them.
out=target/generated-sources/r
rm -rf "$out"
n=0
for a in target/aars/*.aar; do
    pkg=$(unzip -p "$a" AndroidManifest.xml | grep -o 'package="[^"]*"' | cut -d'"' -f2)
    unzip -p "$a" R.txt 2>/dev/null | grep -q . || continue
    dir="$out/$(echo "$pkg" | tr . /)"
    mkdir -p "$dir"
    unzip -p "$a" R.txt | sort -k2,2 -s | awk -v pkg="$pkg" -v base="$n" '
        BEGIN { print "package " pkg ";\npublic final class R {" }
        { if ($2 != type) { if (type != "") print "    }"; type = $2; print "    public static final class " type " {" } }
        $1 == "int" && $2 != "styleable" { base++; printf "        public static int %s = 0x7f%06x;\n", $3, base }
        $1 == "int" && $2 == "styleable" { printf "        public static int %s = %s;\n", $3, $4 }
        $1 == "int[]" { v = $0; sub(/^[^{]*/, "", v); printf "        public static int[] %s = %s;\n", $3, v }
        END { print "    }\n}"; print base > "/dev/stderr" }' > "$dir/R.java" 2> target/r-count
    n=$(cat target/r-count)
done
