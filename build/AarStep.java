/*
 * Turns library AARs plus the app's sources into what compiling and Robolectric tests need:
 * library classes in target/classes, a merged manifest, one aapt-built resource APK and R sources
 * per package. main runs in a fixed order because each step reads what the previous one left
 * behind. It cleans, then unpacks the AARs while collecting permissions, application children,
 * resource folders and R.txt paths. Next it stages the app resources, merges the manifest, runs
 * aapt, writes R classes from aapt's symbol table and finally writes the test config.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by the pom at generate-sources (java build/AarStep.java basedir target framework-res.apk):
 * unpacks the AARs listed in target/aars.txt, puts their classes into target/classes, merges their manifests
 * and resources with the app's through aapt, and writes the R classes and Robolectric's test_config.properties.
 */
public class AarStep {
    /**
     * The first entry is the application id put into the manifest and the test config; every entry
     * gets an R holding all merged symbols.
     */
    static final String[] APP_PACKAGES = {"com.android.inputmethod", "com.elmeren.keyboardledtheme"};

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        String frameworkRes = args[2];
        Path work = target.resolve("aar"), classes = target.resolve("classes");
        // Start from empty class folders, so that no class left by an earlier build drags an excluded source in.
        deleteTree(work);
        deleteTree(classes);
        deleteTree(target.resolve("test-classes"));
        Files.createDirectories(classes);
        List<String> resDirs = new ArrayList<>();
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        StringBuilder appChildren = new StringBuilder(), permissions = new StringBuilder();
        Set<String> seenPermissions = new HashSet<>();
        String list = new String(Files.readAllBytes(target.resolve("aars.txt"))).trim();
        // An empty aars.txt means no libraries; splitting it would give one empty path.
        for (String aar : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
            Path dir = work.resolve("libs").resolve(name);
            unzip(Paths.get(aar), dir);
            Path jar = dir.resolve("classes.jar");
            if (Files.exists(jar)) unzipClasses(jar, classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> jars = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path j : jars) unzipClasses(j, classes);
                }
            }
            String manifest = new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")));
            Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            // A library gets its own R only when its manifest has a package attribute and it ships
            // R.txt.
            if (pkg.find() && Files.exists(dir.resolve("R.txt"))) libRTxt.put(pkg.group(1), dir.resolve("R.txt"));
            // Only self-closing uses-permission elements match; identical text is kept once, so
            // two libraries asking for the same permission add one line.
            Matcher perm = Pattern.compile("<uses-permission[^>]*/>").matcher(manifest);
            while (perm.find()) if (seenPermissions.add(perm.group())) permissions.append("    ").append(perm.group()).append('\n');
            // DOTALL lets group 2 span lines up to the first </application>; for <application
            // .../> group 2 is null and nothing is added.
            Matcher app = Pattern.compile("<application[^>]*?(/>|>(.*?)</application>)", Pattern.DOTALL).matcher(manifest);
            if (app.find() && app.group(2) != null) appChildren.append(app.group(2)).append('\n');
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                fixForAapt1(res);
                resDirs.add(res.toString());
            }
        }

        // AARs that only the tests bring (androidx.test:monitor for Robolectric): classes alone, into test-classes.
        List<String> mainAars = Arrays.asList(list.split(File.pathSeparator));
        for (String aar : new String(Files.readAllBytes(target.resolve("aars-test.txt"))).trim().split(File.pathSeparator)) {
            // Blank entries and AARs already unpacked for main are skipped; aars-test.txt must
            // exist.
            if (aar.isEmpty() || mainAars.contains(aar)) continue;
            Path dir = work.resolve("test-libs").resolve(Paths.get(aar).getFileName().toString());
            unzip(Paths.get(aar), dir);
            unzipClasses(dir.resolve("classes.jar"), target.resolve("test-classes"));
        }

        // The app's own resources; aapt1 has no navigation type, so navigation graphs are staged as xml.
        Path appRes = work.resolve("app-res");
        Path srcRes = base.resolve("src/main/res");
        List<String> navigationNames = new ArrayList<>();
        if (Files.isDirectory(srcRes)) {
            copyTree(srcRes, appRes);
            Path nav = appRes.resolve("navigation");
            if (Files.isDirectory(nav)) {
                Files.createDirectories(appRes.resolve("xml"));
                try (DirectoryStream<Path> files = Files.newDirectoryStream(nav)) {
                    for (Path f : files) {
                        navigationNames.add(f.getFileName().toString().replace(".xml", ""));
                        // Example: navigation/nav_main.xml moves to xml/nav_main.xml and nav_main
                        // is kept for the R step; a same-named file already in xml makes the move
                        // throw.
                        Files.move(f, appRes.resolve("xml").resolve(f.getFileName()));
                    }
                }
                Files.delete(nav);
            }
        } else {
            Files.createDirectories(appRes);
        }

        String manifest = new String(Files.readAllBytes(base.resolve("src/main/AndroidManifest.xml")));
        manifest = manifest.replace("<application", permissions + "    <application");
        int close = manifest.lastIndexOf("</application>");
        // Library application children go before the last </application>; without that closing tag
        // lastIndexOf returns -1 and substring throws.
        manifest = manifest.substring(0, close) + appChildren + manifest.substring(close);
        manifest = manifest.replace("${applicationId}", APP_PACKAGES[0]);
        // Library children may carry tools: attributes, so the namespace must be declared on
        // <manifest>.
        if (!manifest.contains("xmlns:tools")) manifest = manifest.replaceFirst("<manifest", "<manifest xmlns:tools=\"http://schemas.android.com/tools\"");
        Path mergedManifest = work.resolve("AndroidManifest.xml");
        Files.write(mergedManifest, manifest.getBytes());

        Path gen = work.resolve("gen"), apk = work.resolve("resources.apk");
        Files.createDirectories(gen);
        // -m makes package folders under -J, and --auto-add-overlay lets later -S folders add
        // resources the app lacks. aapt keeps the first match across -S folders, so app resources,
        // listed first, win over library ones.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", mergedManifest.toString(), "-I", frameworkRes, "-S", appRes.toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // R.txt lands in work and feeds the R step; the APK written by -F is the one the test
        // config points to.
        cmd.addAll(Arrays.asList("-J", gen.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // R classes: every symbol for the app's packages, each library's own symbols for its package.
        List<String> symbols = Files.readAllLines(work.resolve("R.txt"));
        Map<String, String> byKey = new HashMap<>();
        // Keyed by type and name, so a library's symbol can be matched to its merged line whatever
        // value the library had.
        for (String line : symbols) byKey.put(key(line), line);
        Path rOut = target.resolve("generated-sources/r");
        deleteTree(rOut);
        List<String> appSymbols = new ArrayList<>(symbols);
        for (String n : navigationNames) {
            String xml = byKey.get("xml " + n);
            // Example: 'int xml nav_main 0x7f120000' gains the twin 'int navigation nav_main
            // 0x7f120000', so R.navigation.nav_main shares the id.
            if (xml != null) appSymbols.add(xml.replaceFirst(" xml ", " navigation "));
        }
        for (String pkgName : APP_PACKAGES) writeR(rOut, pkgName, appSymbols);
        for (Map.Entry<String, Path> lib : libRTxt.entrySet()) {
            if (Arrays.asList(APP_PACKAGES).contains(lib.getKey())) continue;
            List<String> own = new ArrayList<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String resolved = byKey.get(key(line));
                // The library R keeps its own names with the merged ids the resource APK uses;
                // names absent from the merged table are dropped.
                if (resolved != null) own.add(resolved);
            }
            writeR(rOut, lib.getKey(), own);
        }

        // On the test classpath via target/classes; absolute paths make the tests independent of
        // the working directory.
        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, ("android_merged_manifest=" + mergedManifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGES[0] + "\n").getBytes());
    }

    /**
     * Reduces a symbol line to 'type name': 'int id title 0x7f0a0001' gives 'id title' and 'int[]
     * styleable Foo { 0x1, 0x2 }' gives 'styleable Foo'; a line with under three fields is its own
     * key.
     */
    static String key(String line) {
        String[] parts = line.split(" ", 4);
        return parts.length < 3 ? line : parts[1] + " " + parts[2];
    }

    /**
     * Field 1 of each line picks the nested class, field 2 the name and field 3 the value copied
     * verbatim, so '{ 0x1, 0x2 }' becomes an int[] initializer; lines with under four fields are
     * skipped and nested classes come out sorted by type name.
     */
    static void writeR(Path out, String pkg, List<String> lines) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 4) continue;
            String decl = parts[0].equals("int[]")
                    ? "public static final int[] " + parts[2] + " = " + parts[3] + ";"
                    : "public static final int " + parts[2] + " = " + parts[3] + ";";
            types.computeIfAbsent(parts[1], t -> new StringBuilder()).append("    ").append(decl).append('\n');
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.write(file, src.toString().getBytes());
    }

    /** aapt1 rejects three constructs that newer AARs use; rewrite them in the unpacked copy. */
    static void fixForAapt1(Path res) throws IOException {
        try (var files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String s = new String(Files.readAllBytes(f)), o = s;
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    // Example: <id name="a"/> becomes <item type="id" name="a"/>.
                    s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // format is removed from android: attributes whether it precedes name or
                    // directly follows it.
                    s = s.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                            .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                } else {
                    // References become declarations, so an id that no file declares still gets
                    // created.
                    s = s.replace("\"@id/", "\"@+id/");
                }
                if (!s.equals(o)) Files.write(f, s.getBytes());
            }
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries are written under dir by their stored names; each copy stops at the end
                // of the entry, not of the archive.
                Path out = dir.resolve(e.getName()).normalize();
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // The jar manifest is skipped so META-INF/MANIFEST.MF from one jar does not land
                // in the shared classes tree.
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path out = classes.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (var files = Files.walk(from)) {
            // Files.walk yields a folder before its contents, so every target folder exists before
            // its files are copied.
            for (Path f : (Iterable<Path>) files::iterator) {
                Path out = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(out);
                else Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var files = Files.walk(dir)) {
            // Reverse order puts a/b/c before a/b before a, so each folder is empty when deleted.
            for (Path f : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
