/*
 * Base screen for the app's activities, driving a fixed startup order in onCreate: argument check,
 * orientation, a shared title-bar shell with the subclass layout inflated into it, view binding,
 * then the overridable hooks. Alongside it runs a connectivity receiver, registered in initWidows
 * and unregistered in onDestroy, that shows or removes an offline banner. Static helpers launch
 * screens, with an optional redirect to login when no user id is stored, and throttle rapid
 * clicks. Instance helpers manage one loading dialog, a shared Glide options object and keyboard
 * hiding on outside taps.
 */
package com.telvoto.baselibrary.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.dialog.LoadingDialog;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.RxActivityUtils;
import com.telvoto.baselibrary.utils.SkyVisitUtils;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.titlebar.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Assigned at construction, so subclasses and the dialog builder can use it as a Context
     * before onCreate runs.
     */
    protected Context mContext = this;
    /**
     * Per-instance list, so it only ever holds this activity; the app-wide registry is
     * RxActivityUtils.
     */
    private List<BaseActivity> mActivities = new ArrayList<BaseActivity>();
    private LayoutInflater mInflater;
    private FrameLayout ViewContainer;

    private CommonTitleBar mTitleBar;

    protected String entertime;
    protected String leavetime;

    public static String enterUrl = "http://www.medlearn.example";

    private LoadingDialog loadingDialog;


    private NetworkChangeReceiver networkChangeRecever;
    private View networkView;


    /**
     * Plain launch with no extras and no login check; the overloads below fall back to it or copy
     * its steps.
     */
    public static void runActivity(Context fromactivity, Class<? extends Activity> targetActivity) {
        Intent intent = new Intent(fromactivity, targetActivity);
        fromactivity.startActivity(intent);
    }

    public static void runActivity(Context fromactivity, Class<? extends Activity> targetActivity,
                                   boolean loginRequired) {
        try {
            // When login is required and no uid is stored, the login screen opens instead and the
            // target is never started.
            if (loginRequired && TextUtils.isEmpty(Utils.getUid())){
                // Loaded by class name; a ClassNotFoundException lands in the catch below, so the
                // call then opens nothing.
                Class<?> loginActivity = Class.forName("com.telvoto.ccmtv.learning.activity.account.LoginActivity");
                Intent intent = new Intent(fromactivity, loginActivity);
                fromactivity.startActivity(intent);
            }else {
                runActivity(fromactivity, targetActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void runActivity(Context fromactivity, Class<? extends Activity> targetActivity, Bundle bundle) {
        Intent intent = new Intent(fromactivity, targetActivity);
        intent.putExtras(bundle);
        fromactivity.startActivity(intent);
    }

    /**
     * Same as the three-argument login variant, but the extras are attached only on the path that
     * opens the target.
     */
    public static void runActivity(Context fromactivity, Class<? extends Activity> targetActivity, Bundle bundle,
                                   boolean loginRequired) {
        try {
            if (loginRequired && TextUtils.isEmpty(Utils.getUid())){
                Class<?> loginActivity = Class.forName("com.telvoto.ccmtv.learning.activity.account.LoginActivity");
                Intent intent = new Intent(fromactivity, loginActivity);
                fromactivity.startActivity(intent);
            }else{
                Intent intent = new Intent(fromactivity, targetActivity);
                intent.putExtras(bundle);
                fromactivity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("当前的界面为:", this.getClass().getSimpleName());
        RxActivityUtils.addActivity(this);
        // Registered before the argument check, so a screen that finishes at once is still tracked
        // and later removed in onDestroy.
        mActivities.add(this);
        entertime();
        final Bundle activityData = getIntent().getExtras();
        // Returning false from initArgs ends the screen before any layout is set, so none of the
        // later hooks run and no receiver is registered.
        if (!initArgs(activityData)) {
            finish();
        } else {
            beforInitview();
            int layoutID = this.getContentLayoutId();

            // The base layout holds the title bar and the fl_container frame; the subclass layout
            // is inflated into that frame and attached to it.
            setContentView(R.layout.activity_base);
            ViewContainer = findViewById(R.id.fl_container);
            mTitleBar = findViewById(R.id.mTitleBar);
            setDefaultTitlebar();
            mInflater = LayoutInflater.from(mContext);
            mInflater.inflate(layoutID, ViewContainer);

            // Bound only after inflation so the subclass views exist; initWidget binds a second
            // time.
            ButterKnife.bind(this);
            // Hooks run in this order: receiver registration, status bar styling, widget setup,
            // data loading; overriding one without calling super drops its base behaviour.
            this.initWidows(savedInstanceState);
            this.initBefore();
            this.initWidget();
            this.initData();
        }
    }

    protected void beforInitview() {
        // Keeps an explicit landscape request and forces portrait in every other case.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Receives the launch extras, which may be null; returning false finishes the activity.
     */
    protected boolean initArgs(Bundle bundle) {
        return true;
    }

    protected abstract int getContentLayoutId();

    protected void initWidows(Bundle savedInstanceState) {
        IntentFilter filter = new IntentFilter();
        // Every connectivity broadcast reaches NetworkChangeReceiver, which adds or removes the
        // offline banner.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChangeRecever = new NetworkChangeReceiver();
        registerReceiver(networkChangeRecever, filter);
    }

    protected void initBefore() {
        // Dark status-bar icons with a 0.2 fallback alpha, applied after the title bar is set up.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();


    }

    protected void initWidget() {

        ButterKnife.bind(this);
    }

    protected void initData() {

    }

    /**
     * A null bundle is skipped, so it is safe to pass when there are no extras.
     */
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }


    private void setDefaultTitlebar() {
        // Title bar defaults: height 96, primary-colour background, back icon that finishes the
        // screen, empty title.
        mTitleBar.setHeight(96);
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        mTitleBar.setLeftImageResource(R.mipmap.ic_back);
        mTitleBar.setLeftTextColor(getResources().getColor(R.color.black));
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleBar.setTitle("");
        mTitleBar.setTitleColor(getResources().getColor(R.color.black));


        mTitleBar.setDividerColor(Color.parseColor("#ececec"));
        // Height 0 hides the divider even though a colour is set; subclasses can raise it through
        // getTitleBar.
        mTitleBar.setDividerHeight(0);

        // Tells the title bar whether the content is drawn under the status bar, as decided by the
        // window flags set in checkIsImmersive.
        if (checkIsImmersive()) {
            mTitleBar.setImmersive(true);
        } else {
            mTitleBar.setImmersive(false);
        }


    }

    public CommonTitleBar getTitleBar() {
        return mTitleBar;
    }

    public void hideTitleBar() {
        mTitleBar.setVisibility(View.GONE);
    }

    public void showTitleBar() {
        mTitleBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, unlike firstEntryTime, which is set once in onCreate.
        entertime = SkyVisitUtils.getCurrentTime();
    }

    protected boolean checkIsImmersive() {
        boolean immersive = false;
        // KitKat only uses a translucent status bar; Lollipop and later lay out under the bar and
        // paint it transparent; older versions return false and change nothing.
        if (hasKitKat() && !hasLollipop()) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            immersive = true;
        } else if (hasLollipop()) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            immersive = true;
        }
        return immersive;
    }

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }


    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    //保存第一次进入界面的时间戳
    private String firstEntryTime;

    /**
     * Called once from onCreate; getTimeDifference measures against this value.
     */
    protected void entertime() {
        firstEntryTime = Utils.getCurrentTimeStamp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        //点击输入框外部区域 隐藏键盘
        if (ev.getAction() == MotionEvent.ACTION_UP) {

            View view = getCurrentFocus();
            if (HideKeyboard(view, ev)) {
                InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);

    }


    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * bounds; a null or non-EditText view gives false.
     */
    private boolean HideKeyboard(View v, MotionEvent ev) {

        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            //点击位置在当前输入框内
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    //返回界面停留时间
    public String getTimeDifference() {
        // Both timestamps are parsed as int, so a value outside int range makes parseInt throw a
        // NumberFormatException.
        return String.valueOf(Integer.parseInt(Utils.getCurrentTimeStamp()) - Integer.parseInt(firstEntryTime));
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only when initWidows never ran, such as when initArgs returned false.
        if (networkChangeRecever != null)
            unregisterReceiver(networkChangeRecever);
        mActivities.remove(this);
        RxActivityUtils.finishActivity(this);
    }

    /**
     * One shared instance: every getOptions call changes and returns this same object, so earlier
     * settings, including disabled caching, stay in force for later calls.
     */
    public RequestOptions options = new RequestOptions();

    protected RequestOptions getOptions() {
        return options;
    }

    public RequestOptions getOptions(int placeholder, boolean allowCache) {
        options.placeholder(placeholder);
        // Uses the fixed default image for errors; the overload below takes the error resource as
        // an argument.
        options.error(R.mipmap.img_default2);
        if (!allowCache) {
            options.skipMemoryCache(true);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        return options;
    }

    public RequestOptions getOptions(int placeholder, int error, boolean allowCache) {
        options.placeholder(placeholder);
        options.error(error);
        if (!allowCache) {
            options.skipMemoryCache(true);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        return options;
    }



    /**
     * Inner class so it can call the activity's getSystemService, startActivity and netChanged.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            Activity activity = Utils.scanForActivity(context);
            ViewGroup view = activity.findViewById(android.R.id.content);
            if (networkInfo == null || !networkInfo.isAvailable()) {
                netChanged(false);
                // A fresh banner is inflated on every offline broadcast, but it is added only when
                // no child of the content frame already carries the netTips tag.
                networkView = LayoutInflater.from(context).inflate(R.layout.network_error_notice, view, false);
                networkView.setVisibility(View.VISIBLE);
                networkView.setTag("netTips");
                networkView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the banner opens the system settings screen.
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        startActivity(intent);
                    }
                });
                // Banner is 48dp high with an 82dp top margin inside the content frame.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(context, 48));
                lp.setMargins(0, Utils.dp2px(context, 82), 0, 0);

                boolean isAdd = false;
                int count = view.getChildCount();
                for (int i = 0; i < count; i++) {
                    View childAt = view.getChildAt(i);
                    if (childAt != null && childAt.getTag() != null) {
                        if (childAt.getTag().toString().equals("netTips")) {
                            isAdd = true;
                        }
                    }
                }

                if (!isAdd) {
                    view.addView(networkView, lp);
                }
                // The toast is shown on every offline broadcast, even when the banner already
                // exists.
                UIToast.showMessage(R.string.post_hint4);
            } else {
                if (networkInfo.isAvailable()) {
                    // Subclasses learn of the restored network before the banner is removed.
                    netChanged(true);
                    if (networkView != null) {
                        networkView.setVisibility(View.GONE);
                    }
                    // Removes every tagged banner, not just the last one stored in networkView.
                    int count = view.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View childAt = view.getChildAt(i);
                        if (childAt != null && childAt.getTag() != null) {
                            if (childAt.getTag().toString().equals("netTips")) {
                                view.removeView(childAt);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hook called with false on each offline broadcast and true when the network is back; empty by
     * default.
     */
    protected void netChanged(boolean isNetWorkAvailable) {

    }

    public void showLoadingDialog(boolean cancelable) {
        try {
            // Dismisses any earlier dialog first, so at most one dialog is tracked at a time.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = new LoadingDialog.Builder(mContext)
                    .msg("")
                    .gifImage(R.mipmap.loading_gif2)
                    .cancelable(cancelable)
                    .canceledOnTouchOutside(cancelable)
                    .build();
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoadingDialog() {
        // The field is kept after dismissal; the next showLoadingDialog dismisses it again and
        // replaces it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Static, so the throttle is shared by all activities.
     */
    private static long lastClickTime;//上次点击的时间

    /**
     * 防止点击过快, 阈值1秒
     */
    public static boolean fastClick() {
        long time = SystemClock.uptimeMillis();
        // Accepts a click only when more than 1000 ms have passed; with the last accepted click at
        // 5000, a click at 5800 is rejected and one at 6100 is accepted and stored.
        if (lastClickTime >= time - 1000) {
            return false;
        }
        lastClickTime = time;
        return true;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Overridden to pass straight to the framework, leaving a single place to intercept
        // launches.
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
