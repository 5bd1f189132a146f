package com.telvoto.baselibrary.permission.andPermission.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class AndPermission {

    public static Uri getFileUri(Context context, File file) {
        return Uri.fromFile(file);
    }
}
