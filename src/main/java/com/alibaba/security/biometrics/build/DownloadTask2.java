/*
 * Downloads one URL into a local file on whatever thread runs it, then reports the outcome to a
 * listener. run streams the response into downloadPath and asks FileDownloader.checkFile to judge
 * the file against expectedSize. When that check passes and an MD5 was supplied, the file's digest
 * is compared too. A pass calls onDownloadComplete, a failed check calls onDownloadError with the
 * check's code, and any thrown error reports RESULT_ERROR. Without a listener the file is still
 * written but never checked.
 */
package com.alibaba.security.biometrics.build;

import com.alibaba.security.common.log.Logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;

public class DownloadTask2 implements Runnable {
    public final FileDownloader owner;
    public final String url;
    public final String downloadPath;
    public final FileDownloader.DownloadListener2 listener;
    public final int expectedSize;
    public final String expectedMd5;

    public DownloadTask2(FileDownloader owner, String url, String downloadPath, FileDownloader.DownloadListener2 listener,
                         int expectedSize) {
        // Leaves expectedMd5 null, which skips the digest check.
        this(owner, url, downloadPath, listener, expectedSize, null);
    }

    public DownloadTask2(FileDownloader owner, String url, String downloadPath, FileDownloader.DownloadListener2 listener,
                         int expectedSize, String expectedMd5) {
        this.owner = owner;
        this.url = url;
        this.downloadPath = downloadPath;
        this.listener = listener;
        this.expectedSize = expectedSize;
        this.expectedMd5 = expectedMd5;
    }

    /**
     * Hashes the file in 8 KB chunks and formats each digest byte as two lowercase hex digits. It
     * then compares the result with the trimmed expected value, ignoring case. A missing file
     * throws, and run turns that into RESULT_ERROR.
     */
    private static boolean md5Matches(String filePath, String expectMd5) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        InputStream in = new FileInputStream(filePath);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString().equalsIgnoreCase(expectMd5.trim());
    }

    public void run() {
        try {
            Logging.d(FileDownloader.TAG, "... start download " + this.url);
            URL url = new URL(this.url);
            URLConnection conn = url.openConnection();
            InputStream inputStream = conn.getInputStream();
            // The reported content length is only logged; size is judged later by checkFile
            // against expectedSize.
            int contentLength = conn.getContentLength();
            Logging.d(FileDownloader.TAG, "... contentLength: " + contentLength);
            Logging.d(FileDownloader.TAG, "... downloadFilePath: " + this.downloadPath);
            File downloadPathFile = new File(this.downloadPath);
            if (!downloadPathFile.exists()) {
                downloadPathFile.mkdirs();
            }
            File downloadFile = new File(this.downloadPath);
            // Any existing file at the path is deleted first, so the new data replaces it.
            if (downloadFile.exists()) {
                downloadFile.delete();
            }
            byte[] buf = new byte[1024];
            FileOutputStream fos = new FileOutputStream(this.downloadPath);
            int ch = 0;
            while ((ch = inputStream.read(buf)) != -1) {
                fos.write(buf, 0, ch);
            }
            fos.close();
            inputStream.close();
            if (this.listener != null) {
                int fileCheckResult = FileDownloader.checkFile(this.downloadPath, this.expectedSize);
                // The MD5 is computed only when checkFile already returned RESULT_OK and a
                // non-blank expectedMd5 was given. A mismatch downgrades the result to
                // RESULT_ERROR.
                if (fileCheckResult == FileDownloader.RESULT_OK && this.expectedMd5 != null
                        && this.expectedMd5.trim().length() > 0
                        && !md5Matches(this.downloadPath, this.expectedMd5)) {
                    Logging.d(FileDownloader.TAG, "... md5 mismatch: " + this.downloadPath);
                    fileCheckResult = FileDownloader.RESULT_ERROR;
                }
                if (fileCheckResult == FileDownloader.RESULT_OK) {
                    this.listener.onDownloadComplete(this.url, this.downloadPath, this.expectedSize);
                } else {
                    this.listener.onDownloadError(fileCheckResult, this.url, this.downloadPath,
                            this.expectedSize);
                }
            }
        } catch (Throwable tr) {
            // Network, file and digest errors all end here and are reported as RESULT_ERROR, with
            // the same url, path and size passed back.
            Logging.e(FileDownloader.TAG, tr);
            if (this.listener != null) {
                this.listener.onDownloadError(FileDownloader.RESULT_ERROR, this.url, this.downloadPath, this.expectedSize);
            }
        }
    }
}
