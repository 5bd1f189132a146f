/*
 * Tests BugFix.INSTANCE under Robolectric's external storage. scanFiles moves the folders from the
 * two app data paths to QQfile_recv and wechatfile_recv at the storage root, then broadcasts one
 * media-scanner intent for each of those folders. scanFiles2 hands every file found in the qq
 * folder to MediaScannerConnection together with a MIME type.
 */
package droidninja.filepicker.bug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BugFixTest {
    private final Application ctx = RuntimeEnvironment.getApplication();
    private final File sd = Environment.getExternalStorageDirectory();
    /**
     * The source folder that both scanFiles and scanFiles2 read.
     */
    private final File qq = new File(sd, "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv");

    /**
     * Creates any missing parent folders before writing the file as UTF-8.
     */
    private static File write(File dir, String name, String text) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void scanFilesMovesQqAndWechatDownloadsAndScansThem() throws Exception {
        write(new File(qq, "sub"), "病例.pdf", "pdf");
        write(new File(sd, "Android/data/com.tencent.mm/micromsg/download"), "课件.doc", "doc");

        BugFix.INSTANCE.scanFiles(ctx);

        File qqRecv = new File(sd, "QQfile_recv");
        File wechatRecv = new File(sd, "wechatfile_recv");
        // The sub folder is kept under the new location.
        assertEquals("pdf", new String(Files.readAllBytes(new File(qqRecv, "sub/病例.pdf").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(wechatRecv, "课件.doc").isFile());
        // The source folder no longer exists, so the files were moved rather than copied.
        assertFalse(qq.exists());
        List<Uri> scanned = new ArrayList<>();
        for (Intent i : shadowOf(ctx).getBroadcastIntents()) {
            assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, i.getAction());
            scanned.add(i.getData());
        }
        // Exactly two broadcasts are sent, qq's folder first and then the other.
        assertEquals(List.of(Uri.fromFile(qqRecv), Uri.fromFile(wechatRecv)), scanned);
    }

    @Test
    public void scanFilesKeepsGoingWithoutDownloads() {
        BugFix.INSTANCE.scanFiles(ctx);
        assertFalse(new File(sd, "QQfile_recv").exists());
        // Even with nothing to move, both broadcasts go out and no QQfile_recv folder is created.
        assertEquals(2, shadowOf(ctx).getBroadcastIntents().size());
    }

    @Test
    public void scanFiles2ScansQqFilesWithTheirTypes() throws Exception {
        File pdf = write(qq, "指南.pdf", "pdf");
        File img = write(qq, "图.jpg", "jpg");
        File txt = write(qq, "记录.txt", "txt");

        BugFix.INSTANCE.scanFiles2(ctx);

        assertEquals(new HashSet<>(Arrays.asList(pdf.getAbsolutePath(), img.getAbsolutePath(), txt.getAbsolutePath())),
                new HashSet<>(ShadowMediaScannerConnection.getSavedPaths()));
        // the shadow keeps paths and types as sets: one type each
        assertEquals(new HashSet<>(Arrays.asList("application/pdf", "text/plain", "*/*")),
                new HashSet<>(ShadowMediaScannerConnection.getSavedMimeTypes()));
    }

    @Test
    public void scanFiles2WithoutTheQqFolderScansNothing() {
        BugFix.INSTANCE.scanFiles2(ctx);
        // Without the qq folder, no path reaches the scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }
}
