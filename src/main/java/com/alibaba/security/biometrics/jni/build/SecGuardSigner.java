/*
 * Runs a sign-then-verify self-check against the Security Guard SDK and native code and reduces
 * the outcome to an integer status, with 0 meaning success. signDefault reads the app key from the
 * static data store. verifySignature then fetches a token through JNI, has signWithSG sign it with
 * that key and signKeyId, and hands the signed string back to JNI checkSign. Helper failures
 * surface as null, which verifySignature turns into fixed codes, and any throwable inside it
 * yields 9999.
 */
package com.alibaba.security.biometrics.jni.build;

import android.content.Context;

import com.alibaba.security.biometrics.jni.ALBiometricsJni;
import com.alibaba.security.common.log.Logging;
import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.SecurityGuardParamContext;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;
import com.alibaba.wireless.security.open.staticdatastore.IStaticDataStoreComponent;

import java.util.HashMap;

/**
 * SecGuard加签工具类,验签调用JNI判定
 * 该类主要完成SecGuard加签过程，分为以下两步：
 * 1、JNI获取token，接口：ALBiometricsJni.getToken()
 * 2、SecGuard输出签名字符串，接口：SecureSignatureComponent.signRequest()
 * <p>
 * 验签过程：
 * 调用jni，对2中的输出字符串进行本地验证
 */
public class SecGuardSigner {

    /**
     * TAG
     */
    public static final String logTag = "AliSecGuard";

    /**
     * 签名ID : 0670
     */
    public static final String signKeyId = "0670";

    /**
     * 默认签名方法
     *
     * @param context 上下文
     * @return 错误码，0表示无错误
     */
    public static int signDefault(Context context) {
        // 从SecurityGuard静态数据存储获取appKey
        String appKey = getAppKey(context);
        return verifySignature(appKey, context);
    }

    /**
     * 验证签名正确性
     *
     * @param appKey  应用key
     * @param context 上下文
     * @return 错误码，0表示无错误；否则表示签名错误。
     */
    public static int verifySignature(String appKey, Context context) {
        try {
            // SecGuard 签名校验
            if (null == appKey) {
                // Checked before any native call, so a missing key never reaches getToken.
                return 5102;
            }
            //token缓冲区
            final byte[] token = new byte[32];
            // The single-element array is an out parameter through which getToken reports how many
            // of the 32 buffer bytes it filled. A reported length over 32 makes the String
            // constructor below throw, which ends as 9999.
            final int[] tokenLen = new int[1];
            int ret = ALBiometricsJni.getToken(token, tokenLen);

            //如果获取token失败，直接返回
            if (ret != 0) {
                Logging.e(logTag, "->getToken fail, ret=" + ret);
                // A non-zero native code is returned as is, so callers can see getToken's own
                // codes alongside 5102, 5103 and 9999.
                return ret;
            }

            //token + secureSignature
            String tokenAndSec = signWithSG(new String(token, 0, tokenLen[0]), appKey, context);

            //签名失败，直接返回
            if (tokenAndSec == null) {
                Logging.e(logTag, "signWithSG fail");
                return 5103;
            }

            //校验签名
            int ret2 = ALBiometricsJni.checkSign(appKey.getBytes(), appKey.getBytes().length, tokenAndSec.getBytes(), tokenAndSec.getBytes().length);

            //校验失败，记录错误信息
            if (ret2 != 0) {
                Logging.e(logTag, "->checkSGSign fail, ret=" + ret2);
            }
            // Zero only when the native check accepts the signed string; any other checkSign code
            // passes through unchanged.
            return ret2;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached only when something in the try throws, including errors raised by the native
        // methods.
        return 9999;
    }

    /**
     * 签名
     *
     * @param input   输入
     * @param appKey  应用KEY
     * @param context 上下文
     * @return 签名结果，失败时为null
     */
    public static String signWithSG(String input, String appKey, Context context) {
        try {
            //获取签名组件
            ISecureSignatureComponent secureComp = SecurityGuardManager.getInstance(context).getSecureSignatureComp();

            // A null signature component falls through to return null, which verifySignature
            // reports as 5103.
            if (secureComp != null) {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("INPUT", input);

                SecurityGuardParamContext spContext = new SecurityGuardParamContext();
                spContext.appKey = appKey;
                spContext.paramMap = params;
                spContext.requestType = 4;
                // Whatever signRequest returns for signKeyId, null included, is passed straight
                // back to the caller.
                String result = secureComp.signRequest(spContext, signKeyId);

                //打印输出
                if (result != null) {
                    Logging.d(logTag, "->signWithSG input=test result=" + result);
                }
                return result;
            }
        } catch (SecException e) {
            // SDK failures are logged with their error code, and both they and any other throwable
            // give null.
            Logging.e(logTag, "->signWithSG errorCode=" + e.getErrorCode());
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取应用key
     *
     * @param context 上下文
     * @return 应用key，失败时为null
     */
    public static String getAppKey(Context context) {
        try {
            String result = null;
            //获取静态数据存储组件
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(context);
            if ((securityGuardManager != null)) {
                IStaticDataStoreComponent staticDataStoreComp = securityGuardManager.getStaticDataStoreComp();
                if (staticDataStoreComp != null) {
                    // Looks up the key at index 0 under the same key id that signWithSG signs
                    // with, so both steps use one id.
                    result = staticDataStoreComp.getAppKeyByIndex(0, signKeyId);
                    if (result != null) {
                        Logging.i(logTag, "->getAppKey result:" + result);
                    }
                }
            }
            // Null when the manager, the store component or the lookup yields nothing; exceptions
            // also end in null below.
            return result;
        } catch (SecException e) {
            Logging.e(logTag, "->getAppKey errorCode=" + e.getErrorCode());
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
