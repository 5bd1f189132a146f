/*
 * Stand-in for the face-liveness SDK's ImageLoadCallback (not served): puts a downloaded theme image on
 * its view, on the UI thread.
 */
package com.alibaba.security.biometrics.build;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.alibaba.security.biometrics.util.HandlerUtils;
import com.alibaba.security.common.log.Logging;

public class ImageLoadCallback implements FileDownloader.DownloadListener2 {
    public final ThemeManager themeManager;
    public final View view;

    public ImageLoadCallback(ThemeManager themeManager, View view) {
        this.themeManager = themeManager;
        this.view = view;
    }

    @Override
    public void onDownloadComplete(String url, String downloadFilePath, int expectFileSize) {
        final Bitmap bitmap = BitmapFactory.decodeFile(downloadFilePath);
        if (bitmap != null) {
            HandlerUtils.runOnUiThread(() -> ThemeManager.setViewBitmap(themeManager, view, bitmap));
        }
    }

    @Override
    public void onDownloadError(int error, String url, String downloadFilePath, int expectFileSize) {
        Logging.e(ThemeManager.TAG, "image download error " + error + ": " + url);
    }
}
