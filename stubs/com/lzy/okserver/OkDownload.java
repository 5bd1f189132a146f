/*
 * Stand-in for OkServer 2.x's OkDownload (com.lzy.net:okserver, not served): the download folder,
 * and a task for each request.
 */
package com.lzy.okserver;

import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;

public class OkDownload {
    private static final OkDownload instance = new OkDownload();
    private String folder;

    public static OkDownload getInstance() {
        return instance;
    }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public String getFolder() {
        return folder;
    }

    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        return new DownloadTask(tag, request, instance.folder);
    }
}
