/*
 * Static helpers that send form-encoded POST requests and start file downloads through OkGo and
 * OkDownload. Each POST sends a "data" parameter, the caller's string passed twice through
 * Base64utils.getBase64, and a "datacheck" parameter, a JSON object of account and device fields
 * wrapped the same way; uploads add file parts after these two. The reply goes to the callback
 * passed in, and CommonStringCallback unwraps it with the matching getFromBase64 calls. Downloads
 * share the OkDownload singleton, whose folder each call resets.
 */
package com.telvoto.baselibrary.network;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.base.BaseApplication;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Base64utils;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.RxActivityUtils;
import com.telvoto.baselibrary.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OkGoUtils {

    /**
     * post请求
     *
     * @param url
     * @param data
     * @param callback
     */
    public static void post(String url, String data, CommonStringCallback callback) {
        // Everything sits inside the try because new JSONObject(data) throws when data is not a
        // JSON object; the stack trace is then printed and no request is sent.
        try {
            // The caller's string is encoded before it is parsed, so the original text, not a
            // reparsed copy, is what goes out as "data".
            String data_org_base64 = Base64utils.getBase64(Base64utils.getBase64(data));
            JSONObject dataObject = new JSONObject(data);
            JSONObject dataCheckObject = new JSONObject();
            // Only requests that carry a "uid" key get the account fields; the others carry device
            // information alone.
            if (dataObject.has("uid")) {//不需要登录的请求不传uid
                // A uid that is present but empty stops here. The user sees the label_login_27
                // toast and the account view over the current activity, and neither the request
                // nor the callback runs.
                if (TextUtils.isEmpty(dataObject.getString("uid"))) {
                    BaseActivity baseActivity = RxActivityUtils.currentActivity();
                    UIToast.showMessage(R.string.label_login_27);
                    BaseApplication.getInstance().showAccountView(baseActivity);
                    return;
                }
                dataCheckObject.put("userAccount", Utils.getAccount());
                dataCheckObject.put("password", Utils.getPassword());
                dataCheckObject.put("proid", Utils.getAccount_type());
            }
            // These four device fields are added on every path that reaches the request, whether
            // or not a uid was given.
            dataCheckObject.put("version", Utils.packageName());
            dataCheckObject.put("model", android.os.Build.BRAND + android.os.Build.MODEL);
            dataCheckObject.put("systemversion", android.os.Build.VERSION.RELEASE);
            dataCheckObject.put("source", "Android");
            LogUtil.e("接口数据上行", data);
            String datacheck_org_base64 = Base64utils.getBase64(Base64utils.getBase64(dataCheckObject.toString()));
            // Both values go as form parameters, and the callback's convertResponse decides
            // whether the reply counts as success or error.
            OkGo.<String>post(url).params("data", data_org_base64).params("datacheck", datacheck_org_base64)
                    .execute(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示对话框的post请求
     *
     * @param url
     * @param data
     * @param callback
     */
    public static void post(String url, String data, CommonStringLoadingCallback callback) {
        // Works like the CommonStringCallback overload, except that an empty uid also hides the
        // current activity's loading dialog before the toast and account view.
        try {
            String data_org_base64 = Base64utils.getBase64(Base64utils.getBase64(data));
            JSONObject dataObject = new JSONObject(data);
            JSONObject dataCheckObject = new JSONObject();
            if (dataObject.has("uid")) {//不需要登录的请求不传uid
                if (TextUtils.isEmpty(dataObject.getString("uid"))) {
                    BaseActivity baseActivity = RxActivityUtils.currentActivity();
                    baseActivity.hideLoadingDialog();
                    UIToast.showMessage(R.string.label_login_27);
                    BaseApplication.getInstance().showAccountView(baseActivity);
                    return;
                }
                dataCheckObject.put("userAccount", Utils.getAccount());
                dataCheckObject.put("password", Utils.getPassword());
                dataCheckObject.put("proid", Utils.getAccount_type());
            }
            dataCheckObject.put("version", Utils.packageName());
            dataCheckObject.put("model", Build.BRAND + Build.MODEL);
            dataCheckObject.put("systemversion", Build.VERSION.RELEASE);
            dataCheckObject.put("source", "Android");
            LogUtil.e("接口数据上行", data);
            String datacheck_org_base64 = Base64utils.getBase64(Base64utils.getBase64(dataCheckObject.toString()));
            OkGo.<String>post(url).params("data", data_org_base64).params("datacheck", datacheck_org_base64)
                    .execute(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单个文件上传请求
     *
     * @param url
     * @param data
     * @param file
     * @param callback
     */
    public static void uploadFile(String url, String data, File file, CommonStringLoadingCallback callback) {
        // Unlike post, data is never parsed, so any string is accepted. datacheck here carries
        // only userAccount and password, with no device fields and no uid check.
        String data_org_base64 = Base64utils.getBase64(Base64utils.getBase64(data));
        JSONObject dataObject = new JSONObject();
        // A JSONException from put only prints a trace, and the request still goes out with
        // whichever fields were set.
        try {
            dataObject.put("userAccount", Utils.getAccount());
            dataObject.put("password", Utils.getPassword());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String datacheck_org_base64 = Base64utils.getBase64(Base64utils.getBase64(dataObject.toString()));
        // The file goes as a multipart part named "file" next to the two encoded fields.
        OkGo.<String>post(url).params("data", data_org_base64).params("datacheck", datacheck_org_base64)
                .params("file", file)
                .execute(callback);
    }

    /**
     * 单个文件上传请求
     *
     * @param url
     * @param data
     * @param fileName
     * @param file
     * @param callback
     */
    public static void uploadFile(String url, String data, String fileName, File file, CommonStringLoadingCallback callback) {
        String data_org_base64 = Base64utils.getBase64(Base64utils.getBase64(data));
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("userAccount", Utils.getAccount());
            dataObject.put("password", Utils.getPassword());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String datacheck_org_base64 = Base64utils.getBase64(Base64utils.getBase64(dataObject.toString()));
        // fileName is used as the form field name of the part, not as the name of the file on
        // disk.
        OkGo.<String>post(url).params("data", data_org_base64).params("datacheck", datacheck_org_base64)
                .params(fileName, file)
                .execute(callback);
    }

    /**
     * 多个文件上传接口
     *
     * @param url
     * @param data
     * @param files
     * @param callback
     */
    public static void uploadFiles(String url, String data, List<File> files, CommonStringLoadingCallback callback) {
        String data_org_base64 = Base64utils.getBase64(Base64utils.getBase64(data));
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("userAccount", Utils.getAccount());
            dataObject.put("password", Utils.getPassword());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String datacheck_org_base64 = Base64utils.getBase64(Base64utils.getBase64(dataObject.toString()));
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .params("data", data_org_base64)
                .params("datacheck", datacheck_org_base64);
        // Each file gets a field named "file" plus its index, so two files go as "file0" and
        // "file1". An empty list sends only data and datacheck, and a null list throws, since
        // nothing here catches it.
        for (int i = 0; i < files.size(); i++) {
            postRequest.params("file" + i, files.get(i));
        }
        postRequest.execute(callback);

    }


    /**
     * 多个文件上传接口
     *
     * @param url
     * @param data
     * @param mediaType
     * @param files
     * @param callback
     */
    public static void uploadFiles(String url, String data, String mediaType, List<File> files, CommonStringLoadingCallback callback) {
        String data_org_base64 = Base64utils.getBase64(Base64utils.getBase64(data));
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("userAccount", Utils.getAccount());
            dataObject.put("password", Utils.getPassword());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String datacheck_org_base64 = Base64utils.getBase64(Base64utils.getBase64(dataObject.toString()));
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .params("data", data_org_base64)
                .params("datacheck", datacheck_org_base64);
        for (int i = 0; i < files.size(); i++) {
            // The prefix comes from mediaType: with "image" and three files, the parts are
            // "image0", "image1" and "image2".
            postRequest.params(mediaType + i, files.get(i));
        }
        postRequest.execute(callback);

    }

    public static void downloadFile(String filename, String url, String type, DownloadListener listener) {
        // setFolder changes the shared OkDownload instance, so this folder applies to later tasks
        // as well until another call changes it.
        OkDownload.getInstance().setFolder(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ccmtvCache" + "/" + type + "/");
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ccmtvCache/" + type + "/");
        // mkdirs creates every missing level of ccmtvCache/type before the download writes into
        // it.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ccmtvCache/" + type + "/" + filename);
        // Any existing file with the same name is removed first, so the download writes to an
        // empty target.
        if (file.exists()) {
            file.delete();
        }
        // The url serves both as the task tag and as the GET target. save() stores the task in
        // OkDownload's records, and the listener is registered before start() so it receives
        // events from the beginning.
        OkDownload.request(url, OkGo.<File>get(url))
                .fileName(filename)
                .save()
                .register(listener)
                .start();
    }
}
