/*
 * Drives the main tabbed screen through a Robolectric lifecycle with a stored login. It checks
 * which fragment shows at start and after each tab click, how the static curr_num picks the first
 * tab, that a refused server call ends in a toast rather than a crash, and how the no-network bar
 * reacts to connectivity broadcasts. curr_num is static and outlives each test, so resetTab puts
 * it back to the home tab every time.
 */
package com.telvoto.ccmtv.learning.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.learning.R;
import com.telvoto.ccmtv.learning.fragment.main.HomeFragment_new2;
import com.telvoto.ccmtv.learning.fragment.main.Message_Fragment;
import com.telvoto.ccmtv.learning.fragment.main.My_Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    private MainActivity2 start() {
        // setup runs create, start and resume. Idling the main looper afterwards lets posted work
        // such as fragment commits finish before the caller looks for views.
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void loggedIn() {
        // Stores a uid, account and password so the screen treats the user as logged in; every
        // test here calls this before start.
        Utils.saveUid("1001");
        Utils.saveAccount("doctor");
        Utils.savePassword("secret");
    }

    @After
    public void resetTab() {
        // Without this reset, a test that ends on another tab would make the next test's activity
        // open on that tab.
        MainActivity2.curr_num = MainActivity2.TAB_HOME;
    }

    @Test
    public void startsOnHomeAndShowsEachTab() {
        loggedIn();
        MainActivity2 activity = start();
        assertTrue(activity.getCurrentFragment() instanceof HomeFragment_new2);
        assertNotNull(activity.findViewById(R.id.banner));

        activity.findViewById(R.id.tab_messages).performClick();
        assertTrue(activity.getCurrentFragment() instanceof Message_Fragment);
        assertNotNull(activity.findViewById(R.id.message_recycler));

        activity.findViewById(R.id.tab_my).performClick();
        assertTrue(activity.getCurrentFragment() instanceof My_Fragment);
        assertEquals(MainActivity2.TAB_MY, MainActivity2.curr_num);
    }

    @Test
    public void currNumPicksTheTabShownAtStart() {
        loggedIn();
        // A raw number works as well as a constant: 4 opens the My tab. Each start builds a fresh
        // activity that reads curr_num when it is created.
        MainActivity2.curr_num = 4;
        assertTrue(start().getCurrentFragment() instanceof My_Fragment);
        MainActivity2.curr_num = MainActivity2.TAB_MESSAGES;
        assertTrue(start().getCurrentFragment() instanceof Message_Fragment);
    }

    @Test
    public void refusedConnectionIsToldWithoutCrash() throws Exception {
        loggedIn();
        start();
        String expected = RuntimeEnvironment.getApplication().getString(R.string.api_error_server_exception);
        // The server call fails off the main thread, so the loop polls up to 100 times, 50 ms
        // apart (about five seconds in all), idling the looper each time so the posted toast can
        // appear.
        for (int i = 0; i < 100 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    // Android hands a receiver registered by an activity that activity as its context
    private void connectivityChanged(MainActivity2 activity) {
        Intent change = new Intent("android.net.conn.CONNECTIVITY_CHANGE");
        // Only receivers of this class whose filter lists the connectivity action are called. The
        // idle afterwards runs any UI work they post.
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver() instanceof BaseActivity.NetworkChangeReceiver && w.getIntentFilter().hasAction(change.getAction())) {
                w.getBroadcastReceiver().onReceive(activity, change);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void networkLostBarComesAndGoes() {
        loggedIn();
        MainActivity2 activity = start();
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ViewGroup content = activity.findViewById(android.R.id.content);

        // A null active network means the connection is gone: the receiver adds a view tagged
        // netTips to the content frame and shows the post_hint4 toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        connectivityChanged(activity);
        assertNotNull(content.findViewWithTag("netTips"));
        assertEquals(app.getString(R.string.post_hint4), ShadowToast.getTextOfLatestToast());

        // A connected Wi-Fi network makes the same broadcast remove the tagged bar again.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        connectivityChanged(activity);
        assertNull(content.findViewWithTag("netTips"));
    }
}
