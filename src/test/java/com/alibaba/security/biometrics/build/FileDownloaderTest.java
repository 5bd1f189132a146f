/*
 * Tests FileDownloader's size and MD5 checks and its static checkFile result codes. The download
 * helper turns the downloader's asynchronous listener callback into a plain return value through a
 * one-slot queue. Each call saves to a new target path, so every assertion sees the outcome of its
 * own download.
 */
package com.alibaba.security.biometrics.build;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // md5("face theme")
    private static final String MD5 = "13bc073a3e28447ee6fbcea28ca3580a";

    /** Downloads the source to a new folder; returns 0 when complete, else the error code. */
    private int download(File source, int size, String md5) throws Exception {
        // Capacity one is enough because each download reports exactly one outcome, either
        // complete or error, from whatever thread the downloader calls back on.
        final BlockingQueue<Integer> result = new ArrayBlockingQueue<>(1);
        // System.nanoTime gives each call its own subdirectory that does not exist yet, so a file
        // written by an earlier call in the same test cannot be mistaken for this download's
        // result.
        String target = new File(folder.getRoot(), "t" + System.nanoTime() + "/img.png").getPath();
        new FileDownloader(RuntimeEnvironment.getApplication()).download(source.toURI().toString(), target, size, md5,
                new FileDownloader.DownloadListener2() {
                    @Override
                    public void onDownloadComplete(String url, String path, int expectFileSize) {
                        // Completion alone does not count as success: it maps to 0 only when the
                        // saved file holds 10 bytes, the UTF-8 length of the text written to the
                        // source, and otherwise to -1.
                        result.add(new File(path).length() == 10 ? 0 : -1);
                    }

                    @Override
                    public void onDownloadError(int error, String url, String path, int expectFileSize) {
                        result.add(error);
                    }
                });
        // If neither callback fires within 10 seconds, poll returns null and unboxing it to int
        // throws NullPointerException, so a hung download fails the test instead of blocking it.
        return result.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void downloadsAndChecksSizeAndMd5() throws Exception {
        File source = folder.newFile("source.png");
        Files.write(source.toPath(), "face theme".getBytes(StandardCharsets.UTF_8));
        // The digest is passed upper-cased and still yields 0, so the comparison accepts
        // upper-case hex.
        assertEquals(0, download(source, 10, MD5.toUpperCase()));
        // Expecting 11 bytes when the file has 10 gives the size code. A wrong digest, and a
        // source that does not exist, both give the general error code.
        assertEquals(FileDownloader.RESULT_SIZE_MISMATCH, download(source, 11, MD5));
        assertEquals(FileDownloader.RESULT_ERROR, download(source, 10, "00" + MD5.substring(2)));
        assertEquals(FileDownloader.RESULT_ERROR, download(new File(folder.getRoot(), "missing.png"), 10, MD5));
    }

    @Test
    public void fileCheckCodes() throws Exception {
        File file = folder.newFile("a.png");
        Files.write(file.toPath(), new byte[4]);
        // A negative expected size with a null path returns OK, so the check is skipped entirely.
        // A null path with a real size gives PATH_NULL.
        assertEquals(FileDownloader.RESULT_OK, FileDownloader.checkFile(file.getPath(), 4));
        assertEquals(FileDownloader.RESULT_OK, FileDownloader.checkFile(null, -1));
        assertEquals(FileDownloader.RESULT_PATH_NULL, FileDownloader.checkFile(null, 4));
        assertEquals(FileDownloader.RESULT_SIZE_MISMATCH, FileDownloader.checkFile(file.getPath(), 5));
        assertEquals(FileDownloader.RESULT_FILE_MISSING, FileDownloader.checkFile(file.getPath() + ".x", 4));
    }
}
