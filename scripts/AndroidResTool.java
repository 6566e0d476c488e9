// Helper for scripts/android-prep.sh, run as a single-file program: java AndroidResTool.java CMD ...
//
//   pre  <srcJavaDir> <resDir[:libResDir...]> <outValuesDir>
//        Reads every committed R.java under srcJavaDir and writes public.xml (every fixed id)
//        and ids.xml (an <item type="id"> per committed id, which aapt v1 needs: it does not
//        count @+id in layouts as a definition when it applies <public>). aapt v1 insists that
//        attr is type 0x01 ("First type is not attr!"), so if the committed attr type byte T is
//        not 0x01, attr and the type that owns 0x01 trade type bytes in public.xml; "post"
//        trades them back in the linked output. Prints T. R field names have '_' where the
//        resource name has '.' (style AppTheme_Launcher is <style name="AppTheme.Launcher">):
//        the real names are looked up in resDir's values*/*.xml.
//
//   post <swapT> <ap_> <app R.txt> <srcJavaDir> <outJavaDir> <pkg=lib R.txt>...
//        If swapT != 1: swaps type ids 0x01 <-> swapT everywhere in the resource APK
//        (resources.arsc and every binary XML) and in R.txt. Then checks that each committed
//        id is what the APK has, and writes one R.java per library package with the symbols its
//        own R.txt lists and the final ids (non-transitive, like AGP's).
import java.io.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Both commands share the committed-id parser and the type-byte swap, so an id that pre pins in
 * public.xml and post swaps back ends up with its committed value.
 */
public class AndroidResTool {
    public static void main(String[] a) throws Exception {
        // a[0] picks the command. Any other word throws with that word as the message, and missing
        // arguments throw ArrayIndexOutOfBoundsException.
        switch (a[0]) {
            case "pre": pre(Paths.get(a[1]), a[2], Paths.get(a[3])); break;
            // Integer.decode accepts "4" and "0x04" alike. Every argument after the fifth is a
            // pkg=R.txt pair.
            case "post": post(Integer.decode(a[1]), Paths.get(a[2]), Paths.get(a[3]), Paths.get(a[4]),
                    Paths.get(a[5]), Arrays.copyOfRange(a, 6, a.length)); break;
            default: throw new IllegalArgumentException(a[0]);
        }
    }

    // ---------------------------------------------------------------- committed R.java files
    static final Pattern CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    /**
     * Matches a declaration such as "public static final int app_name=0x7f0f001d;" and captures
     * the field name and its hex or decimal value.
     */
    static final Pattern FIELD = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
    /**
     * Matches a bare assignment at the start of a line, as in a static block "app_name =
     * 0x7f0f001d;".
     */
    static final Pattern ASSIGN = Pattern.compile("^\\s*(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");

    /** type -> name -> id, from all committed R.java files (styleable left out). */
    static Map<String, Map<String, Integer>> committed(Path src) throws IOException {
        // TreeMap at both levels keeps types and names sorted, so the generated files come out in
        // the same order on each run.
        Map<String, Map<String, Integer>> m = new TreeMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            // Files are read in sorted path order, so a conflict is reported against the later
            // file.
            files = s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList());
        }
        for (Path f : files) {
            String type = null;
            for (String line : Files.readAllLines(f)) {
                Matcher c = CLASS.matcher(line);
                // Each class line sets the current type. The outer class R clears it, so only
                // fields of nested classes such as string or attr are taken.
                if (c.find()) { type = c.group(1).equals("R") ? null : c.group(1); continue; }
                Matcher v = FIELD.matcher(line);
                // When FIELD matched, reset() rewinds it so the find() below matches again from
                // the start of the line.
                if (!v.find()) v = ASSIGN.matcher(line);   // a final field set in a static {} block
                else v.reset();
                // Lines outside a nested class are skipped, and so are lines in styleable, whose
                // int[] and index values are not ids.
                if (type != null && !type.equals("styleable") && v.find()) {
                    // Long.decode followed by a cast keeps the bits of values above
                    // Integer.MAX_VALUE: 0x80000000 becomes -2147483648 instead of failing.
                    int id = (int) Long.decode(v.group(2)).longValue();
                    // The same name in several R.java files is accepted when the id agrees. old is
                    // unboxed, so the comparison is by number.
                    Integer old = m.computeIfAbsent(type, k -> new TreeMap<>()).putIfAbsent(v.group(1), id);
                    if (old != null && old != id)
                        throw new IllegalStateException(type + "/" + v.group(1) + " is 0x" + Integer.toHexString(old)
                                + " in one R.java and 0x" + Integer.toHexString(id) + " in " + f);
                }
            }
        }
        return m;
    }

    /**
     * Reads the type byte, bits 16 to 23, of each committed attr id: 0x7f040012 gives 0x04. Two
     * different bytes throw. With no attrs the result is 1, which makes swap a no-op.
     */
    static int attrType(Map<String, Map<String, Integer>> m) {
        Set<Integer> t = new TreeSet<>();
        for (int id : m.getOrDefault("attr", Map.of()).values()) t.add((id >> 16) & 0xff);
        if (t.size() > 1) throw new IllegalStateException("attr ids use several type bytes: " + t);
        return t.isEmpty() ? 1 : t.iterator().next();
    }

    /**
     * Exchanges type bytes 1 and t in app ids (package byte 0x7f) and passes other ids through.
     * With t = 4, 0x7f010003 becomes 0x7f040003 and 0x7f040005 becomes 0x7f010005. Applying it
     * twice gives the input back, which is what lets post undo pre.
     */
    static int swap(int id, int t) {
        // t == 1 leaves nothing to trade. >>> keeps the package byte unsigned.
        if (t == 1 || (id >>> 24) != 0x7f) return id;
        int ty = (id >> 16) & 0xff;
        // 0xff00ffff clears the type byte before the new one is ORed in.
        if (ty == 1) return (id & 0xff00ffff) | (t << 16);
        if (ty == t) return (id & 0xff00ffff) | (1 << 16);
        return id;
    }

    /**
     * Captures the tag and a name attribute containing at least one dot. The lazy [^>]*? stops at
     * the first name= in the tag.
     */
    static final Pattern VALUE_NAME = Pattern.compile("<([\\w-]+)\\b[^>]*?\\bname=\"([^\"]*\\.[^\"]*)\"");

    /** "type/Mangled_name" -> "Dotted.name" for every value resource whose name has a dot. */
    static Map<String, String> dottedNames(Path res) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (!Files.isDirectory(res)) return m;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            // Only files whose folder is values or a values qualifier such as values-night are
            // read.
            files = s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            Matcher x = VALUE_NAME.matcher(Files.readString(f));
            while (x.find()) {
                String tag = x.group(1), name = x.group(2);
                // A <public> tag declares no resource, and an <item> takes its type from its type
                // attribute below, so both start without a type.
                String type = tag.equals("item") || tag.equals("public") ? null : tag;
                if (tag.equals("item")) {
                    // The type is looked for in the matched text, which runs from the tag up to
                    // the name attribute.
                    Matcher t = Pattern.compile("\\btype=\"(\\w+)\"").matcher(x.group());
                    if (t.find()) type = t.group(1);
                }
                if (type == null) continue;
                // declare-styleable names are left out, as committed() leaves out styleable.
                if (type.equals("declare-styleable")) continue;
                // string-array and integer-array resources have the type array.
                if (type.endsWith("-array")) type = "array";
                // <style name="AppTheme.Launcher"> gives the entry "style/AppTheme_Launcher" ->
                // "AppTheme.Launcher".
                m.put(type + "/" + name.replace('.', '_'), name);
            }
        }
        return m;
    }

    /**
     * string-array and integer-array come before string in the alternation, so "<string-array" is
     * taken whole. Groups 2 and 4 hold the attributes before and after name.
     */
    static final Pattern VALUE_DEF = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|attr|bool|integer|array|plurals|drawable|fraction|item)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");

    /** "type/name" of every resource that res/ defines: value resources and files. */
    static Set<String> definedResources(Path res) throws IOException {
        Set<String> s = new HashSet<>();
        if (!Files.isDirectory(res)) return s;
        List<Path> files;
        try (Stream<Path> w = Files.walk(res)) { files = w.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            // The type is the folder name up to its first dash: drawable-xhdpi gives drawable.
            String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
            String file = f.getFileName().toString();
            // A file resource is named by the file name up to its first dot: ic_back.9.png in
            // drawable-xhdpi gives "drawable/ic_back".
            if (!type.equals("values")) { s.add(type + "/" + file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.'))); continue; }
            Matcher x = VALUE_DEF.matcher(Files.readString(f));
            while (x.find()) {
                String tag = x.group(1), name = x.group(3);
                // Names with the android: prefix refer to framework resources, not ones this res/
                // defines.
                if (name.startsWith("android:")) continue;
                if (tag.equals("item")) {
                    // The type attribute may stand before or after name, so both groups are
                    // searched. An item without one, such as a style item, is skipped.
                    Matcher ty = Pattern.compile("\\btype=\"(\\w+)\"").matcher(x.group(2) + x.group(4));
                    if (!ty.find()) continue;
                    tag = ty.group(1);
                }
                if (tag.endsWith("-array")) tag = "array";
                s.add(tag + "/" + name);
            }
        }
        return s;
    }

    static void pre(Path src, String resDirs, Path out) throws IOException {
        Map<String, Map<String, Integer>> m = committed(src);
        Map<String, String> dotted = new HashMap<>();
        Set<String> defined = new HashSet<>();
        // A later directory overwrites an earlier dotted-name entry with the same key. The defined
        // names of all directories are merged.
        for (String r : resDirs.split(":")) {   // the app's res/, then every library's
            dotted.putAll(dottedNames(Paths.get(r)));
            defined.addAll(definedResources(Paths.get(r)));
        }
        // one type byte per type, and no two types on one byte
        Map<Integer, String> owner = new TreeMap<>();
        // Each type byte must belong to one type. owner records the first type seen on a byte, so
        // a conflict names both types.
        for (var e : m.entrySet())
            for (int id : e.getValue().values()) {
                String o = owner.putIfAbsent((id >> 16) & 0xff, e.getKey());
                if (o != null && !o.equals(e.getKey()))
                    throw new IllegalStateException("type byte shared by " + o + " and " + e.getKey());
            }
        int t = attrType(m);
        Files.createDirectories(out);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from the committed R.java files -->\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int n = 0, absent = 0;
        // The sorted maps group the output by type, then by name.
        for (var e : m.entrySet())
            for (var f : e.getValue().entrySet()) {
                // A field with no dotted form keeps its own name as the resource name.
                String name = dotted.getOrDefault(e.getKey() + "/" + f.getKey(), f.getKey());
                // only resources that res/ defines are pinned (aapt rejects a <public> without one);
                // ids need none (ids_committed.xml)
                if (!e.getKey().equals("id") && !defined.contains(e.getKey() + "/" + name)) { absent++; continue; }
                // The id goes through swap. With t = 4, an attr committed as 0x7f040002 is pinned
                // as 0x7f010002, and whatever type sat on byte 1 moves to byte 4.
                pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", e.getKey(), name, swap(f.getValue(), t)));
                // An id entry goes into both files, under the field name as written.
                if (e.getKey().equals("id")) ids.append("    <item type=\"id\" name=\"").append(f.getKey()).append("\" />\n");
                n++;
            }
        Files.writeString(out.resolve("public.xml"), pub.append("</resources>\n"));
        Files.writeString(out.resolve("ids_committed.xml"), ids.append("</resources>\n"));
        System.err.println("[android-prep] public.xml: " + n + " fixed ids (" + absent + " committed names have no resource yet), attr type byte 0x" + Integer.toHexString(t));
        // Only t goes to standard output, so the caller can capture it. Progress messages go to
        // standard error.
        System.out.println(t);
    }

    // ---------------------------------------------------------------- R.txt
    record Sym(String kind, String type, String name, String value) {}

    /**
     * Each non-blank line is "kind type name value". The limit of 4 keeps the spaces inside an
     * int[] value such as "{ 0x7f040001, 0x7f040002 }". A line with fewer than four fields throws.
     */
    static List<Sym> readRtxt(Path p) throws IOException {
        List<Sym> l = new ArrayList<>();
        for (String line : Files.readAllLines(p)) {
            if (line.isBlank()) continue;
            String[] f = line.split(" ", 4);
            l.add(new Sym(f[0], f[1], f[2], f[3]));
        }
        return l;
    }

    /**
     * Exactly eight hex digits, the width of a resource id.
     */
    static final Pattern HEX = Pattern.compile("0x[0-9a-fA-F]{8}");

    /**
     * Rewrites every id in the text through swap, including those inside int[] braces, and pads
     * each to eight lowercase digits.
     */
    static String swapText(String s, int t) {
        Matcher m = HEX.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, String.format("0x%08x", swap((int) Long.parseLong(m.group().substring(2), 16), t)));
        return m.appendTail(b).toString();
    }

    static void post(int t, Path apk, Path rtxt, Path src, Path outJava, String[] libs) throws Exception {
        // The APK and R.txt are swapped first, so both use the committed numbering before the
        // comparison below.
        if (t != 1) {
            swapApk(apk, t);
            Files.writeString(rtxt, swapText(Files.readString(rtxt), t));
        }
        List<Sym> app = readRtxt(rtxt);
        Map<String, Sym> byKey = new HashMap<>();
        // Committed fields and R.txt symbols are both keyed by type and R field name. A repeated
        // key keeps its last line.
        for (Sym s : app) byKey.put(s.type + "/" + s.name, s);

        // committed ids must be exactly what the APK has
        int bad = 0, n = 0;
        for (var e : committed(src).entrySet())
            for (var f : e.getValue().entrySet()) {
                Sym s = byKey.get(e.getKey() + "/" + f.getKey());
                String want = String.format("0x%08x", f.getValue());
                // n counts every committed id, including those skipped below.
                n++;
                if (s == null && !e.getKey().equals("id")) continue;   // no resource for it in res/ yet
                // A missing symbol fails only for type id. Each mismatch is printed before the one
                // throw, so all of them are reported together.
                if (s == null || !s.value.equals(want)) {
                    System.err.println("[android-prep] id mismatch: " + e.getKey() + "/" + f.getKey() + " committed " + want
                            + " aapt " + (s == null ? "<none>" : s.value));
                    bad++;
                }
            }
        // When this throws, the swapped APK and R.txt stay in place and no library R classes are
        // written.
        if (bad > 0) throw new IllegalStateException(bad + " committed ids differ from the linked resources");
        System.err.println("[android-prep] all " + n + " committed ids match the resource APK");

        // one R.java per library package, with that library's symbols
        Map<String, Set<String>> perPkg = new TreeMap<>();
        for (String lib : libs) {
            // Each argument is pkg=path. Repeating a package merges its R.txt files into one set.
            String[] kv = lib.split("=", 2);
            Set<String> keys = perPkg.computeIfAbsent(kv[0], k -> new TreeSet<>());
            // Only the symbol names come from the library's R.txt. The values come from the app's
            // R.txt below, so the ids are the final linked ones.
            for (Sym s : readRtxt(Paths.get(kv[1]))) keys.add(s.type + "/" + s.name);
        }
        int unlinked = 0;
        for (var e : perPkg.entrySet()) {
            // The sorted key set and the TreeMap put types and fields in sorted order.
            Map<String, List<Sym>> byType = new TreeMap<>();
            for (String k : e.getValue()) {
                Sym s = byKey.get(k);
                // e.g. constraintlayout 2.1.4's R.txt lists appcompat 1.2.0 symbols that 1.6.1 dropped
                if (s == null) { unlinked++; continue; }
                byType.computeIfAbsent(s.type, x -> new ArrayList<>()).add(s);
            }
            StringBuilder b = new StringBuilder("// generated by scripts/AndroidResTool.java\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
            for (var t2 : byType.entrySet()) {
                b.append("  public static final class ").append(t2.getKey()).append(" {\n    private ").append(t2.getKey()).append("() {}\n");
                for (Sym s : t2.getValue()) {
                    // int[] values are copied verbatim: R.txt's "{ ... }" form is already a Java
                    // array initializer.
                    if (s.kind.equals("int[]"))
                        b.append("    public static final int[] ").append(s.name).append(" = ").append(s.value).append(";\n");
                    else
                        b.append("    public static final int ").append(s.name).append(" = ").append(s.value).append(";\n");
                }
                b.append("  }\n");
            }
            b.append("}\n");
            // Package dots become folders: a.b.c is written to outJava/a/b/c/R.java.
            Path f = outJava.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, b);
        }
        System.err.println("[android-prep] wrote R classes for " + perPkg.size() + " library packages"
                + (unlinked > 0 ? " (" + unlinked + " symbols of libraries' R.txt are not in the linked table; left out)" : ""));
    }

    // ---------------------------------------------------------------- binary swap
    static void swapApk(Path apk, int t) throws IOException {
        // The new archive is built beside the APK and moved over it only at the end, so a failure
        // midway leaves the original file as it was.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                String n = e.getName();
                if (n.equals("resources.arsc")) data = swapArsc(data, t);
                else if (n.endsWith(".xml") && data.length >= 8 && (data[0] & 0xff) == 0x03 && data[1] == 0x00) data = swapXml(data, t);
                // Only the name and the compression method are taken from the source entry.
                ZipEntry o = new ZipEntry(n);
                o.setMethod(e.getMethod());
                // ZipOutputStream needs the size, compressed size and CRC before a STORED entry's
                // data. For DEFLATED entries the stream computes them.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32(); crc.update(data);
                    o.setSize(data.length); o.setCompressedSize(data.length); o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        System.err.println("[android-prep] swapped type ids 0x01 <-> 0x" + Integer.toHexString(t) + " in " + apk.getFileName());
    }

    /**
     * dataType 0x01 and 0x02 are a reference and an attribute, 0x07 and 0x08 their dynamic forms.
     * Only these hold resource ids, so strings and numbers stay as they are.
     */
    static void value(ByteBuffer b, int at, int t) { // Res_value at 'at': size(2) res0(1) dataType(1) data(4)
        int type = b.get(at + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(at + 4, swap(b.getInt(at + 4), t));
    }

    static byte[] swapArsc(byte[] data, int t) {
        // Table fields are little-endian. The array is changed in place and returned.
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Top-level chunks follow the table header, whose size is at offset 2. Each chunk's own
        // size at +4 leads to the next.
        int tableHeader = b.getShort(2) & 0xffff;
        for (int pos = tableHeader; pos < data.length; ) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            // 0x0200 is a package chunk. Its id at offset 8 selects the app package 0x7f.
            if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) swapPackage(b, pos, t);
            pos += size;
        }
        return data;
    }

    static void swapPackage(ByteBuffer b, int pkg, int t) {
        int headerSize = b.getShort(pkg + 2) & 0xffff, size = b.getInt(pkg + 4);
        // The type string pool offset follows the chunk header (8 bytes), the id (4) and the
        // 256-byte package name, and is relative to the package chunk.
        int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
        // type name of type id N is typeStrings[N-1]: swap the offsets of strings 0 and t-1
        int count = b.getInt(typeStrings + 8);
        // String t-1 must exist for the trade below.
        if (count < t) throw new IllegalStateException("type string pool has " + count + " < " + t + " types");
        // The string offsets array starts right after the pool header, whose size is at offset 2.
        int offs = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // With t = 4, the offsets of strings 0 and 3 trade places, so after the id swap the name
        // of type 1 is the one type 4 had.
        int o0 = b.getInt(offs), ot = b.getInt(offs + 4 * (t - 1));
        b.putInt(offs, ot);
        b.putInt(offs + 4 * (t - 1), o0);
        // Bit 0 of the pool flags at offset 16 marks the strings as sorted, which no longer holds
        // after the trade.
        b.putInt(typeStrings + 16, b.getInt(typeStrings + 16) & ~1); // not SORTED any more
        for (int pos = pkg + headerSize; pos < pkg + size; ) {
            int type = b.getShort(pos) & 0xffff, hs = b.getShort(pos + 2) & 0xffff, sz = b.getInt(pos + 4);
            if (type == 0x0202 || type == 0x0201) {           // typeSpec / type: id byte at +8
                int id = b.get(pos + 8) & 0xff;
                // Type bytes 1 and t trade places in both typeSpec and type chunks. Other ids
                // stay.
                if (id == 1) b.put(pos + 8, (byte) t); else if (id == t) b.put(pos + 8, (byte) 1);
            }
            if (type == 0x0201) {
                int flags = b.get(pos + 9) & 0xff;
                // Flag 0x01 (sparse) and flag 0x02 (16-bit offsets) change the layout of the
                // offset table, which the loop below reads as 32-bit entries, so such chunks stop
                // the tool.
                if ((flags & 0x03) != 0) throw new IllegalStateException("sparse/offset16 type chunks not handled");
                // entriesStart is relative to the chunk. The offsets array begins right after the
                // chunk header.
                int entryCount = b.getInt(pos + 12), entriesStart = b.getInt(pos + 16);
                for (int i = 0; i < entryCount; i++) {
                    int off = b.getInt(pos + hs + 4 * i);
                    // -1 marks an entry with no value in this configuration.
                    if (off == -1) continue;
                    int e = pos + entriesStart + off;
                    int esize = b.getShort(e) & 0xffff, eflags = b.getShort(e + 2) & 0xffff;
                    // A map entry (style, array, plurals and the like) has a parent id at +8 and a
                    // count at +12, then count 12-byte items, each an attr id and a Res_value. A
                    // simple entry's Res_value follows its header.
                    if ((eflags & 0x0001) != 0) {                  // map entry
                        b.putInt(e + 8, swap(b.getInt(e + 8), t));  // parent
                        int n = b.getInt(e + 12);
                        for (int k = 0, m = e + esize; k < n; k++, m += 12) {
                            b.putInt(m, swap(b.getInt(m), t));      // name (attr id)
                            value(b, m + 4, t);
                        }
                    } else value(b, e + esize, t);
                }
            }
            pos += sz;
        }
    }

    static byte[] swapXml(byte[] data, int t) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Chunks follow the file header, whose size is at offset 2.
        for (int pos = b.getShort(2) & 0xffff; pos < data.length; ) {
            int type = b.getShort(pos) & 0xffff, hs = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0180) {                                  // resource map
                // The resource map is a plain array of attribute ids, 4 bytes each, which pair by
                // index with attribute names in the string pool.
                for (int i = pos + hs; i < pos + size; i += 4) b.putInt(i, swap(b.getInt(i), t));
            } else if (type == 0x0102) {                           // start element
                int ext = pos + hs;
                // attributeStart, attributeSize and attributeCount sit at 8, 10 and 12 of the
                // element extension. In each attribute, the Res_value comes 12 bytes in, after the
                // namespace, name and raw value.
                int start = b.getShort(ext + 8) & 0xffff, asize = b.getShort(ext + 10) & 0xffff, n = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < n; i++) value(b, ext + start + i * asize + 12, t);
            } else if (type == 0x0104) {                           // cdata
                // The CDATA typed value follows the 4-byte data string index.
                value(b, pos + hs + 4, t);
            }
            pos += size;
        }
        return data;
    }
}
