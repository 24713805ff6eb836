/*
 * Rebuilds the Android resource outputs only when a stamp key no longer matches or an output is
 * gone. Otherwise the step is skipped. On a rebuild, unpack extracts every listed AAR, patches its
 * values XML, and records its res directory and package. main then writes an ids.xml for all
 * referenced ids and runs aapt over the app's res plus every recorded directory. The stamp is
 * written last, and only after aapt succeeds.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven (exec plugin, generate-sources): unpacks the AARs that
 * maven-dependency-plugin listed, puts their classes on the class path (target/classes, or
 * target/test-classes for test-only AARs) and runs Debian's aapt once to generate R and
 * target/resources.ap_. Args: basedir, build directory, R output directory.
 */
public class Aar {
    /**
     * Passed with -I so aapt can resolve android: resources against the platform framework.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // Positional arguments: the project base, the build directory and the output directory for
        // R sources.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]), genR = Paths.get(args[2]);
        // A missing list file gives an empty list, so that scope is skipped.
        List<Path> main = list(target.resolve("aar-main.txt")), test = list(target.resolve("aar-test.txt"));
        Path manifest = base.resolve("src/main/AndroidManifest.xml"), res = base.resolve("src/main/res");
        Path stamp = target.resolve("aar/stamp");
        // Changing the AAR lists, a file under src/main/res (a newer time or a different path
        // count) or the manifest time changes the key and forces a rerun.
        String key = main + "|" + test + "|" + newest(res) + "|" + Files.getLastModifiedTime(manifest).toMillis();
        // A matching stamp is not enough: a deleted resources.ap_ or a cleaned classes/androidx
        // also forces the full run.
        if (Files.exists(stamp) && Files.readString(stamp).equals(key) && Files.exists(target.resolve("resources.ap_"))
                && Files.exists(target.resolve("classes/androidx"))) {
            return;
        }
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        for (Path aar : main) unpack(target, aar, target.resolve("classes"), resDirs, packages);
        for (Path aar : test) unpack(target, aar, target.resolve("test-classes"), resDirs, packages);
        // Layouts of some AARs use @id/x before any @+id/x: declare them all once.
        Set<String> ids = new TreeSet<>();
        List<Path> all = new ArrayList<>();
        all.add(res);
        for (String d : resDirs) all.add(Paths.get(d));
        // Matches only quoted plain references like "@id/title"; "@+id/title" and
        // "@android:id/title" do not match, because the quote must come right before @id/.
        Pattern idRef = Pattern.compile("\"@id/([A-Za-z0-9_]+)\"");
        for (Path d : all) {
            try (Stream<Path> s = Files.walk(d)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = idRef.matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        // aapt takes a resource root holding a values folder, so the parent of this directory is
        // what goes to -S below.
        Path idsDir = target.resolve("aar/gen-ids/values");
        Files.createDirectories(idsDir);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // TreeSet removes duplicates and sorts, so the same references always produce the same
        // file.
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idsDir.resolve("ids.xml"), sb.append("</resources>\n").toString());
        Files.createDirectories(genR);
        // -f overwrites outputs, -m creates package directories under -J, and --auto-add-overlay
        // lets later -S directories add resources the app's res lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", genR.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-S", res.toString()));
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        cmd.add("-S"); cmd.add(idsDir.getParent().toString());
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // The fixed package also gets an R class; --extra-packages takes the names joined by
        // colons.
        packages.add("com.ralrirex.app_advertise");
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        // A non-zero exit throws before the stamp is written, so the next build retries.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Files.writeString(stamp, key);
    }

    /**
     * On a system whose separator is ':', "a.aar:b.aar\n" gives two paths; the text is trimmed and
     * empty pieces are dropped.
     */
    static List<Path> list(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isEmpty()) out.add(Paths.get(s));
        return out;
    }

    /**
     * Example: newest time 1000 with 5 walked paths gives 1000 * 31 + 5 = 31005, so a deletion
     * changes the value too. The walk counts dir itself.
     */
    static long newest(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            List<Path> l = s.collect(Collectors.toList());
            return l.stream().mapToLong(p -> p.toFile().lastModified()).max().orElse(0) * 31 + l.size();
        }
    }

    static void unpack(Path target, Path aar, Path classes, List<String> resDirs, List<String> packages) throws IOException {
        Path dir = target.resolve("aar").resolve(aar.getFileName().toString().replace(".aar", ""));
        unzip(aar, dir);
        Path jar = dir.resolve("classes.jar");
        if (Files.exists(jar)) unzip(jar, classes);
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) {
                for (Path l : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(l, classes);
            }
        }
        Path res = dir.resolve("res");
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            // A res directory without any regular file contributes neither a -S directory nor a
            // package.
            if (s.noneMatch(Files::isRegularFile)) return;
        }
        try (Stream<Path> s = Files.walk(res)) {
            // Only XML in values or values-qualifier folders (for example values-v21) is patched,
            // and a file is written back only when it changed.
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String x = Files.readString(f);
                // aapt v1 knows neither <id name=.../> nor a format on android: attributes.
                String y = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                        .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                if (!x.equals(y)) Files.writeString(f, y);
            }
        }
        // A missing AndroidManifest.xml throws here.
        String m = Files.readString(dir.resolve("AndroidManifest.xml"));
        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
        if (pm.find()) packages.add(pm.group(1));
        resDirs.add(res.toString());
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                // Normalizing first means entries such as ../x resolve outside the destination and
                // are skipped; META-INF entries never reach the class directory.
                if (!out.startsWith(to) || e.getName().startsWith("META-INF/")) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
