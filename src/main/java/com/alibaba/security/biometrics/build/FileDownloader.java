/*
 * Queues downloads on a background looper thread that is created lazily, and checks files against
 * an expected size, reporting outcomes as integer result codes. download checks that the URL and
 * path are present, creates the HandlerThread and Handler on first use, and posts a DownloadTask2
 * carrying the URL, path, expected size, MD5 and listener. checkFile is static and uses no
 * instance state. Listeners receive either completion or an error code, together with the URL,
 * path and expected size.
 */
package com.alibaba.security.biometrics.build;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.alibaba.security.common.log.Logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileDownloader {
    public static String TAG = "FileDownloader";
    /**
     * Never assigned, so it holds 0, the success code checkFile returns.
     */
    public static int RESULT_OK;
    public static int RESULT_PATH_NULL = 1;
    public static int RESULT_SIZE_MISMATCH = 2;
    public static int RESULT_FILE_MISSING = 3;
    public static int RESULT_ERROR = 9999;
    /**
     * Created together with workHandler on the first valid download call and reused after that, so
     * every posted task runs in turn on this one thread.
     */
    public HandlerThread workThread;
    public Handler workHandler;
    public Context context;

    public FileDownloader(Context context) {
        this.context = context;
    }

    public void download(String dowloadUrl, String downloadFilePath, int expectFileSize, String expectFileMd5, DownloadListener2 downloadListener2) {
        Logging.d(TAG, "download start ... --dowloadUrl: " + dowloadUrl);
        // Both the URL and the path are required. If either is null, nothing is queued and the
        // listener, if one was given, receives RESULT_PATH_NULL; with a null listener the caller
        // gets no signal at all.
        if (dowloadUrl != null && downloadFilePath != null) {
            // Starts a new thread only if either field is still null, so only the first valid call
            // pays the thread start cost.
            if (this.workThread == null || this.workHandler == null) {
                this.workThread = new HandlerThread("FaceDowloader" + System.currentTimeMillis());
                this.workThread.start();
                this.workHandler = new Handler(this.workThread.getLooper());
            }
            // post returns at once, and the task runs later on the worker thread, not on the
            // caller's thread.
            this.workHandler.post(new DownloadTask2(this, dowloadUrl, downloadFilePath, downloadListener2,
                    expectFileSize, expectFileMd5));
            Logging.d(TAG, "download... end");
        } else if (downloadListener2 != null) {
            downloadListener2.onDownloadError(RESULT_PATH_NULL, dowloadUrl, downloadFilePath, expectFileSize);
        }
    }

    /**
     * Returns one of RESULT_OK, RESULT_PATH_NULL, RESULT_FILE_MISSING, RESULT_SIZE_MISMATCH or
     * RESULT_ERROR. An expected size of -1 skips every check and returns RESULT_OK, even when the
     * path is null.
     */
    public static int checkFile(String downloadFilePath, int expectFileSize) {
        Logging.d(TAG,
                "checkFile start ... --filePath: " + downloadFilePath + " expectSize: " + expectFileSize);
        if (expectFileSize == -1) {
            Logging.d(TAG, "checkFile... end with: " + RESULT_OK);
            return RESULT_OK;
        } else if (downloadFilePath == null) {
            Logging.d(TAG, "checkFile ... end with: " + RESULT_PATH_NULL);
            return RESULT_PATH_NULL;
        } else {
            FileInputStream fileInputStream = null;
            // The single-pass do-while lets a caught Throwable break out to the shared
            // RESULT_ERROR return below. An IOException caught inside also ends there, because the
            // loop never repeats.
            do {
                try {
                    File file = new File(downloadFilePath);
                    if (!file.exists()) {
                        return RESULT_FILE_MISSING;
                    }
                    try {
                        fileInputStream = new FileInputStream(file);
                        // The size comes from available() on a new stream and must match exactly;
                        // for example, a 1024-byte file checked against 1000 returns
                        // RESULT_SIZE_MISMATCH.
                        int fileSize = fileInputStream.available();
                        Logging.d(TAG, "checkFile... size: " + fileSize);
                        if (fileSize != expectFileSize) {
                            Logging.d(TAG, "checkFile... end with: " + RESULT_SIZE_MISMATCH);
                            return RESULT_SIZE_MISMATCH;
                        }
                        Logging.d(TAG, "checkFile... end with: " + RESULT_OK);
                        return RESULT_OK;
                    } catch (IOException e) {
                        Logging.e(TAG, e);
                    } finally {
                        // Closes the stream on every exit from the inner try, including both early
                        // returns.
                        try {
                            if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                        } catch (IOException e) {
                            Logging.e(TAG, e);
                        }
                    }
                } catch (Throwable tr) {
                    Logging.e(TAG, tr);
                    break;
                }
            } while (false);

            // Reached only after an IOException or another Throwable.
            Logging.d(TAG, "checkFile... end with: " + RESULT_ERROR);
            return RESULT_ERROR;
        }
    }

    public interface DownloadListener2 {
        void onDownloadComplete(String url, String downloadFilePath, int expectFileSize);

        void onDownloadError(int error, String url, String downloadFilePath, int expectFileSize);
    }
}
