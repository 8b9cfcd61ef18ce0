/*
 * Unpacks each AAR of a folder, in sorted name order, in two passes: the whole archive goes into
 * its own folder, then its jars go into one shared classes folder where an entry already present
 * is left alone. Each library's res folder is rewritten in place before it joins the -S list. A
 * package name is collected only from libraries whose R.txt holds data. Both lists are written
 * once, after the loop.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper: unpacks every AAR of a folder so that Maven and aapt can use it.
 * args: aarDir unpackDir classesDir. Each AAR goes to unpackDir/NAME (res/, R.txt, AndroidManifest.xml);
 * the entries of its classes.jar and libs/*.jar are merged into classesDir (first wins, META-INF kept only
 * for *.kotlin_module). Writes unpackDir/aapt-res-args.txt (-S dirs) and unpackDir/extra-packages.txt.
 * aapt 1 does not know two aapt 2 forms in library values; they are rewritten in the unpacked copies.
 */
public class AarUnpack {
    public static void main(String[] args) throws IOException {
        // The three arguments are read by position; with fewer than three, this line throws
        // ArrayIndexOutOfBoundsException.
        Path aars = Paths.get(args[0]), out = Paths.get(args[1]), classes = Paths.get(args[2]);
        Files.createDirectories(classes);
        StringBuilder resArgs = new StringBuilder();
        List<String> packages = new ArrayList<>();
        // The AAR folder must exist: for a path that is not a directory, listFiles returns null
        // and the sort below fails.
        File[] files = aars.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        // The sort fixes the processing order, so when two AARs carry the same class the one whose
        // file name sorts first wins, and both output lists come out in a stable order.
        Arrays.sort(files);
        for (File aar : files) {
            // The folder name is the file name with its .aar suffix removed, for example
            // lib-1.0.aar unpacks to unpackDir/lib-1.0.
            Path dir = out.resolve(aar.getName().replaceAll("\\.aar$", ""));
            // With a null filter every entry is written and files from an earlier run are
            // overwritten.
            unzip(new FileInputStream(aar), dir, null);
            // A non-null filter also makes unzip skip targets that already exist, so the first jar
            // to supply a class keeps it.
            for (Path jar : jars(dir)) unzip(new FileInputStream(jar.toFile()), classes, n -> !n.startsWith("META-INF/") || n.endsWith(".kotlin_module"));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                sanitise(res);
                // The trailing space left by the last entry is removed by the trim when the file
                // is written.
                resArgs.append("-S ").append(res.toAbsolutePath()).append(' ');
            }
            Path rTxt = dir.resolve("R.txt");
            // An empty or missing R.txt adds no package, even if the library has resources.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                // The manifest must exist once R.txt has data, because readAllBytes throws
                // otherwise. Only the first package attribute found is used.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), "UTF-8"));
                // A package named by two libraries is listed once, at its first position.
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }
        // For example, two libraries give "-S /x/a/res -S /x/b/res"; with no res folders the file
        // is empty.
        Files.write(out.resolve("aapt-res-args.txt"), resArgs.toString().trim().getBytes("UTF-8"));
        // Packages are joined with colons, for example "com.a:com.b", and the file is empty when
        // none were found.
        Files.write(out.resolve("extra-packages.txt"), String.join(":", packages).getBytes("UTF-8"));
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> list = new ArrayList<>();
        // classes.jar is listed first, so its entries take precedence over same-named entries in
        // libs jars.
        if (Files.exists(dir.resolve("classes.jar"))) list.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        // The directory stream returns libs jars in no defined order.
        if (Files.isDirectory(libs)) try (DirectoryStream<Path> s = Files.newDirectoryStream(libs, "*.jar")) { s.forEach(list::add); }
        return list;
    }

    /**
     * Returning false skips the entry; a non-null Filter also turns on the keep-existing rule in
     * unzip.
     */
    interface Filter { boolean keep(String name); }

    static void unzip(InputStream in, Path to, Filter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries are skipped because parent folders are created on demand. Only
                // a root-level module-info.class is dropped, since the name must match exactly.
                if (e.isDirectory() || n.equals("module-info.class") || (filter != null && !filter.keep(n))) continue;
                Path target = to.resolve(n).normalize();
                // Normalising and then checking the prefix skips names such as "../x" that resolve
                // outside the target folder.
                if (!target.startsWith(to) || (filter != null && Files.exists(target))) continue;
                Files.createDirectories(target.getParent());
                // Copying from the ZipInputStream reads only the current entry, up to its end.
                Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void sanitise(Path res) throws IOException {
        // The glob matches values, values-v21, values-night and similar folders; other resource
        // folders are not touched.
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
            for (Path d : dirs) try (DirectoryStream<Path> xmls = Files.newDirectoryStream(d, "*.xml")) {
                for (Path x : xmls) {
                    String s = new String(Files.readAllBytes(x), "UTF-8");
                    // The first two rewrites remove format from an <attr> that names an android:
                    // attribute, whichever order the two attributes have. For example, <attr
                    // name="android:textColor" format="color"/> becomes <attr
                    // name="android:textColor"/>. The third rewrite turns <id name="x"/> into
                    // <item type="id" name="x"/>.
                    String t = s.replaceAll("(<attr [^>]*name=\"android:[^\"]+\"[^>]*?) format=\"[^\"]*\"", "$1")
                            .replaceAll("(<attr [^>]*?)format=\"[^\"]*\"([^>]*name=\"android:[^\"]+\")", "$1$2")
                            .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // A file is written only when a rewrite changed it, and each rewritten file is
                    // reported on standard output.
                    if (!t.equals(s)) {
                        System.out.println("AarUnpack: rewrote aapt2-only forms in " + x);
                        Files.write(x, t.getBytes("UTF-8"));
                    }
                }
            }
        }
    }
}
