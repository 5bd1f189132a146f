/*
 * Stand-in for OkServer 2.x's DownloadTask (com.lzy.net:okserver is not served): downloads the request
 * into folder/fileName, keeping its Progress and telling the registered listeners on the main thread.
 */
package com.lzy.okserver.download;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DownloadTask {
    public Progress progress = new Progress();
    private final Request<File, ? extends Request> request;
    private final List<DownloadListener> listeners = new ArrayList<>();

    public DownloadTask(String tag, Request<File, ? extends Request> request, String folder) {
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = folder;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    /**
     * Does nothing here, while OkServer's save() writes the task's Progress to its download
     * database.
     */
    public DownloadTask save() {
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    public void start() {
        progress.status = Progress.LOADING;
        for (DownloadListener l : listeners) {
            l.onStart(progress);
        }
        // The file is fetched from its first byte with no Range header, while OkServer resumes
        // from the currentSize it saved.
        request.execute(new AbsCallback<File>() {
            @Override
            public File convertResponse(okhttp3.Response response) throws Throwable {
                try (okhttp3.Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        throw new IOException("download failed: HTTP " + r.code());
                    }
                    File file = new File(progress.folder, progress.fileName);
                    progress.filePath = file.getAbsolutePath();
                    progress.totalSize = r.body().contentLength();
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            progress.currentSize += n;
                            progress.fraction = progress.totalSize > 0 ? progress.currentSize * 1f / progress.totalSize : 0;
                            // A progress post follows every buffer read of up to 8192 bytes, while
                            // OkServer spaces these callbacks out in time.
                            OkGo.runOnUiThread(() -> {
                                for (DownloadListener l : listeners) {
                                    l.onProgress(progress);
                                }
                            });
                        }
                    }
                    return file;
                }
            }

            @Override
            public void onSuccess(Response<File> response) {
                progress.status = Progress.FINISH;
                progress.fraction = 1f;
                for (DownloadListener l : listeners) {
                    l.onFinish(response.body(), progress);
                }
            }

            @Override
            public void onError(Response<File> response) {
                progress.status = Progress.ERROR;
                progress.exception = response.getException();
                for (DownloadListener l : listeners) {
                    l.onError(progress);
                }
            }
        });
    }
}
