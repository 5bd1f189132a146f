/*
 * Base OkGo callback that turns each reply into either a decoded success string or an error toast.
 * convertResponse reads the body, unwraps it with two getFromBase64 calls and checks its code or
 * status. A failed check is thrown as an IllegalStateException whose message is the decoded JSON,
 * and OkGo hands that exception to onError, which parses it again to choose the toast or a login
 * redirect.
 */
package com.telvoto.baselibrary.network.callback;

import android.accounts.NetworkErrorException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.base.BaseApplication;
import com.telvoto.baselibrary.network.api.ErrorEnum;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.Base64utils;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;

import java.net.ConnectException;

import okhttp3.Response;

import org.json.JSONObject;

public abstract class CommonStringCallback extends AbsCallback<String> {
    /**
     * Only the server-message toasts in onError depend on this flag; the network and connection
     * toasts show regardless.
     */
    private boolean isShowToast = true;
    private StringConvert convert = new StringConvert();

    public CommonStringCallback() {
    }

    public CommonStringCallback(boolean isShowToast) {
        this.isShowToast = isShowToast;
    }

    @Override
    public String convertResponse(Response response) throws Throwable {
        String s = convert.convertResponse(response);
        response.close();
        String data2base64 = Base64utils.getFromBase64(Base64utils.getFromBase64(s));
        LogUtil.e("接口数据下行", data2base64);
        JSONObject jsonObject = new JSONObject(data2base64);
        // Two reply shapes pass. The first has a top-level "code" equal to SUCCESS_200, plus a
        // data.status equal to SUCCESS if that field exists. The second has a top-level "status"
        // equal to SUCCESS. JSON with neither key is an error.
        if (jsonObject.has("code")) {//新请求
            //新请求成功
            if (jsonObject.getInt("code") != ErrorEnum.SUCCESS_200.getCode()
                    //旧请求需要通过数据中status判断成功失败以及以前字段为data->msg
                    || (jsonObject.has("data")
                    && jsonObject.getJSONObject("data").has("status")
                    && jsonObject.getJSONObject("data").getInt("status") != ErrorEnum.SUCCESS.getCode())) {
                // The decoded JSON travels as the exception message so that onError can parse it.
                throw new IllegalStateException(data2base64);
            }
        } else if (jsonObject.has("status")) {//旧请求，response中status不为0回调onError
            //旧请求，response中status为0回调onSuccess
            if (jsonObject.getInt("status") != ErrorEnum.SUCCESS.getCode()) {
                throw new IllegalStateException(data2base64);
            }
        } else {
            throw new IllegalStateException(data2base64);
        }
        // The still-encoded string is returned, so onSuccess decodes it again.
        return s;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        // Only the first matching check shows a toast, in this order: no network,
        // NetworkErrorException, ConnectException, then the server's message.
        if (!Utils.isNetWorkAvailable(BaseApplication.getInstance())) {
            UIToast.showMessage(R.string.api_error_network_exception);
        } else if (response.getException() instanceof NetworkErrorException) {
            UIToast.showMessage(R.string.api_error_network_exception);
        } else if (response.getException() instanceof ConnectException) {
            UIToast.showMessage(R.string.api_error_server_exception);
        } else {
            if (isShowToast) {
                // If the exception message is not JSON object text, the parse throws and the catch
                // shows the generic server error.
                try {
                    JSONObject jsonObject = new JSONObject(response.getException().getMessage());
                    if (jsonObject.has("code")) {//新请求
                        //新请求成功
                        if (jsonObject.getInt("code") != ErrorEnum.SUCCESS_200.getCode()) {
                            showMessage(jsonObject);
                        } else if (jsonObject.has("data") && jsonObject.getJSONObject("data").has("status")) {//旧请求需要通过数据中status判断成功失败以及字段为data->msg
                            showMessage(jsonObject.getJSONObject("data"));
                        } else {
                            showMessage(jsonObject);
                        }
                    } else {
                        if (jsonObject.has("status")) {//旧请求，response中status不为0回调onError
                            // NEED_LOGIN clears local state through Utils.cleanUp and routes to
                            // /activity/main with type changepass. The message is still shown
                            // after the navigation.
                            if (jsonObject.getInt("status") == ErrorEnum.NEED_LOGIN.getCode()) {
                                //未登陆或密码修改需要重新登录
                                Utils.cleanUp();
                                ARouter.getInstance().build("/activity/main").withString("type", "changepass").navigation();
                            }
                        }
                        showMessage(jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UIToast.showMessage(R.string.api_error_server_exception);
                }
            }
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        // response.body() is the encoded string from convertResponse, so it gets the same two
        // getFromBase64 calls before it reaches the subclass.
        onSuccess(Base64utils.getFromBase64(Base64utils.getFromBase64(response.body())));
    }


    /**
     * 使用该方法取代onSuccess
     *
     * @param s
     */
    protected abstract void onSuccess(String s);


    /**
     * 弹出错误提示
     *
     * @param jsonObject
     */
    public void showMessage(JSONObject jsonObject) throws Exception {
        // Keys are tried in the order msg, message, errorMessage, and only the first one found is
        // shown. If none exists, no toast appears.
        if (jsonObject.has("msg")) {
            UIToast.showMessage(jsonObject.getString("msg"));
        } else if (jsonObject.has("message")) {
            UIToast.showMessage(jsonObject.getString("message"));
        } else if (jsonObject.has("errorMessage")) {
            UIToast.showMessage(jsonObject.getString("errorMessage"));
        }
    }
}
