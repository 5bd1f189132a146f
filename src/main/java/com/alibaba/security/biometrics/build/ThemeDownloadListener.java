/*
 * Download callback that keeps a ThemeManager's download queue moving. When a file fails or
 * completes, it logs the outcome. If the queue still holds entries, it has the same downloader
 * fetch the next one. A failed file is logged and never retried.
 */
package com.alibaba.security.biometrics.build;

import com.alibaba.security.common.log.Logging;

/*
 * 下载回调
 */
public class ThemeDownloadListener implements FileDownloader.DownloadListener2 {

    public final ThemeManager           themeManager;
    public final FileDownloader downloader;

    public ThemeDownloadListener(ThemeManager themeManager, FileDownloader downloader) {
        this.themeManager = themeManager;
        this.downloader = downloader;
    }

    @Override
    public void onDownloadError(int error, String url, String name, int totalSize) {
        Logging.e(ThemeManager.TAG, "doDownload ... download onError, error=" + error + ", url=" + url);
        // Error and success share the same advance step, so one failed file does not stop the
        // remaining files from downloading.
        if (ThemeManager.getDownloadQueue(themeManager) != null && ThemeManager.getDownloadQueue(themeManager).size() > 0) { // 有下一个
            ThemeManager.startDownload(themeManager, downloader);
        }
    }

    @Override
    public void onDownloadComplete(String url, String name, int totalSize) {
        Logging.d(ThemeManager.TAG, "doDownload ... download onFinish");
        if (ThemeManager.getDownloadQueue(themeManager) != null && ThemeManager.getDownloadQueue(themeManager).size() > 0) { // 有下一个
            ThemeManager.startDownload(themeManager, downloader);
        }
    }
}
