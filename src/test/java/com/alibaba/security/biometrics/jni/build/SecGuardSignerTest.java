package com.alibaba.security.biometrics.jni.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.SecurityGuardParamContext;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SecGuardSignerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetGuard() {
        ReflectionHelpers.setStaticField(SecurityGuardManager.class, "instance", null);
    }

    @Test
    public void signingIsRefusedWithoutAKey() {
        assertEquals(5102, SecGuardSigner.signDefault(context));
        assertEquals(5103, SecGuardSigner.verifySignature("appkey", context));
    }

    @Test
    public void signsTheTokenOfTheReportedLength() {
        final SecurityGuardParamContext[] request = new SecurityGuardParamContext[1];
        final String[] auth = new String[1];
        ReflectionHelpers.setStaticField(SecurityGuardManager.class, "instance", new SecurityGuardManager() {
            @Override
            public ISecureSignatureComponent getSecureSignatureComp() {
                return (context, authCode) -> {
                    request[0] = context;
                    auth[0] = authCode;
                    return "signature";
                };
            }
        });
        // 签名后本地验签仍不通过
        assertNotEquals(0, SecGuardSigner.verifySignature("appkey", context));
        assertEquals(16, request[0].paramMap.get("INPUT").length());
        assertEquals(4, request[0].requestType);
        assertEquals("appkey", request[0].appKey);
        assertEquals("0670", auth[0]);
    }
}
