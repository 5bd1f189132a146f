package com.telvoto.ccmtv.learning.support;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric makes a new Application for every test in one process, where Android has one: after each
 * test ARouter is let initialise again, with the next test's Application. Registered in robolectric.properties.
 */
@Implements(className = "com.alibaba.android.arouter.launcher._ARouter", isInAndroidSdk = false)
public class ShadowARouterLauncher {

    @Resetter
    public static void reset() throws ClassNotFoundException {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
    }
}
