/*
 * Extracts class files from the jars inside each AAR of the folder given as the first argument
 * into the folder given as the second, and skips the work when a stamp file is at least as new as
 * every AAR. main compares modification times, then hands each matching jar entry's stream to
 * unjar, which writes the files and returns how many it wrote. The stamp is written last, so a run
 * that throws keeps the old stamp, and the next run extracts again.
 */
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/** Unzips classes.jar and libs/*.jar of every AAR in a folder into a class folder (AAR bridge step). */
public class AarClasses {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), out = Paths.get(args[1]);
        Files.createDirectories(out);
        Path stamp = out.resolve(".aar-classes.stamp");
        long newest = 0;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path p : ds) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
        }
        // With no AARs, newest stays 0, so any existing stamp counts as up to date.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= newest) {
            System.out.println("AAR classes up to date");
            return;
        }
        int count = 0;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path aar : ds) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                        String n = e.getName();
                        // Only a top-level classes.jar and jars under libs/ are unpacked:
                        // libs/foo.jar qualifies, but assets/foo.jar does not.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            count += unjar(zip.getInputStream(e), out);
                        }
                    }
                }
            }
        }
        Files.write(stamp, new byte[0]);
        System.out.println("AAR classes: " + count + " entries");
    }

    static int unjar(InputStream in, Path out) throws IOException {
        int n = 0;
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Every jar's META-INF/MANIFEST.MF would map to the same path, so manifests are
                // not copied.
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path t = out.resolve(e.getName()).normalize();
                // An entry whose normalized target falls outside out, such as "../x.class", is
                // skipped.
                if (!t.startsWith(out)) continue;
                Files.createDirectories(t.getParent());
                // The copy stops at the end of the current entry. A file that is already there is
                // overwritten, so when two jars hold the same class, the one extracted last wins.
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
                n++;
            }
        }
        return n;
    }
}
