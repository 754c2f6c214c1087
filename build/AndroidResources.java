/*
 * Runs only when the apk, test config or R output is missing, or when the apk is older than the
 * newest file under the manifest, app res, assets or AAR folder. Macros are gathered from every
 * AAR first, so a reference in one library can use a definition from another. Each AAR's res files
 * then pass through rewriteValues or rewriteXml, which write to the static log. The R.txt from the
 * aapt run supplies the final ids for each library package's R class, and the paths go into the
 * Robolectric config.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android-resources step of the Maven build: copies the resources of every AAR, rewrites what Debian's
 * aapt (v1, API 29) can't read, links them with the app's resources into R classes and a resource apk,
 * writes one R class per AAR package from its R.txt, and the config Robolectric loads.
 *
 * Arguments: framework-res.apk manifest app-res assets aar-dir package extra-packages work-dir r-out apk-out test-config
 */
public class AndroidResources {
    /**
     * Matches an API-level qualifier at the end of a folder name or before another dash:
     * "values-night-v31" gives 31, and "values-vi" does not match because digits are required.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=-|$)");
    /**
     * main sets this before any AAR is read. expandMacros and both rewrite methods print to it, so
     * calling them earlier throws a NullPointerException.
     */
    static PrintWriter log;

    public static void main(String[] a) throws Exception {
        Path framework = Paths.get(a[0]), manifest = Paths.get(a[1]), appRes = Paths.get(a[2]), assets = Paths.get(a[3]),
                aarDir = Paths.get(a[4]), work = Paths.get(a[7]), rOut = Paths.get(a[8]), apk = Paths.get(a[9]),
                testConfig = Paths.get(a[10]);
        String pkg = a[5], extra = a[6];
        // newest returns 0 for a missing path, so a missing assets or AAR folder never forces a
        // rebuild by itself.
        long newest = Math.max(Math.max(newest(manifest), newest(appRes)), Math.max(newest(aarDir), newest(assets)));
        // All three outputs must exist, but only the apk's time is compared with the inputs.
        if (Files.exists(apk) && Files.exists(testConfig) && Files.exists(rOut) && Files.getLastModifiedTime(apk).toMillis() >= newest) {
            System.out.println("Android resources up to date");
            return;
        }
        // Both trees are cleared, so res folders and R classes of AARs removed since the last run
        // don't linger.
        deleteTree(work.resolve("res"));
        deleteTree(rOut);
        Files.createDirectories(work.resolve("res"));
        Files.createDirectories(rOut);
        Files.createDirectories(apk.getParent());
        log = new PrintWriter(Files.newBufferedWriter(work.resolve("rewrites.log")));

        // (a) copy and rewrite each AAR's res/
        List<Path> aars = new ArrayList<>();
        if (Files.isDirectory(aarDir)) try (Stream<Path> s = Files.list(aarDir)) {
            // Sorting fixes the order of macro overrides and of the library -S folders given to
            // aapt.
            s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aars::add);
        }
        Map<String, String> macros = new HashMap<>();
        // Macros from all AARs are collected before any file is rewritten. A name defined twice
        // keeps the value from the later AAR in sorted order.
        for (Path aar : aars) collectMacros(aar, macros);
        List<Path> resDirs = new ArrayList<>();
        Map<String, List<String>> rTxtByPackage = new TreeMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = work.resolve("res").resolve(name).resolve("res");
            String aarPkg = null;
            List<String> rTxt = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                boolean hasRes = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        // The package is read from the manifest text with a regex. If nothing
                        // matches, aarPkg stays null and the AAR gets no R class.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
                        if (m.find()) aarPkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        rTxt = Arrays.asList(read(zip, e).split("\r?\n"));
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        String[] parts = n.split("/");
                        // Only files exactly one folder deep, like res/layout/a.xml, are copied.
                        if (parts.length != 3) continue;
                        Matcher v = VERSION.matcher(parts[1]);
                        // Qualifier folders above API 29, such as values-v31, are logged and
                        // dropped.
                        if (v.find() && Integer.parseInt(v.group(1)) > 29) {
                            log.println("skip " + name + " " + n);
                            continue;
                        }
                        Path t = res.resolve(parts[1]).resolve(parts[2]);
                        Files.createDirectories(t.getParent());
                        byte[] bytes = zip.getInputStream(e).readAllBytes();
                        if (n.endsWith(".xml")) {
                            String xml = new String(bytes, StandardCharsets.UTF_8);
                            // Files under values* folders get the values rewrites, and every other
                            // XML, such as layouts, gets rewriteXml. Non-XML files are copied byte
                            // for byte.
                            String out = parts[1].startsWith("values") ? rewriteValues(name + "/" + n, xml, macros)
                                    : rewriteXml(name + "/" + n, xml, macros);
                            bytes = out.getBytes(StandardCharsets.UTF_8);
                        }
                        Files.write(t, bytes);
                        hasRes = true;
                    }
                }
                // An AAR with no copied res file adds no -S folder.
                if (hasRes) resDirs.add(res);
            }
            // Both a manifest package and an R.txt are needed. The app's own package is left out,
            // because the aapt run writes its R class into rOut through -J.
            if (aarPkg != null && rTxt != null && !aarPkg.equals(pkg)) {
                // AARs that share a package pool their R.txt lines into one class.
                rTxtByPackage.computeIfAbsent(aarPkg, k -> new ArrayList<>()).addAll(rTxt);
            }
        }

        // (b) aapt
        Path aaptR = work.resolve("aapt-r");
        Files.createDirectories(aaptR);
        // --output-text-symbols puts aapt's R.txt into aaptR, which step (c) reads. The app's -S
        // folder comes before every library folder.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework.toString(), "-J", rOut.toString(),
                "--output-text-symbols", aaptR.toString(), "-F", apk.toString(), "--extra-packages", extra,
                "-S", appRes.toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // The command is saved one argument per continued line, so a failed run can be repeated by
        // hand.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        // Flushed here because System.exit below skips the close at the end.
        log.flush();
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // stderr is merged into stdout, and the output is read to the end before waitFor, so aapt
        // can't stall on a full pipe.
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(output);
            System.err.println("aapt failed; command in " + work.resolve("aapt-command.txt"));
            System.exit(1);
        }

        // (c) R classes of the libraries, from their R.txt with the final ids
        Map<String, String> values = new HashMap<>();
        // Each line of aapt's R.txt has four space-separated fields: Java type, resource type,
        // name and value. "int id title 0x7f080001" is stored under "id title" with value
        // "0x7f080001".
        for (String line : Files.readAllLines(aaptR.resolve("R.txt"))) {
            // The limit of 4 keeps an int[] value like "{ 0x7f030001, 0x7f030002 }" whole in the
            // last field.
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        int missing = 0;
        for (Map.Entry<String, List<String>> e : rTxtByPackage.entrySet()) {
            Map<String, Map<String, String>> types = new TreeMap<>();
            for (String line : e.getValue()) {
                String[] f = line.split(" ", 4);
                // Lines with fewer than four fields, such as blank ones, are skipped.
                if (f.length < 4) continue;
                String v = values.get(f[1] + " " + f[2]);
                if (v == null) {
                    missing++;
                    log.println("missing-symbol " + e.getKey() + " " + f[1] + " " + f[2]);
                    // A library symbol that aapt didn't produce still gets a field, "{ }" for
                    // int[] and 0 otherwise, so the class compiles. Each such symbol is counted
                    // and logged.
                    v = f[0].equals("int[]") ? "{ }" : "0";
                }
                // The TreeMaps sort the nested classes and fields by name. A symbol listed by two
                // AARs of one package is written once, with the last value put.
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0] + " " + v);
            }
            StringBuilder sb = new StringBuilder("/* Generated from R.txt by build/AndroidResources.java */\npackage " + e.getKey()
                    + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (Map.Entry<String, String> s : t.getValue().entrySet()) {
                    // Splitting at the first space separates the Java type, which holds no space,
                    // from a value that may hold spaces.
                    String[] tv = s.getValue().split(" ", 2);
                    sb.append("    public static final ").append(tv[0]).append(' ').append(s.getKey()).append(" = ")
                            .append(tv[1]).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            // Package com.foo.bar goes to rOut/com/foo/bar/R.java.
            Path out = rOut.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb);
        }

        // (d) Robolectric's config
        Files.createDirectories(testConfig.getParent());
        // Absolute paths keep the config independent of the test run's working directory.
        Files.writeString(testConfig, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
                + "android_custom_package=" + pkg + "\n");
        log.close();
        System.out.println("Android resources: " + resDirs.size() + " library res folders, " + rTxtByPackage.size()
                + " library R classes, " + missing + " missing symbols");
    }

    /**
     * Puts each <macro name="n">value</macro> found in this AAR's res/values* XML into the shared
     * map, with the value trimmed. A name seen again replaces the earlier value.
     */
    static void collectMacros(Path aar, Map<String, String> macros) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.getName().startsWith("res/values") && e.getName().endsWith(".xml")) {
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(read(zip, e));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
    }

    static String expandMacros(String where, String xml, Map<String, String> macros) {
        // Runs up to five passes, so a macro whose value names another macro is expanded too. An
        // unknown name stays in the text, so when one is present the loop always runs all five
        // passes.
        for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                // Every occurrence is logged with its file on each pass, even when the name is
                // unknown.
                log.println("macro " + where + " " + m.group(1));
                // quoteReplacement keeps any $ or \ in a macro value literal.
                m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? m.group() : v));
            }
            m.appendTail(sb);
            xml = sb.toString();
        }
        return xml;
    }

    static String rewriteValues(String where, String xml, Map<String, String> macros) {
        String before = xml;
        // Definitions are stripped after collectMacros has read them, so aapt never sees a <macro>
        // tag.
        xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        xml = expandMacros(where, xml, macros);
        // <id name="x"/> and its empty open-close form both become <item type="id" name="x"/>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // A dimen whose value ends in %, such as <dimen name="w">50%</dimen>, becomes a fraction
        // item holding "50%".
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // framework attrs redeclared with a format inside a styleable become references; duplicates go
        Matcher m = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(xml);
        StringBuilder sb = new StringBuilder();
        // Each match is one styleable. DOTALL lets it span lines, and the lazy body ends at the
        // first closing tag.
        while (m.find()) {
            String body = m.group(2);
            // seen is reset for each styleable, so the same attr in two styleables stays in both.
            Set<String> seen = new HashSet<>();
            Matcher am = Pattern.compile("<attr\\b([^>]*?)(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
            StringBuilder b2 = new StringBuilder();
            while (am.find()) {
                Matcher nm = Pattern.compile("name=\"([^\"]+)\"").matcher(am.group(1));
                // An attr without a name counts under the empty string, so only the first such
                // attr in a styleable is kept.
                String attrName = nm.find() ? nm.group(1) : "";
                String tag = am.group();
                // android:lStar becomes a local float attr named android_lStar, whatever its body.
                // Other android: attrs lose their format, with a space left behind, so <attr
                // name="android:color" format="color"/> becomes <attr name="android:color" />.
                if (attrName.equals("android:lStar")) tag = "<attr name=\"android_lStar\" format=\"float\"/>";
                else if (attrName.startsWith("android:")) tag = tag.replaceAll("\\s*format=\"[^\"]*\"", " ");
                // seen.add returns false for a repeated name, and that attr is replaced by
                // nothing.
                am.appendReplacement(b2, Matcher.quoteReplacement(seen.add(attrName) ? tag : ""));
            }
            am.appendTail(b2);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + b2 + m.group(3)));
        }
        m.appendTail(sb);
        xml = sb.toString();
        if (!xml.equals(before)) log.println("values " + where);
        return xml;
    }

    static String rewriteXml(String where, String xml, Map<String, String> macros) {
        String before = xml;
        xml = expandMacros(where, xml, macros);
        // Every ="@id/ reference becomes @+id/, so an id used here is also declared by this file.
        xml = xml.replace("=\"@id/", "=\"@+id/");
        // Removes the attribute, together with its leading whitespace, from any element.
        xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        if (!xml.equals(before)) log.println("xml " + where);
        return xml;
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        return new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Returns the newest modification time of p or anything beneath it, or 0 for a missing path.
     */
    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(x -> x.toFile().lastModified()).max().orElse(0);
        }
    }

    /**
     * The reversed walk order puts each child before its parent, so every folder is already empty
     * when it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
