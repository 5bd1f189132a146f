package com.alibaba.security.biometrics.jni.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class NativeLibLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final String abi = Build.CPU_ABI;

    @After
    public void restoreAbi() {
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", abi);
    }

    @Test
    public void copiesTheBundledLibraryThenLoadsIt() {
        File copy = new File(context.getFilesDir(), "facetest_bak/libfacetest.so");
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "x86_64");
        assertFalse(new NativeLibLoader(context).loadSo("facetest"));
        assertFalse(copy.exists());

        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "arm64-v8a");
        // 不是真正的 so：拷贝成功，System.load 失败
        assertFalse(new NativeLibLoader(context).loadSo("facetest"));
        assertEquals(25, copy.length());
    }

    @Test
    public void cpuProbes() {
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "x86_64");
        assertTrue(NativeLibLoader.isX86Device());
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "armeabi-v7a");
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI2", "armeabi");
        assertFalse(NativeLibLoader.isX86Device());
        String arch = System.getProperty("os.arch");
        assertEquals(arch.startsWith("aarch64") || arch.startsWith("arm"), NativeLibLoader.hasNeonSupport());
    }
}
