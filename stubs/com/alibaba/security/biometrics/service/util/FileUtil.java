/*
 * Stand-in for the face-liveness SDK's FileUtil (not served): reads a file of the app's assets.
 */
package com.alibaba.security.biometrics.service.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtil {

    private FileUtil() {
    }

    /**
     * The bytes of assets/<assetPath>, or null when there is no such asset.
     */
    public static byte[] getAssetsData(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
