/*
 * Tests NativeLibLoader and SecGuardSigner by overwriting the static Build ABI fields and the
 * SecurityGuardManager singleton through reflection. The @After method puts these fields back so
 * that no test sees another's changes. loadSo is checked for whether it copies the bundled library
 * into the app's facetest_bak folder before loading. The signer is checked both with no security
 * instance and with a stub that records the request it receives.
 */
package com.alibaba.security.biometrics.jni.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.SecurityGuardParamContext;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class NativeLibAndSignerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * These are captured when the test object is created, before any test body changes them, so
     * restore can write back the real values.
     */
    private final String abi = Build.CPU_ABI;
    private final String abi2 = Build.CPU_ABI2;

    @After
    public void restore() {
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", abi);
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI2", abi2);
        // Clearing the singleton means the next test again starts with no security guard instance.
        ReflectionHelpers.setStaticField(SecurityGuardManager.class, "instance", null);
    }

    @Test
    public void copiesTheBundledLibraryThenLoadsIt() {
        File copy = new File(context.getFilesDir(), "facetest_bak/libfacetest.so");
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "x86_64");
        // On an x86_64 ABI, loadSo fails without making a copy.
        assertFalse(new NativeLibLoader(context).loadSo("facetest"));
        assertFalse(copy.exists());

        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "arm64-v8a");
        // 不是真正的 so：拷贝成功，System.load 失败
        assertFalse(new NativeLibLoader(context).loadSo("facetest"));
        // The 25-byte copy shows the whole bundled file was written out before the load failed.
        assertEquals(25, copy.length());
    }

    @Test
    public void cpuProbes() {
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "x86_64");
        assertTrue(NativeLibLoader.isX86Device());
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "armeabi-v7a");
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI2", "armeabi");
        // With both the primary and secondary ABI set to ARM values, the device is not treated as
        // x86.
        assertFalse(NativeLibLoader.isX86Device());
        String arch = System.getProperty("os.arch");
        // The expected value comes from the host JVM's os.arch, not from Build: true on arm or
        // aarch64 hosts, false elsewhere.
        assertEquals(arch.startsWith("aarch64") || arch.startsWith("arm"), NativeLibLoader.hasNeonSupport());
    }

    @Test
    public void signingIsRefusedWithoutAKey() {
        // With no security instance, each entry point returns its own non-zero code: 5102 for
        // signDefault and 5103 for verifySignature.
        assertEquals(5102, SecGuardSigner.signDefault(context));
        assertEquals(5103, SecGuardSigner.verifySignature("appkey", context));
    }

    @Test
    public void signsTheTokenOfTheReportedLength() {
        final SecurityGuardParamContext[] request = new SecurityGuardParamContext[1];
        final String[] auth = new String[1];
        // The stub's signer records the request context and the auth code it is given, and always
        // returns the same fixed string.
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
        // The signed INPUT is 16 characters long, the request type is 4, the app key is passed
        // through unchanged, and the auth code is 0670.
        assertEquals(16, request[0].paramMap.get("INPUT").length());
        assertEquals(4, request[0].requestType);
        assertEquals("appkey", request[0].appKey);
        assertEquals("0670", auth[0]);
    }
}
