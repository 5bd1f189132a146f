package com.telvoto.ccmtv.learning.support;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric makes a new Application for every test in one process, where Android has one: ARouter
 * initialises again with each one instead of keeping the first. Registered in robolectric.properties.
 */
@Implements(ARouter.class)
public class ShadowARouter {

    @Implementation
    public static void init(Application application) throws ClassNotFoundException {
        // Both classes keep a hasInit flag. Clearing both lets the real init run again for the new
        // Application.
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        // directlyOn calls the real init instead of this shadow, which would otherwise call
        // itself.
        Shadow.directlyOn(ARouter.class, "init", ClassParameter.from(Application.class, application));
    }
}
