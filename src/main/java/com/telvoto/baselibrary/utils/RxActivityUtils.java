/*
 * Tracks activities in a static stack: they are added explicitly, removed and finished together,
 * and the most recently added one counts as current.
 */
package com.telvoto.baselibrary.utils;

import android.app.Activity;

import com.telvoto.baselibrary.base.BaseActivity;

import java.util.Stack;

/**
 * 打开的界面栈
 */
public class RxActivityUtils {
    private static final Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // Removal is a no-op for an activity never added, and finish is only called once.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static BaseActivity currentActivity() {
        // The cast throws ClassCastException if the top entry is not a BaseActivity.
        return activityStack.isEmpty() ? null : (BaseActivity) activityStack.lastElement();
    }
}
