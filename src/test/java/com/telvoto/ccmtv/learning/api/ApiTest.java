/*
 * Robolectric tests that drive the real app against a local ApiServer, which is started fresh for
 * each test. A test saves a user through Utils, builds MainActivity2 on a chosen tab, and then
 * waits with AppDriver.waitUntil for the network replies. It then checks lists, toasts and the
 * intents the app queued. Two pieces of state are shared between calls: the static
 * MainActivity2.curr_num, which main() sets before the activity is built, and the user stored in
 * Utils, which every request and several assertions read.
 */
package com.telvoto.ccmtv.learning.api;

import static com.telvoto.ccmtv.learning.support.AppDriver.follow;
import static com.telvoto.ccmtv.learning.support.AppDriver.tap;
import static com.telvoto.ccmtv.learning.support.AppDriver.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.utils.SkyVisitUtils;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.ccmtv.learning.R;
import com.telvoto.ccmtv.learning.activity.account.LoginActivity;
import com.telvoto.ccmtv.learning.activity.main.MainActivity2;
import com.telvoto.ccmtv.learning.activity.setting.MySettingActivity;
import com.telvoto.ccmtv.learning.activity.web.ActivityWebActivity;
import com.telvoto.ccmtv.learning.activity.web.JavaScriptinterface;
import com.telvoto.ccmtv.learning.fragment.main.HomeFragment_new2;
import com.telvoto.ccmtv.learning.fragment.main.My_Fragment;
import com.youth.banner.Banner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    /**
     * Holds the server for the running test. base() gives the prefix of every expected page URL,
     * and uploads() and visits() expose what the server received.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a new temporary upload directory, so uploads() starts empty. The upload
        // test relies on this when it reads index 0 and expects a size of 1.
        server = ApiServer.start(ApiServer.configuredPort(), Files.createTempDirectory("uploads").toFile());
    }

    @After
    public void stopServer() {
        server.stop();
        // curr_num is static, so without this reset a tab chosen by one test would carry over into
        // the next test's MainActivity2.
        MainActivity2.curr_num = MainActivity2.TAB_HOME;
    }

    /**
     * Saves the three values that the app treats as the signed-in user. A wrong password here
     * makes the server answer as if a login is needed, as
     * needLoginClearsTheUserAndLeadsToTheLoginPage shows.
     */
    private static void logIn(String account, String password, String uid) {
        Utils.saveUid(uid);
        Utils.saveAccount(account);
        Utils.savePassword(password);
    }

    private static MainActivity2 main(int tab) {
        // The tab has to be set before setup() runs the activity through its creation, so that the
        // activity opens on that tab.
        MainActivity2.curr_num = tab;
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    private static RecyclerView list(MainActivity2 activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next intent the activity queued, asserts that it opens ActivityWebActivity, and
     * returns its "url" extra. Call it once per click so the queue stays in step for later
     * assertions.
     */
    private static String startedUrl(MainActivity2 activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityWebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    @Test
    public void loginFromTheStartReachesTheMainScreen() throws Exception {
        MainActivity2 first = main(MainActivity2.TAB_HOME);
        // With no saved uid, the first screen shows the label_login_27 toast. Waiting for it
        // confirms that the test starts signed out.
        waitUntil(() -> RuntimeEnvironment.getApplication().getString(R.string.label_login_27).equals(ShadowToast.getTextOfLatestToast()));
        // Because no one is signed in, this request is sent to LoginActivity instead of
        // MySettingActivity, as the next line asserts.
        BaseActivity.runActivity(first, MySettingActivity.class, true); // a page that needs a login
        assertEquals(LoginActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        LoginActivity login = follow(first);
        ActivityWebActivity page = follow(login);
        assertEquals(Urls.LOGIN, page.getUrl());

        WebView web = page.findViewById(R.id.progresswebview);
        // The web page exposes its bridge under the name "android". Calling login on the bridge
        // does what the page's script would do: it saves uid and account type and then starts
        // MainActivity2.
        JavaScriptinterface bridge = (JavaScriptinterface) shadowOf(web).getJavascriptInterface("android");
        bridge.login("doctor01", "ccmtv123", "1001", "1");
        assertEquals("1001", Utils.getUid());
        assertEquals("1", Utils.getAccount_type());
        MainActivity2 main = follow(page);
        RecyclerView news = list(main, R.id.news_recycler);
        // Two news items arriving proves that home loaded for the new user.
        waitUntil(() -> news.getAdapter().getItemCount() == 2);
    }

    @Test
    public void homeShowsBannerGridAndNewsAndOpensThem() throws Exception {
        logIn("doctor01", "ccmtv123", "1001");
        MainActivity2 main = main(MainActivity2.TAB_HOME);
        RecyclerView work = list(main, R.id.work_recycler);
        RecyclerView news = list(main, R.id.news_recycler);
        waitUntil(() -> news.getAdapter().getItemCount() == 2);
        assertEquals(5, work.getAdapter().getItemCount());
        // Five entries on a grid of 4 spans lay out as two rows, 4 and then 1.
        assertEquals(4, ((androidx.recyclerview.widget.GridLayoutManager) work.getLayoutManager()).getSpanCount());

        // Position 1 of the grid opens the exam page, and news item 0 opens news page 1.
        tap(work, 1);
        assertEquals(server.base() + "/h5/exam", startedUrl(main));
        tap(news, 0);
        assertEquals(server.base() + "/h5/news/1", startedUrl(main));
        assertEquals("住院医师规范化培训新规发布", text(news.findViewHolderForAdapterPosition(0).itemView, R.id.item_title));

        Banner banner = main.findViewById(R.id.banner);
        assertEquals(2, banner.getChildCount());
        // Runs the main looper's delayed tasks for two seconds of fake time before each banner
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        banner.getChildAt(0).performClick();
        assertEquals(server.base() + "/h5/banner/1", startedUrl(main));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        banner.getChildAt(1).performClick(); // a banner without address opens nothing
        // The first banner's intent was already consumed by startedUrl, so null here means the
        // second click queued nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void messagesShowPlainTextAndBadges() throws Exception {
        logIn("doctor01", "ccmtv123", "1001");
        MainActivity2 main = main(MainActivity2.TAB_MESSAGES);
        RecyclerView messages = list(main, R.id.message_recycler);
        waitUntil(() -> messages.getAdapter().getItemCount() == 3);
        tap(messages, 2);
        assertEquals(server.base() + "/h5/notice/3", startedUrl(main));

        View first = messages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("下周心内科轮转安排已发布", text(first, R.id.item_context));
        assertEquals("2026-12-08", text(first, R.id.item_time));
        // The first badge shows its count unchanged, the second shows "99+" instead of a number,
        // and the third hides its badge entirely.
        assertEquals("3", text(first, R.id.tvImageNum));
        View second = messages.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("99+", text(second, R.id.tvImageNum));
        View third = messages.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.GONE, third.findViewById(R.id.tvImageNum).getVisibility());
    }

    @Test
    public void myShowsProfileTeacherBlockAndMenu() throws Exception {
        logIn("doctor01", "ccmtv123", "1001");
        MainActivity2 main = main(MainActivity2.TAB_MY);
        RecyclerView menu = list(main, R.id.middle_menu_recycler);
        waitUntil(() -> menu.getAdapter().getItemCount() == 2);
        assertEquals("王立新", ((TextView) main.findViewById(R.id.name)).getText().toString());
        // doctor01 is answered as a teacher, so the teachor block is shown along with the
        // department text.
        assertEquals(View.VISIBLE, main.findViewById(R.id.teachor).getVisibility());
        assertEquals("带教科室：心内科", ((TextView) main.findViewById(R.id.layout_content)).getText().toString().trim());
        tap(menu, 0);
        assertEquals(server.base() + "/h5/course", startedUrl(main));
        main.findViewById(R.id.layout_setting).performClick();
        // Since a user is signed in, the settings row opens MySettingActivity directly and is not
        // sent through LoginActivity.
        assertEquals(MySettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A new MainActivity2 is built for the second user. Waiting on the name shows that the
        // reply for that user has arrived before the hidden block is checked.
        logIn("student01", "ccmtv456", "1002"); // not a teacher: no teacher block
        MainActivity2 student = main(MainActivity2.TAB_MY);
        waitUntil(() -> "李晓".equals(((TextView) student.findViewById(R.id.name)).getText().toString()));
        assertEquals(View.GONE, student.findViewById(R.id.teachor).getVisibility());
    }

    @Test
    public void repliesForATabLeftBeforeThemAreDropped() throws Exception {
        logIn("doctor01", "ccmtv123", "1001");
        MainActivity2 main = main(MainActivity2.TAB_HOME);
        // Keeps references to the home and my fragments before leaving their tabs. Their requests
        // are then fired while the messages tab is shown.
        HomeFragment_new2 home = (HomeFragment_new2) main.getCurrentFragment();
        main.showTab(MainActivity2.TAB_MY);
        My_Fragment my = (My_Fragment) main.getCurrentFragment();
        main.showTab(MainActivity2.TAB_MESSAGES);
        home.getIndexData(); // the replies come after their pages are gone
        my.getMyinfoData();
        RecyclerView messages = list(main, R.id.message_recycler);
        // A dispatcher with no running calls means both late replies have been handled. The
        // messages list still holding 3 items shows the app did not fail on them.
        waitUntil(() -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0 && messages.getAdapter().getItemCount() == 3);
    }

    @Test
    public void errorStatusToastsItsMessage() throws Exception {
        logIn("doctor01", "ccmtv123", "1001");
        main(MainActivity2.TAB_HOME);
        // onSuccess is left empty because only the error path is checked.
        CommonStringCallback callback = new CommonStringCallback() {
            @Override
            protected void onSuccess(String s) {
            }
        };
        // The server rejects an unknown act, and the callback shows the error text from that reply
        // as a toast.
        OkGoUtils.post(Urls.CCMTVAPP, "{\"act\":\"noSuchAct\",\"uid\":\"1001\"}", callback);
        waitUntil(() -> "未知的请求: noSuchAct".equals(ShadowToast.getTextOfLatestToast()));
        // showMessage reads the text from "message" or, failing that, from "errorMessage", as
        // these two calls show.
        callback.showMessage(new JSONObject("{\"message\":\"消息一\"}"));
        assertEquals("消息一", ShadowToast.getTextOfLatestToast());
        callback.showMessage(new JSONObject("{\"errorMessage\":\"消息二\"}"));
        assertEquals("消息二", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void needLoginClearsTheUserAndLeadsToTheLoginPage() throws Exception {
        logIn("doctor01", "wrong-password", "1001");
        MainActivity2 main = main(MainActivity2.TAB_HOME);
        // The redirect is started from the application context rather than from the activity, so
        // the check looks at the application's queue.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(Utils.getUid().isEmpty());
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), routed.getComponent().getClassName());
        // The app routes back to MainActivity2 with type "changepass". Building that intent leads
        // on to LoginActivity, and it produces a different instance from the first.
        assertEquals("changepass", routed.getStringExtra("type"));
        MainActivity2 again = Robolectric.buildActivity(MainActivity2.class, routed).setup().get();
        waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main != again);
    }

    @Test
    public void uploadReachesTheServerWithItsDatacheckAndDownloadLandsInTheCache() throws Exception {
        logIn("doctor01", "ccmtv123", "1001");
        main(MainActivity2.TAB_HOME);
        File photo = File.createTempFile("case", ".jpg");
        Files.write(photo.toPath(), "jpeg-bytes".getBytes(StandardCharsets.UTF_8));
        // One-element arrays let the anonymous callbacks hand their results back to the test
        // thread.
        String[] answer = new String[1];
        OkGoUtils.uploadFiles(Urls.CCMTVAPP, "{\"act\":\"upload\"}", Collections.singletonList(photo), new CommonStringLoadingCallback() {
            @Override
            protected void onSuccess(String s) {
                answer[0] = s;
            }
        });
        waitUntil(() -> answer[0] != null);
        File stored = server.uploads().get(0);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(stored.toPath()));

        // With a password that does not match, the server answers as if a login is needed. That
        // reply clears the uid, which is the wait condition, and no second file is stored.
        Utils.savePassword("wrong-password"); // a datacheck that does not match stores nothing
        OkGoUtils.uploadFile(Urls.CCMTVAPP, "{}", photo, new CommonStringLoadingCallback() {
            @Override
            protected void onSuccess(String s) {
            }
        });
        waitUntil(() -> Utils.getUid().isEmpty());
        assertEquals(1, server.uploads().size());

        // The stored file's address sits at data.data.files[0].url in the first upload reply.
        String url = new JSONObject(answer[0]).getJSONObject("data").getJSONObject("data").getJSONArray("files").getJSONObject(0).getString("url");
        File[] done = new File[1];
        // The arguments are the file name, the address, the cache subfolder and the listener. The
        // file lands in ccmtvCache/cases under external storage, as the assertion below checks.
        OkGoUtils.downloadFile("case.jpg", url, "cases", new DownloadListener("case") {
            @Override
            public void onStart(Progress progress) {
            }

            @Override
            public void onProgress(Progress progress) {
            }

            @Override
            public void onError(Progress progress) {
            }

            @Override
            public void onFinish(File file, Progress progress) {
                done[0] = file;
            }
        });
        waitUntil(() -> done[0] != null);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "ccmtvCache/cases/case.jpg"), done[0]);
        assertEquals("jpeg-bytes", new String(Files.readAllBytes(done[0].toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void onlineRecordReachesTheServer() throws Exception {
        logIn("doctor01", "ccmtv123", "1001");
        // Sends a visit record for the saved user. The server stores it as JSON, from which the
        // url and uid are read back.
        SkyVisitUtils.OnlineStatistical(RuntimeEnvironment.getApplication(), "https://page", "2026-12-10 10:00:00", "2026-12-10 10:05:00");
        waitUntil(() -> !server.visits().isEmpty());
        JSONObject visit = server.visits().get(0);
        assertEquals("https://page", visit.getString("url"));
        assertEquals("1001", visit.getString("uid"));
    }
}
