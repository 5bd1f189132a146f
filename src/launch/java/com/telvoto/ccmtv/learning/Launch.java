/*
 * Drives the app's launch inside Robolectric and records the screens it reaches. Activities are
 * built through open, which runs their lifecycle and then settle, which drains the main looper.
 * show prints the visible texts, the latest toast, a pending started intent and the web page
 * address, then draws the window into a 1080x1920 PNG. logIn repeats the login page's flow and
 * then clicks each tab in turn.
 */
package com.telvoto.ccmtv.learning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.learning.activity.web.JavaScriptinterface;
import com.telvoto.ccmtv.learning.api.ApiServer;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's start under Robolectric, as Android does it: the application from the manifest, then the
 * activity of the launcher intent, with the API stand-in server on this machine. Prints the texts that the
 * screen shows and writes target/screen.png. With -Daccount=.. -Dpassword=.. it also logs in on the login
 * page the way the page's script does, then shows each tab (target/screen-tab-N.png).
 * Run: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false [-Daccount=doctor01 -Dpassword=ccmtv123]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        // The server runs before any activity is built, and the finally block stops it even when a
        // later step throws; every run gets a new temporary directory for uploads.
        ApiServer server = ApiServer.start(ApiServer.configuredPort(), Files.createTempDirectory("ccmtv-uploads").toFile());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = open(launcher);
            show(activity, new File("target/screen.png"));
            String account = System.getProperty("account");
            // The login path runs only when the account property is set and Utils.getUid() returns
            // an empty string; otherwise the run ends after the first screen.
            if (account != null && Utils.getUid().isEmpty()) {
                // Two hops: the activity the launcher started is opened, then the activity that
                // one started, which becomes the page handed to logIn; the password property
                // defaults to an empty string.
                logIn(open(shadowOf(open(shadowOf(activity).getNextStartedActivity())).getNextStartedActivity()),
                        server, account, System.getProperty("password", ""));
            }
        } finally {
            server.stop();
        }
    }

    // the login page's script: check the account with the server, then hand it to the app's bridge
    private static void logIn(Activity page, ApiServer server, String account, String password) throws Exception {
        show(page, new File("target/screen-login.png"));
        HttpURLConnection check = (HttpURLConnection) new URL(server.base() + "/admin/login/check").openConnection();
        // setDoOutput makes HttpURLConnection send a POST; the body is URL-encoded so an & or =
        // inside the account or password cannot split the fields.
        check.setDoOutput(true);
        check.getOutputStream().write(("account=" + URLEncoder.encode(account, "UTF-8")
                + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        JSONObject answer = new JSONObject(new String(check.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // Status 0 means accepted; any other status prints the server's msg and skips the bridge
        // and the tabs. An accepted reply must carry uid and proid, since getString throws when a
        // key is missing.
        if (answer.getInt("status") != 0) {
            System.out.println("login refused: " + answer.getString("msg"));
            return;
        }
        WebView web = page.findViewById(R.id.progresswebview);
        // Robolectric's WebView shadow keeps each object given to addJavascriptInterface, so the
        // one registered as android can be called directly with the values the page's script would
        // pass.
        JavaScriptinterface bridge = (JavaScriptinterface) shadowOf(web).getJavascriptInterface("android");
        bridge.login(account, password, answer.getString("uid"), answer.getString("proid"));
        // The bridge's login call is expected to start the main activity, which is taken from the
        // page's started intents.
        Activity main = open(shadowOf(page).getNextStartedActivity());
        int[] tabs = {R.id.tab_home, R.id.tab_messages, R.id.tab_my};
        for (int i = 0; i < tabs.length; i++) {
            // performClick runs the tab's listener at once; settle then lets posted work finish,
            // so picture i+1 shows the tab after loading.
            main.findViewById(tabs[i]).performClick();
            settle();
            show(main, new File("target/screen-tab-" + (i + 1) + ".png"));
        }
    }

    /**
     * setup takes the activity through create, start, resume and becoming visible, and passes the
     * intent so its extras reach it.
     */
    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Twenty rounds of running the main looper and sleeping 100 ms give background threads about
     * two seconds to post results; the last idle runs anything posted during the final sleep.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void show(Activity activity, File png) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null) {
            System.out.println("started: " + next.getComponent().getClassName() + " " + next.getExtras());
        }
        if (activity.findViewById(R.id.progresswebview) != null) {
            System.out.println("page: " + ((WebView) activity.findViewById(R.id.progresswebview)).getUrl());
        }
        // The decor view is measured and laid out at exactly 1080x1920 so it fills the bitmap; the
        // class's NATIVE graphics mode is what makes draw produce real pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    /**
     * Depth first, parent before children in index order; a view that is INVISIBLE or GONE is
     * skipped together with its whole subtree, and empty texts are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
