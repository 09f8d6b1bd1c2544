/*
 * Prepares Android resources and library classes for a Maven build, in a fixed order. main wipes
 * the generated output, then unpacks every main AAR: normalise rewrites its resource XML, its
 * assets are merged into one folder, its jar classes are copied into the classes tree, and its
 * package and R.txt are recorded. Test-only AARs contribute classes only. A single aapt run then
 * links everything and writes R.txt. readSymbols and writeR turn that file into the app's R class
 * and one R class per library package.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin: unpacks the AAR dependencies, rewrites their aapt2-only resource syntax
 * for Debian's aapt (v1), links the app's resources into target/resources.ap_ and writes the R classes of the app
 * and of every library package from aapt's R.txt.
 *
 * Arguments: aars-main.txt aars-test.txt AndroidManifest.xml res-dir target-dir app-package framework-res.apk
 */
public class AndroidResources {
    public static void main(String[] args) throws Exception {
        List<Path> mainAars = aars(Paths.get(args[0]));
        List<Path> testAars = aars(Paths.get(args[1]));
        // Drops test AARs that are also main dependencies, so their classes are copied only into
        // the main classes tree. removeAll needs the mutable list that aars returns.
        testAars.removeAll(mainAars);
        Path manifest = Paths.get(args[2]), appRes = Paths.get(args[3]), target = Paths.get(args[4]);
        String appPackage = args[5];
        Path android = target.resolve("android"), aarDir = android.resolve("aar"), assets = android.resolve("assets");
        Path rOut = target.resolve("generated-sources/r"), symbols = android.resolve("aapt-r");
        // Clears unpacked AARs, merged assets and earlier R sources, so removed dependencies leave
        // nothing behind; the classes trees are not cleared.
        deleteTree(android);
        deleteTree(rOut);
        Files.createDirectories(symbols);
        Files.createDirectories(assets);

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--max-res-version", "29", "-M", manifest.toString(), "-I", args[6]));
        // The app's res directory goes on the command before any library res, and only when it
        // exists.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        Map<String, Path> libraries = new LinkedHashMap<>();
        for (Path aar : mainAars) {
            // The folder is the AAR file name without its extension: foo-1.0.aar unpacks into
            // aar/foo-1.0.
            Path dir = aarDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            unzip(aar, dir);
            Path res = dir.resolve("res");
            // Only res trees holding at least one regular file are normalised and passed to aapt.
            if (Files.isDirectory(res) && nonEmpty(res)) {
                normalise(res);
                cmd.addAll(List.of("-S", res.toString()));
            }
            if (Files.isDirectory(dir.resolve("assets"))) copyTree(dir.resolve("assets"), assets);
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // Keyed by manifest package; a later AAR with the same package replaces the R.txt but
            // keeps the first entry's position.
            if (pkg != null && Files.exists(dir.resolve("R.txt"))) libraries.put(pkg, dir.resolve("R.txt"));
            unpackClasses(dir, target.resolve("classes"));
        }
        for (Path aar : testAars) {
            Path dir = aarDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            unzip(aar, dir);
            unpackClasses(dir, target.resolve("test-classes"));
        }
        cmd.addAll(List.of("-A", assets.toString(), "-J", symbols.toString(), "--output-text-symbols",
                symbols.toString(), "-F", target.resolve("resources.ap_").toString()));
        // Arguments are joined with spaces and no quoting.
        Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // The R step below reads the R.txt that aapt wrote through --output-text-symbols, so it
        // runs only after aapt exits with 0.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        Map<String, Map<String, String>> table = readSymbols(symbols.resolve("R.txt"));
        // A null filter writes every symbol aapt produced into the app's R.
        writeR(rOut, appPackage, table, null);
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            // Skipped because it would write to the same R.java path as the app.
            if (lib.getKey().equals(appPackage)) continue;
            // Each library R lists only the names in the library's own R.txt but takes their
            // values from the linked table, so ids match resources.ap_.
            writeR(rOut, lib.getKey(), table, readSymbols(lib.getValue()));
        }
    }

    static List<Path> aars(Path list) throws IOException {
        String text = Files.readString(list).trim();
        if (text.isEmpty()) return new ArrayList<>();
        // The list file is a path-separator joined classpath; on Unix "a.aar:b.jar:c.aar" gives
        // [a.aar, c.aar].
        return Arrays.stream(text.split(File.pathSeparator)).filter(s -> s.endsWith(".aar")).map(Paths::get)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    static boolean nonEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalised path leaves dir, such as "../x", are skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Parents are created here because archives may omit directory entries.
                    Files.createDirectories(out.getParent());
                    // Copies from the stream up to the end of the current entry.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void unpackClasses(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        if (Files.isDirectory(aarDir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) {
                // Files.list order is unspecified, so when two libs jars share an entry name the
                // surviving copy is not fixed.
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String name = e.getName();
                    // The manifest and module descriptors are left out, so no single jar's copy
                    // lands in the shared tree.
                    if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")) {
                        continue;
                    }
                    Path out = classes.resolve(name).normalize();
                    if (!out.startsWith(classes)) continue;
                    Files.createDirectories(out.getParent());
                    // Classes from later jars and later AARs replace earlier ones with the same
                    // name.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            // Files.walk yields a directory before its contents, so each target folder exists
            // before its files are copied.
            for (Path p : (Iterable<Path>) s::iterator) {
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parent, so every directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." in the raw text, spaces around "=" allowed; null if none.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Rewrites aapt2-only syntax of the AARs' resources into what aapt v1 reads. */
    static void normalise(Path res) throws IOException {
        // Turns <id name="foo"/> into <item type="id" name="foo"/>.
        Pattern id = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
        // Drops the format from a self-closing attr naming an android: attribute: <attr
        // format="color" name="android:textColor"/> becomes <attr name="android:textColor"/>.
        Pattern androidAttr = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?\\s*/>");
        // A dimen such as 50% becomes an item of type dimen with format fraction.
        Pattern percentDimen = Pattern.compile("<dimen\\s+name=\"([^\"]+)\">([0-9.]+%)</dimen>");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(p, StandardCharsets.UTF_8), out;
                // Decided by parent folder name, so values, values-v21 and values-night all count.
                if (p.getParent().getFileName().toString().startsWith("values")) {
                    out = id.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    out = androidAttr.matcher(out).replaceAll("<attr $1/>");
                    out = percentDimen.matcher(out)
                            .replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                } else {
                    // In all other XML, such as layouts, @id references become @+id, so aapt
                    // creates the id when no values file declares it.
                    out = text.replace("=\"@id/", "=\"@+id/");
                }
                // Only changed files are written back.
                if (!out.equals(text)) Files.writeString(p, out, StandardCharsets.UTF_8);
            }
        }
    }

    /** type -> (name -> "int 0x7f..." or "int[] { ... }"), in R.txt order. */
    static Map<String, Map<String, String>> readSymbols(Path rTxt) throws IOException {
        // TreeMap sorts types by name; the LinkedHashMap inside keeps each type's names in file
        // order.
        Map<String, Map<String, String>> table = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // "int id foo 0x7f0a0001" gives table["id"]["foo"] = "int 0x7f0a0001"; the limit of 4
            // keeps an int[] brace list such as "{ 0x1, 0x2 }" together.
            String[] parts = line.trim().split(" ", 4);
            if (parts.length < 4) continue;
            // A repeated name replaces the stored value but keeps its first position.
            table.computeIfAbsent(parts[1], k -> new LinkedHashMap<>()).put(parts[2], parts[0] + " " + parts[3]);
        }
        return table;
    }

    static void writeR(Path out, String pkg, Map<String, Map<String, String>> table,
                       Map<String, Map<String, String>> only) throws IOException {
        StringBuilder b = new StringBuilder("/* Generated by tools/AndroidResources.java from aapt's R.txt. */\n");
        b.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> type : table.entrySet()) {
            // With a filter, names come from the filter, and a type missing from it yields no
            // names.
            Set<String> names = only == null ? type.getValue().keySet()
                    : only.getOrDefault(type.getKey(), Map.of()).keySet();
            StringBuilder fields = new StringBuilder();
            for (String name : names) {
                String value = type.getValue().get(name);
                // Filtered names that the linked table lacks are skipped.
                if (value == null) continue;
                String[] kv = value.split(" ", 2);
                if (kv[0].equals("int[]")) {
                    fields.append("    public static final int[] ").append(name).append(" = ")
                            .append(kv[1]).append(";\n");
                } else {
                    fields.append("    public static final int ").append(name).append(" = ").append(kv[1])
                            .append(";\n");
                }
            }
            // Types with no fields get no nested class.
            if (fields.length() == 0) continue;
            b.append("  public static final class ").append(type.getKey()).append(" {\n").append(fields)
                    .append("  }\n");
        }
        b.append("}\n");
        // Package com.example.app writes com/example/app/R.java under out.
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, b.toString());
    }
}
