/*
 * Tests ActivityWebActivity, the screen that loads the url extra into its WebView, and supplies
 * the open, page and web helpers that JsBridgeTest reuses. The checks cover title bar options,
 * WebView settings, which addresses get the android bridge, assistant location, the reload
 * broadcast, how activity results reach the page by request code, and the back and close rules.
 * Results and client callbacks are invoked directly on the activity and its clients, with no real
 * system round trip.
 */
package com.telvoto.ccmtv.learning.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.learning.R;
import com.telvoto.ccmtv.learning.activity.main.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

    /**
     * Runs create, start and resume, then idles the main looper so posted loads have finished. The
     * controller is returned, and callers take the activity with get().
     */
    static ActivityController<ActivityWebActivity> open(Intent intent) {
        ActivityController<ActivityWebActivity> c = Robolectric.buildActivity(ActivityWebActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /**
     * Shortcut for a screen opened with only the url extra, so it has no title bar and no close
     * button.
     */
    static ActivityWebActivity page(String url) {
        return open(new Intent(RuntimeEnvironment.getApplication(), ActivityWebActivity.class).putExtra("url", url)).get();
    }

    /**
     * The Robolectric shadow records loads, registered interfaces, clear calls, back and reload
     * calls instead of rendering anything.
     */
    static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.progresswebview));
    }

    @Test
    public void titleBarWithCloseOrPlainPage() {
        // is_title shows the bar with the given title, and is_close shows its right-hand view,
        // which closes the screen. The view_line divider is hidden while the bar shows and visible
        // when it does not.
        ActivityWebActivity titled = open(new Intent(RuntimeEnvironment.getApplication(), ActivityWebActivity.class)
                .putExtra("url", Urls.BASE + "/page").putExtra("title", "课程").putExtra("is_title", true).putExtra("is_close", true)).get();
        assertEquals("课程", titled.getTitleBar().getTitle().toString());
        assertEquals(View.GONE, titled.findViewById(R.id.view_line).getVisibility());
        assertEquals(View.VISIBLE, titled.getTitleBar().getRightView().getVisibility());
        titled.getTitleBar().getRightView().performClick();
        assertTrue(titled.isFinishing());

        ActivityWebActivity plain = page(Urls.BASE + "/page");
        assertEquals(View.GONE, plain.getTitleBar().getVisibility());
        assertEquals(View.VISIBLE, plain.findViewById(R.id.view_line).getVisibility());
    }

    @Test
    public void loadsTheAddressWithTheBridgeAndSettings() {
        ActivityWebActivity activity = page(Urls.BASE + "/page/course?id=3");
        WebView webView = activity.findViewById(R.id.progresswebview);
        assertEquals(Urls.BASE + "/page/course?id=3", web(activity).getLastLoadedUrl());
        assertTrue(web(activity).getJavascriptInterface("android") instanceof JavaScriptinterface);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        // The user agent ends with a fixed suffix that pages can look for. The cache is cleared
        // when the page loads, and mixed content runs in compatibility mode.
        assertTrue(webView.getSettings().getUserAgentString().endsWith(";linlicccmtvapp"));
        assertTrue(web(activity).wasClearCacheCalled());
        assertTrue(web(activity).getWebChromeClient() instanceof ActivityWebChromeClient);
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, webView.getSettings().getMixedContentMode());
    }

    @Test
    public void onlyTheAppsOwnPagesGetTheBridge() {
        // Any address outside Urls.BASE gets no android interface, whether it is the first page, a
        // link the page follows or a redirect target. The interface is added or removed on each
        // move, so returning to a Urls.BASE address restores it.
        String other = "https://other.example/news";
        assertNull(web(page(other)).getJavascriptInterface("android"));

        ActivityWebActivity activity = page(Urls.BASE + "/page");
        WebView webView = activity.findViewById(R.id.progresswebview);
        activity.getWebViewClient().shouldOverrideUrlLoading(webView, other);
        assertNull(web(activity).getJavascriptInterface("android"));
        activity.getWebViewClient().shouldOverrideUrlLoading(webView, Urls.BASE + "/page/next");
        JavaScriptinterface bridge = (JavaScriptinterface) web(activity).getJavascriptInterface("android");
        bridge.redirect(other);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(web(activity).getJavascriptInterface("android"));
    }

    @Test
    public void h5LocationStartsAssistantLocationOnThePage() {
        // is_H5LOCATION creates a location client and registers a second interface,
        // AMapAndroidLoc, for the page; without that extra no client is created.
        ActivityWebActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), ActivityWebActivity.class)
                .putExtra("url", Urls.BASE + "/map").putExtra("is_H5LOCATION", true)).get();
        assertNotNull(activity.getLocationClient());
        assertNotNull(web(activity).getJavascriptInterface("AMapAndroidLoc"));
        ((JavaScriptinterface) web(activity).getJavascriptInterface("android")).stopAssistantLocation();
        assertNull(page("https://plain").getLocationClient());
    }

    @Test
    public void messageBroadcastReloadsThePage() {
        ActivityWebActivity activity = page(Urls.BASE + "/page");
        // Broadcasting this action makes the screen reload its page exactly once.
        activity.sendBroadcast(new Intent("video of message"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, web(activity).getReloadInvocations());
    }

    @Test
    public void activityResultsReachThePage() {
        ActivityWebActivity activity = page(Urls.BASE + "/page");
        WebView webView = activity.findViewById(R.id.progresswebview);
        Uri picked = Uri.parse("content://media/1");

        // One-element arrays let the lambdas store what the chooser answered, since a lambda
        // cannot assign to a local variable.
        Uri[][] got5 = new Uri[1][];
        ValueCallback<Uri[]> callback5 = value -> got5[0] = value;
        activity.getWebChromeClient().onShowFileChooser(webView, callback5, null);
        // onShowFileChooser uses request code 2 and answers an array of URIs. openFileChooser
        // below uses code 1 and answers a single URI.
        assertEquals(2, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        activity.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, got5[0][0]);

        activity.getWebChromeClient().onShowFileChooser(webView, callback5, null); // cancelled: an empty answer
        shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled chooser still calls back, with an empty array rather than null, so the page
        // is never left waiting.
        activity.onActivityResult(2, Activity.RESULT_CANCELED, null);
        assertEquals(0, got5[0].length);

        Uri[] got = new Uri[1];
        ((ActivityWebChromeClient) activity.getWebChromeClient()).openFileChooser(value -> got[0] = value, "*/*", "");
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, got[0]);

        // Code 9 passes the token extra to the page's QR_code_results function. The quote inside
        // the token is escaped with a backslash so it cannot end the JavaScript string literal.
        activity.onActivityResult(9, Activity.RESULT_OK, new Intent().putExtra("token", "a\"b"));
        assertEquals("javascript:QR_code_results(\"a\\\"b\")", web(activity).getLastLoadedUrl());

        // After code 3, the last loaded address is the one the client was last asked to open.
        activity.getWebViewClient().shouldOverrideUrlLoading(webView, Urls.BASE + "/page/next");
        activity.onActivityResult(3, Activity.RESULT_OK, null);
        assertEquals(Urls.BASE + "/page/next", web(activity).getLastLoadedUrl());

        LocationManager lm = (LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Code 111 returns from the location settings. While both providers are still off, the
        // settings screen is asked for again whatever the result code; once GPS is on, nothing
        // more starts.
        activity.onActivityResult(111, Activity.RESULT_CANCELED, null); // still off: asked again
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity.onActivityResult(111, Activity.RESULT_OK, null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void kitKatFileChooserAlwaysAnswers() {
        ActivityWebActivity activity = page(Urls.BASE + "/page");
        // Whatever columns are asked for, the query answers one row in which every value is null.
        ShadowContentResolver.registerProviderInternal("documents", new ContentProvider() { // knows no file path
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[projection.length]);
                return cursor;
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        int sdk = Build.VERSION.SDK_INT;
        // Forces the SDK level to 19 to reach the KitKat branch of openFileChooser. The finally
        // block restores it because the static field is shared with later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        try {
            List<Uri> answers = new ArrayList<>();
            ActivityWebChromeClient chrome = (ActivityWebChromeClient) activity.getWebChromeClient();
            // Both a cancelled pick and a picked document without a path must still call the
            // callback, each time with null, so the list ends up with two nulls.
            chrome.openFileChooser(answers::add, "*/*", "");
            activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
            chrome.openFileChooser(answers::add, "*/*", "");
            activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://documents/document/7")));
            assertEquals(Arrays.asList(null, null), answers);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void backRules() {
        // Back steps through the WebView history while it can go back, and closes the screen only
        // when it cannot.
        ActivityWebActivity activity = page(Urls.BASE + "/page");
        web(activity).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web(activity).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // On the login address, back is ignored until a uid is stored.
        ActivityWebActivity login = page(Urls.LOGIN);
        login.onBackPressed(); // nobody logged in: the login page stays
        assertFalse(login.isFinishing());
        Utils.saveUid("1001");
        login.onBackPressed();
        assertTrue(login.isFinishing());

        ActivityWebActivity login2 = page(Urls.LOGIN);
        // The web_back button on the login page opens MainActivity2 with uri extra 0 and then
        // closes.
        login2.findViewById(R.id.web_back).performClick();
        Intent main = shadowOf(login2).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), main.getComponent().getClassName());
        assertEquals("0", main.getStringExtra("uri"));
        assertTrue(login2.isFinishing());

        ActivityWebActivity other = page(Urls.BASE + "/page");
        // web_close on an ordinary page only closes and starts nothing.
        other.findViewById(R.id.web_close).performClick();
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
        assertTrue(other instanceof BaseActivity);
    }
}
