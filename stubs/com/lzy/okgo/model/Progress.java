/* Stand-in for OkGo 3.x's Progress (com.lzy.net:okgo is not served): the state of one download. */
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int LOADING = 2;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String fileName;
    public String filePath;
    public long totalSize = -1;
    public long currentSize;
    public float fraction;
    public int status = NONE;
    public Throwable exception;
    public Serializable extra1;
}
