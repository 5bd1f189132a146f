/*
 * Exercises the JavaScriptinterface object that the web screen exposes to pages under the name
 * android. Its methods are called from Java as a page script would call them, and the effect is
 * checked on the activity: stored uid and device info, navigation and history, opening other
 * screens, location settings and image download. Pages are opened through WebScreenTest's page and
 * open helpers, and the bridge is read back from the shadow WebView, so each test works on the
 * instance the activity registered. myCenter changes the static MainActivity2.curr_num, so it is
 * reset after each test.
 */
package com.telvoto.ccmtv.learning.activity.web;

import static com.telvoto.ccmtv.learning.activity.web.WebScreenTest.open;
import static com.telvoto.ccmtv.learning.activity.web.WebScreenTest.page;
import static com.telvoto.ccmtv.learning.activity.web.WebScreenTest.web;
import static com.telvoto.ccmtv.learning.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.utils.Base64utils;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.learning.R;
import com.telvoto.ccmtv.learning.activity.main.MainActivity2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    /**
     * The interface exists only on pages under Urls.BASE; for other addresses the lookup yields
     * null.
     */
    private static JavaScriptinterface bridge(Activity activity) {
        return (JavaScriptinterface) web(activity).getJavascriptInterface("android");
    }

    @After
    public void resetTab() {
        MainActivity2.curr_num = MainActivity2.TAB_HOME;
    }

    @Test
    public void uidAndDevice() throws Exception {
        ActivityWebActivity activity = page(Urls.BASE + "/page");
        // getUid reads the stored uid on each call, so a uid saved later shows up without
        // reloading the page. With none stored it answers an empty string.
        assertEquals("", bridge(activity).getUid());
        Utils.saveUid("1001");
        assertEquals("1001", bridge(activity).getUid());
        // getDEVICE answers a JSON string in which source is fixed and version carries the package
        // name; model and systemversion are only checked for presence.
        JSONObject device = new JSONObject(bridge(activity).getDEVICE());
        assertEquals("Android", device.getString("source"));
        assertEquals("com.telvoto.ccmtv.learning", device.getString("version"));
        assertTrue(device.has("model") && device.has("systemversion"));
    }

    @Test
    public void redirectLoadsAndClearsTheHistoryBehind() {
        ActivityWebActivity activity = page(Urls.BASE + "/page");
        WebView webView = activity.findViewById(R.id.progresswebview);
        // The idle lets a load posted to the main thread run before the last loaded URL is read.
        bridge(activity).redirect(Urls.BASE + "/page/other");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Urls.BASE + "/page/other", web(activity).getLastLoadedUrl());
        // Reporting the new page to the client's history callback clears the WebView history, so
        // back cannot return to the page the redirect left.
        activity.getWebViewClient().doUpdateVisitedHistory(webView, Urls.BASE + "/page/other", false);
        assertTrue(web(activity).wasClearHistoryCalled());
    }

    @Test
    public void myCenterOpensTheMyTab() {
        ActivityWebActivity activity = page(Urls.BASE + "/page");
        // myCenter stores the My tab in curr_num, starts MainActivity2 and finishes the web
        // screen.
        bridge(activity).myCenter();
        assertEquals(MainActivity2.TAB_MY, MainActivity2.curr_num);
        assertEquals(MainActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goBackAndGoHistory() {
        ActivityWebActivity plain = page(Urls.BASE + "/page");
        // Without arguments goBack just closes. With a type string it also sets RESULT_OK and
        // returns the string as the type extra.
        bridge(plain).goBack();
        assertTrue(plain.isFinishing());

        ActivityWebActivity typed = page(Urls.BASE + "/page");
        bridge(typed).goBack("paid");
        assertEquals(Activity.RESULT_OK, shadowOf(typed).getResultCode());
        assertEquals("paid", shadowOf(typed).getResultIntent().getStringExtra("type"));

        // is_amin set to 1 marks a screen opened from the app's start; goHistory(0) then opens
        // MainActivity2, passes the message extra on and closes.
        ActivityWebActivity fromApp = open(new Intent(RuntimeEnvironment.getApplication(), ActivityWebActivity.class)
                .putExtra("url", Urls.BASE + "/page").putExtra("is_amin", "1").putExtra("message", "m")).get();
        bridge(fromApp).goHistory(0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(fromApp).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), main.getComponent().getClassName());
        assertEquals("m", main.getStringExtra("message"));
        assertTrue(fromApp.isFinishing());

        ActivityWebActivity history = page(Urls.BASE + "/page");
        bridge(history).goHistory(0); // not from the app's start: just closes
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(history).getNextStartedActivity());
        assertTrue(history.isFinishing());

        ActivityWebActivity back = page(Urls.BASE + "/page/1"); // other steps move in the page's history only
        // Any step other than 0 moves only within the WebView history, so the screen neither
        // closes nor starts another.
        bridge(back).goHistory(-1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(back.isFinishing());
        assertNull(shadowOf(back).getNextStartedActivity());
    }

    @Test
    public void jumpUrlOpensATitledPageWithTheUid() {
        ActivityWebActivity activity = page(Urls.BASE + "/page");
        // jump_url needs a stored uid; without one it starts nothing.
        bridge(activity).jump_url(Urls.BASE + "/page/sign?u=", "1");
        assertNull(shadowOf(activity).getNextStartedActivity()); // nobody logged in

        Utils.saveUid("1001");
        bridge(activity).jump_url(Urls.BASE + "/page/sign?u=", "1");
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The uid is Base64-encoded twice and appended to the given URL, whose query key is
        // already in place. With 1 the opened screen shows its title bar; with 0 the address is
        // passed on unchanged.
        assertEquals(Urls.BASE + "/page/sign?u=" + Base64utils.getBase64(Base64utils.getBase64("1001")), next.getStringExtra("url"));
        ActivityWebActivity opened = open(next).get();
        assertEquals(android.view.View.VISIBLE, opened.getTitleBar().getVisibility());
        bridge(activity).jump_url(Urls.BASE + "/page/plain", "0");
        assertEquals(Urls.BASE + "/page/plain", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void webGoBackAndPlayOver() {
        ActivityWebActivity activity = page(Urls.BASE + "/page");
        // web_go_back steps back in the page history while the WebView can go back, and otherwise
        // closes the screen; both paths are posted, hence the idles.
        web(activity).setCanGoBack(true);
        bridge(activity).web_go_back();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, web(activity).getGoBackInvocations());
        web(activity).setCanGoBack(false);
        bridge(activity).web_go_back();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // testPlayOver shows its argument as a toast.
        bridge(activity).testPlayOver("播放完成");
        assertEquals("播放完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userLocationAsksForGpsOrCloses() {
        ActivityWebActivity activity = page(Urls.BASE + "/page");
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off and location permission granted, userLocation sends the user to
        // the location source settings with request code 111 and keeps the screen open.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        bridge(activity).userLocation();
        org.robolectric.shadows.ShadowActivity.IntentForResult gps = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, gps.intent.getAction());
        assertEquals(111, gps.requestCode);
        assertFalse(activity.isFinishing());

        // Once fine location is denied, userLocation closes the screen instead.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        bridge(activity).userLocation();
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery decodes the picture
    public void downloadImgSavesToTheGallery() throws Exception {
        // Port 0 lets the system pick a free port. The server returns a real 2x2 PNG, so the
        // download runs over HTTP end to end and the gallery can decode the result.
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        images.createContext("/a.jpg", ex -> {
            ex.sendResponseHeaders(200, png.size());
            try (OutputStream out = ex.getResponseBody()) {
                png.writeTo(out);
            }
        });
        images.start();
        try {
            ActivityWebActivity activity = page(Urls.BASE + "/page");
            // Folder under external storage where saved images are expected to land.
            File dir = new File(Environment.getExternalStorageDirectory(), "ccmtvCache/download_file");
            String url = "http://127.0.0.1:" + images.getAddress().getPort() + "/a.jpg";
            bridge(activity).downloadImg(url); // no storage permission: nothing happens
            // Waits briefly in case a download started in the background, then checks that no file
            // appeared and the screen stayed open.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dir.exists() && dir.list().length > 0);
            assertFalse(activity.isFinishing());

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            bridge(activity).downloadImg(url);
            // The download and save finish asynchronously, so the test waits for the success toast
            // before it checks for exactly one file and its scan broadcast.
            waitUntil(() -> "图片已经保存到相册".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, dir.list().length);
            // The first broadcast the application sent is expected to be the media scan request,
            // and its data path must be the saved file's absolute path.
            Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
            assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
            assertEquals(new File(dir, dir.list()[0]).getAbsolutePath(), scan.getData().getPath());
        } finally {
            // Stops the server even when an assertion fails, so its port and thread do not carry
            // over into later tests.
            images.stop(0);
        }
    }
}
