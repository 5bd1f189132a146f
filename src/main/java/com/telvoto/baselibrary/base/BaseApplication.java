/*
 * Keeps a static reference to the running application, initializes ARouter and DBFlow at startup,
 * and opens the login screen by class name.
 */
package com.telvoto.baselibrary.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the library inits, so getInstance returns null only before onCreate has run.
        instance = this;
        ARouter.init(this);
        FlowManager.init(this);
    }

    /**
     * 打开登录页
     */
    public void showAccountView(BaseActivity activity) {
        Context context = activity != null ? activity : this;
        try {
            // The class is looked up at runtime; if it is missing, the stack trace is printed and
            // nothing opens.
            Intent intent = new Intent(context, Class.forName("com.telvoto.ccmtv.learning.activity.account.LoginActivity"));
            if (activity == null) {
                // Starting an activity from the application context rather than an Activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
