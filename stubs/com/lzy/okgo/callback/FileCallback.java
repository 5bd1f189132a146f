/* Stand-in for OkGo 3.x's FileCallback (com.lzy.net:okgo is not served): saves the body as the named file. */
package com.lzy.okgo.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes the whole body to destFileDir/destFileName with no progress reports, unlike OkGo, whose
 * FileCallback calls downloadProgress as bytes arrive.
 */
public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        try (okhttp3.Response r = response) {
            if (!r.isSuccessful() || r.body() == null) {
                throw new IOException("download failed: HTTP " + r.code());
            }
            File dir = new File(destFileDir);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File file = new File(dir, destFileName);
            try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        }
    }
}
