package com.telvoto.ccmtv.learning.support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Drives the app under Robolectric the way Android and the user would. */
public final class AppDriver {

    private AppDriver() {
    }

    /** Runs the main looper until the condition holds; answers from the network arrive in real time. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds. Each round idles the main looper so
        // replies posted from network threads get to run.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle and check after the loop, so work posted during the final sleep is not
        // missed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Starts the activity that the given activity asked Android to start. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        // The cast is unchecked, so a caller's T that differs from the started class fails only
        // where the result is used.
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        // Runs work that setup posted before the activity is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lays the list out and taps the item at the position. */
    public static void tap(RecyclerView list, int position) {
        // Robolectric does not lay views out by itself. Without this,
        // findViewHolderForAdapterPosition returns null, and an item that does not fit within 1920
        // pixels still does.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
