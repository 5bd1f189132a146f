/*
 * Manages the face screens' skin. It resolves image keys to bitmaps through a chain of asset,
 * built-in, theme-asset and downloaded sources. It sets text colors from a customizable theme.json
 * and downloads a theme's missing files. Every asset and file access needs a context from
 * setContext first. changeTheme sets currentTheme and config, which getResourceId and
 * findFileBundle then read. downloadTheme fills downloadQueue and starts several downloaders. Each
 * drains the queue through downloadNext, and ThemeDownloadListener calls back into it after every
 * file. getInstance lazily creates one shared manager, and release drops it.
 */
package com.alibaba.security.biometrics.build;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.security.biometrics.R;
import com.alibaba.security.biometrics.service.util.FileUtil;
import com.alibaba.security.biometrics.theme.ALBiometricsConfig;
import com.alibaba.security.common.log.Logging;

import java.io.File;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 人脸皮肤管理器，主题见 {@link ThemeManager#ORANGE_THEME}
 */
public class ThemeManager {

    public final static String TAG = "ALBiometricsTheme";

    /**
     * getInstance creates it on first use; after release the next call builds a fresh manager with
     * no context, config, queue or custom colors.
     */
    public static ThemeManager instance;

    /**
     * Theme names are also folder names, both under the app files directory and inside the assets
     * skin folders.
     */
    public static String ORANGE_THEME = "ic_orange";
    public static String BLUE_THEME   = "ic_blue";

    /**
     * Chooses which built-in drawables getResourceId returns and which subfolder image lookups and
     * downloads use.
     */
    public String currentTheme = DEFAULT_THEME;

    /**
     * Image keys serve as the base name of a .png in the assets folders and as the name field
     * matched in the theme config's files list.
     */
    public static String navButtonKey    = "identity_face_nav_button";
    public static String resultIconOkKey     = "face_result_icon_ok";
    public static String resultIconOkBgKey = "face_result_icon_ok_bg";
    public static String resultIconFailKey = "face_result_icon_fail";
    public static String resultIconFailBgKey = "face_result_icon_fail_bg";
    public static String waitingKey      = "face_waiting"; // 校验waiting
    public static String topBackKey      = "face_top_back"; // 中文：返回
    public static String topSoundOffKey  = "face_top_sound_off"; // 中文: 关声音
    public static String topSoundOnKey   = "face_top_sound_on"; // 中文: 开声音
    public static String warningBgKey    = "face_warning_bg";

    // 人脸检测框
    public static String circleOuterDetectedKey   = "face_circle_outer_detected";
    public static String circleOuterBgKey         = "face_circle_outer_bg";
    public static String circleInnerBgKey         = "face_circle_inner_bg";
    public static String circleInnerDetectedKey   = "face_circle_inner_detected";
    public static String circleInnerProcessingKey = "face_circle_inner_processing";
    public static String circleInnerFailKey       = "face_circle_inner_fail";
    public static String circleInnerOkKey         = "face_circle_inner_ok";
    public static String startCircleRadiusKey    = "face_start_circle_radius";  // 起始引导：圆角
    public static String startCircleHalfKey      = "face_start_circle_half";  // 起始引导：半圆
    public static String startCircleInnerKey     = "face_start_circle_inner";  // 起始引导：圆
    public static String startIconKey            = "face_start_icon"; // 起始引导：按钮
    public static String guideBgKey              = "face_guide_bg";

    // 框补救提示方向
    public static String actionMaskKey           = "face_action_mask";
    public static String actionMaskCenterKey     = "face_action_mask_center";

    // ============ 自定义皮肤文字颜色 ==========
    public static String promptTextColorKey       = "color_prompt_text";
    /**
     * Color keys are looked up in customizeConfig, not in the theme config.
     */
    public static String errorTextColorKey        = "color_error_text";
    public static String buttonTextColorKey       = "color_button_text";
    public static String tipTextColorKey          = "color_tip_text";
    public static String navTextColorKey          = "color_nav_text";
    // ============ end ==========

    public static final String DEFAULT_THEME = BLUE_THEME; // 默认主题

    /**
     * Config of the last non-default theme passed to changeTheme, or null if its read failed;
     * switching to the default theme leaves it unchanged.
     */
    public JSONObject config;
    /**
     * Text color map loaded once by loadCustomizeConfig and read by setTextColorByKey.
     */
    public JSONObject customizeConfig;
    public Context context;
    public ALBiometricsConfig viewConfig;
    /**
     * Pending theme files shared by all running downloaders; each takes entries with poll, so
     * concurrent callbacks never receive the same file.
     */
    public ConcurrentLinkedQueue<Bundle> downloadQueue;

    /**
     * 供图片下载回调把下载好的图片设置到控件上
     */
    public static void setViewBitmap(ThemeManager manager, View view, Bitmap bitmap) {
        // Static bridge so ImageLoadCallback can reach the private applyBitmap.
        manager.applyBitmap(view, bitmap);
    }

    public static ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    /**
     * 释放资源
     */
    public static void release() {
        Logging.d(TAG, "release start ...");
        // Only the static reference is dropped; a manager a caller still holds keeps its state and
        // keeps working.
        instance = null;
        Logging.d(TAG, "release ... end");     
    }

    /**
     * 返回存放皮肤资源相关的目录
     *
     * @return
     */
    private String getThemeRootDir() {
        String rootDir = context.getFilesDir().getAbsolutePath();
        // A trailing separator lets getThemeFileDir append the theme name directly.
        if (!rootDir.endsWith(File.separator)) {
            rootDir += File.separator;
        }
        return rootDir;
    }

    /**
     * 读取皮肤配置项
     *
     * @param theme
     * @return
     */
    private JSONObject readThemeConfig(String theme) {
        Logging.d(TAG, "readConfigFromAsset start ... --theme: " + theme);
        JSONObject config = null;
        String themeCfgName;
        // Only the blue and orange themes map to a bundled JSON asset; any other name returns null
        // without touching assets.
        if (BLUE_THEME.equals(theme)) {
            themeCfgName = "theme_blue.json";
        } else if (ORANGE_THEME.equals(theme)) {
            themeCfgName = "theme_orange.json";
        }
        else {
            Logging.d(TAG, "readConfigFromAsset ... UnknownTheme:" + theme);
            return null;
        }
        // A missing asset or malformed JSON is caught and logged, and null is returned.
        try {
            byte[] bytes = FileUtil.getAssetsData(context, themeCfgName);
            String value = new String(bytes);
            config = new JSONObject(value);
        } catch (Throwable tr) {
            Logging.e(TAG, tr);
            Logging.d(TAG, "readConfigFromAsset ... end");
        }
        return config;
    }

    /**
     * 下载队列，只包含本地尚未就绪的文件
     *
     * @return 下载队列
     */
    public ConcurrentLinkedQueue<Bundle> buildDownloadQueue(String theme) {
        Logging.d(TAG, "getDownloadQueue start ... --theme: " + theme);
        ConcurrentLinkedQueue<Bundle> queue = new ConcurrentLinkedQueue<Bundle>();
        // Blue and orange get an empty queue without reading any config.
        if (DEFAULT_THEME.equals(theme) || ORANGE_THEME.equals(theme)) { // 默认主题不需要下载资源
        } else {
            try {
                JSONObject mConfig = readThemeConfig(theme);
                // A theme with no readable config also yields an empty queue.
                if (mConfig == null) {
                    Logging.d(TAG, "getDownloadQueue ... mConfig == null, " + mConfig);
                    return queue;
                }
                // getJSONArray throws when "files" is absent; the catch then returns the queue,
                // still empty at that point.
                JSONArray files = mConfig.getJSONArray("files");
                if (files != null) {
                    for (int i = 0, N = files.length(); i < N; i++) {
                        JSONObject object = files.getJSONObject(i);
                        Bundle bundle = parseFileBundle(object);
                        String name = bundle.getString("name");
                        String type = bundle.getString("type");
                        String file = name + "." + type;
                        // For example, name face_top_back with the default type png under theme T
                        // becomes <filesDir>/T/face_top_back.png.
                        String targetPath = getThemeFileDir(theme) + file;
                        int totalSize = bundle.getInt("size", -1);
                        // The path is stored in the bundle because downloadNext reads it instead
                        // of rebuilding it.
                        bundle.putString("path", targetPath);
                        // Only files that checkFile does not report as RESULT_OK are queued, so
                        // files already on disk are skipped.
                        if (FileDownloader.checkFile(targetPath, totalSize)
                                != FileDownloader.RESULT_OK) {
                            queue.add(bundle);
                        }
                    }
                }
            } catch (Throwable tr) {
                Logging.e(TAG, tr);
            }
            Logging.d(TAG, "getDownloadQueue ... end");
        }
        return queue;
    }

    public static ConcurrentLinkedQueue<Bundle> getDownloadQueue(ThemeManager manager) {
        return manager.downloadQueue;
    }

    /**
     * 供下载回调继续下载队列中的下一个文件
     */
    public static void startDownload(ThemeManager manager, FileDownloader downloader) {
        manager.downloadNext(downloader);
    }

    /**
     * 从json配置文件中找到该bitmap的下载信息
     *
     * @param bitmapName
     * @return 下载bitmap的一些下载相关的信息
     */
    private Bundle findFileBundle(String bitmapName) {
        try {
            // If config is null, the resulting exception is caught and null is returned, so no
            // download is attempted.
            JSONArray files = config.getJSONArray("files");
            for (int i = 0, N = files.length(); i < N; i++) {
                JSONObject object = files.getJSONObject(i);
                // The first entry whose name equals the key wins; an entry without a name compares
                // as an empty string.
                String name = object.optString("name", "");
                if (name.equals(bitmapName)) {
                    return parseFileBundle(object);
                }
            }
        } catch (Throwable tr) {
            Logging.e(TAG, tr);
        }
        return null;
    }

    /**
     * 返回图片key对应的sdk内置资源id，没有时返回-1
     *
     * @param bitmapName 图片的key
     * @return
     */
    private int getResourceId(String bitmapName) {
        // The waiting and result ok/fail icons resolve to built-in drawables under every theme.
        if (waitingKey.equals(bitmapName)) {
            return R.drawable.face_waiting;
        } else if (resultIconOkKey.equals(bitmapName)) {
            return R.drawable.face_result_icon_ok;
        } else if (resultIconFailKey.equals(bitmapName)) {
            return R.drawable.face_result_icon_fail;
        }
        // All other built-ins exist only for the default theme; for example, topBackKey under
        // ic_orange gives -1, so setImageBitmap moves on to theme assets and downloads.
        if (!DEFAULT_THEME.equals(currentTheme)) {
            return -1;
        }
        if (navButtonKey.equals(bitmapName)) {
            return R.drawable.face_nav_button;
        } else if (resultIconOkBgKey.equals(bitmapName)) {
            return R.drawable.face_result_icon_ok_bg;
        } else if (resultIconFailBgKey.equals(bitmapName)) {
            return R.drawable.face_result_icon_fail_bg;
        } else if (topBackKey.equals(bitmapName)) {
            return R.drawable.face_top_back;
        } else if (topSoundOffKey.equals(bitmapName)) {
            return R.drawable.face_top_sound_off;
        } else if (topSoundOnKey.equals(bitmapName)) {
            return R.drawable.face_top_sound_on;
        } else {
            return -1;
        }
    }

    /**
     * 返回指定主题的文件存放目录
     *
     * @return
     */
    private String getThemeFileDir(String theme) {
        // For example, theme ic_orange gives <filesDir>/ic_orange/.
        return getThemeRootDir() + theme + File.separator;
    }

    /**
     * 切换当前主题
     *
     * @param theme
     */
    public void changeTheme(String theme) {
        Logging.d(TAG, "changeTheme start ... --mCurrentTheme: " + theme);
        // currentTheme changes even if the config read below fails, so later lookups already use
        // the new theme.
        currentTheme = theme;
        // The default theme needs no config, and the previous config object is kept rather than
        // cleared.
        if (DEFAULT_THEME.equals(theme)) {
            //获取默认皮肤资源，文件在sdk里面，直接在读取时，使用getResourceId即可
        } else { // 非默认皮肤，获取对应主题的所有文件
            config = readThemeConfig(theme);
            if (config == null) {
                Logging.e(TAG, "changeTheme mConfig == null");
            }
        }
        Logging.d(TAG, "changeTheme ... end");
    }

    /**
     * 下载主题资源
     *
     * @param theme 待下载的主题
     * @param concurrentCount 并发下载的数量
     */
    public void downloadTheme(String theme, int concurrentCount) {
        Logging.d(TAG, "downloadTheme start ... --theme: " + theme + " concurrentCount: " + concurrentCount);
        try {
            // This replaces any earlier queue; downloaders still running from a previous call poll
            // this new queue when they finish.
            downloadQueue = buildDownloadQueue(theme);
            Logging.d(TAG, "... downloadQueue=" + downloadQueue);
            int queueSize = downloadQueue.size();
            // Starts the smaller of concurrentCount and the queue size, each with its own
            // FileDownloader. For example, 3 with 5 files starts 3, and each chain pulls the next
            // entry until the queue is empty. A count of 0 or less starts none.
            for (int i = 0; i < concurrentCount && i < queueSize; i++) { // 最多启动几个下载
                FileDownloader downloader = new FileDownloader(context);
                downloadNext(downloader);
            }
        } catch (Throwable tr) {
            Logging.e(TAG, tr);
        }
        Logging.d(TAG, "downloadTheme ... end");        
    }

    public Context getContext() {
        return context;
    }

    /**
     * 设置读取皮肤资源所用的上下文
     *
     * @param context 上下文
     * @return 对象本身
     */
    public ThemeManager setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * 通过主题的key 获取对应颜色并设置到文字控件上
     *
     * @param view     控件view
     * @param colorKey 颜色对应的key
     */
    public void setTextColorByKey(View view, String colorKey) {
        // Does nothing for an empty key, or until loadCustomizeConfig has produced a config.
        if (TextUtils.isEmpty(colorKey) || customizeConfig == null) {
            return;
        }
        int color = ColorUtil.parseColor(customizeConfig.optString(colorKey));
        // A parsed value of 0 counts as no color, so a color that parses to 0 is never applied
        // this way.
        if (color != 0) {
            setTextColor(view, color);
        }
    }

    /**
     * 从对外的theme.json 中读取配置文件
     *
     * @param isCustom_ic 为true时从outerfacetheme目录读取
     */
    public void loadCustomizeConfig(boolean isCustom_ic) {
        // Loads only once per instance, so a later call with the other flag keeps the first
        // config. If the first read found nothing, customizeConfig stays null and a later call
        // tries again.
        if (customizeConfig != null) {
            return;
        }
        try {
            String path = isCustom_ic ? "outerfacetheme/" : "facetheme/";
            byte[] configText = FileUtil.getAssetsData(context, path + "theme.json");
            if (configText != null) {
                customizeConfig = new JSONObject(new String(configText));
            }
        } catch (Throwable tr) {
            Logging.e(TAG, "readCustomizeConfig is not found theme");
        }
    }

    /**
     * 通过主题的key 获取对应图片存放到 控件的图片里
     */
    public void setImageBitmap(View view, String key) {
        // Uses the outerfacetheme folder.
        setImageBitmap(view, true, key);
    }

    /**
     * 根据图片key，按照优先级从以下地方获取对应资源，设置到view里面 1、assets中的外部皮肤 2、默认sdk内部（R.drawable)
     * 3、assets中当前主题目录 4、本地已下载的主题文件，没有时下载
     *
     * @param view             传入的view
     * @param iscustom         为true时使用outerfacetheme目录，否则使用facetheme目录
     * @param bitmapKey        图片对应的key
     */
    public void setImageBitmap(View view, boolean iscustom, String bitmapKey) {
        Logging.d(TAG, "setImageBitmap start ... --key: " + bitmapKey);
        // 优先使用外部皮肤
        String pagesPath;
        if (iscustom) {
            pagesPath = "outerfacetheme/";
        } else {
            pagesPath = "facetheme/";
        }
        try {
            // Step 1 looks for <folder><key>.png in assets, for example
            // outerfacetheme/face_top_back.png. A decodable image ends the lookup, and a failure
            // falls through to the next step.
            byte[] bytes = FileUtil.getAssetsData(context, pagesPath + bitmapKey + ".png");
            if (bytes != null) {
                Logging.d(TAG, "setImageBitmap setImageBitmap " + "assets/facetheme/" + bitmapKey + ".png exist");
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    applyBitmap(view, bitmap);
                    return;
                }
            }
        } catch (Throwable tr) {
            Logging.e(TAG, "setImageBitmap is not found theme");
        }
        try {
            // Step 2 uses a built-in drawable; getResourceId returns -1 when there is none, so the
            // check is resId > 0.
            int resId = getResourceId(bitmapKey);
            if (resId > 0) {
                // An ImageView gets the image as its source; any other view gets it as its
                // background.
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageResource(resId);
                } else {
                    view.setBackgroundResource(resId);
                }
                return;
            } else {
                try {
                    // Step 3 looks in the current theme's subfolder of the same assets folder, for
                    // example facetheme/ic_orange/face_top_back.png.
                    byte[] bytes = FileUtil.getAssetsData(context, pagesPath + currentTheme + "/" + bitmapKey + ".png");
                    if (bytes != null) {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        if (bitmap != null) {
                            applyBitmap(view, bitmap);
                            return;
                        }
                    }
                } catch (Throwable tr) {
                    Logging.e(TAG, tr);
                }
            }

            // Step 4 runs when steps 2 and 3 give nothing. It needs the key in config's files
            // list; otherwise the view is left unchanged.
            Bundle bundle = findFileBundle(bitmapKey);
            if (bundle != null) {
                String name = bundle.getString("name");
                String type = bundle.getString("type");
                String file = name + "." + type;

                String url = bundle.getString("url");
                String targetPath = getThemeFileDir(currentTheme) + file;
                int totalSize = bundle.getInt("size", -1);
                // A file already on disk is decoded at once. Otherwise it is downloaded on its
                // own, outside the queue, and ImageLoadCallback later sets it on this view.
                if (FileDownloader.checkFile(targetPath, totalSize) == FileDownloader.RESULT_OK) {
                    Bitmap bitmap = BitmapFactory.decodeFile(targetPath);
                    applyBitmap(view, bitmap);
                } else {
                    FileDownloader downloader = new FileDownloader(context);
                    downloader.download(url, targetPath, totalSize, null, new ImageLoadCallback(this, view));
                }
            }
        } catch (Throwable tr) {
            Logging.e(TAG, "setImageBitmap is not found theme");
        }
        Logging.d(TAG, "setImageBitmap ... end");
    }

    /**
     * 解析封装配置项到bundle
     *
     * @param object 配置项
     * @return bundle
     */
    private Bundle parseFileBundle(JSONObject object) {
        // Defaults: type png, size -1, md5 and url empty; a missing name becomes org.json's
        // empty-string fallback.
        Bundle bundle = new Bundle();
        bundle.putString("name", object.optString("name"));
        bundle.putString("type", object.optString("type", "png"));
        bundle.putInt("size", object.optInt("size", -1));
        bundle.putString("md5", object.optString("md5", ""));
        bundle.putString("url", object.optString("url", ""));
        return bundle;
    }

    /**
     * 下载下一个
     *
     * @param downloader 下载实例
     */
    private void downloadNext(FileDownloader downloader) {
        Logging.d(TAG, "doDownload start ...");
        try {
            // poll removes the head atomically, so two downloaders never take the same entry; null
            // means the queue is drained and this downloader's chain stops.
            Bundle bundle = downloadQueue.poll();
            if (bundle != null) {
                String name = bundle.getString("name");
                String type = bundle.getString("type");
                String url = bundle.getString("url");
                String targetPath = bundle.getString("path");
                int totalSize = bundle.getInt("size", -1);
                // A file that became valid after the queue was built is skipped by recursing into
                // the next entry on the same downloader.
                if (FileDownloader.checkFile(targetPath, totalSize) == FileDownloader.RESULT_OK) {
                    downloadNext(downloader);
                } else { // 文件不存在
                    // Each download gets a new listener bound to this downloader, which calls
                    // downloadNext again after either error or completion.
                    downloader.download(url, targetPath, totalSize, null, new ThemeDownloadListener(this, downloader));
                }
            }
        } catch (Throwable tr) {
            Logging.e(TAG, tr);
        }
        Logging.d(TAG, "doDownload... end");            
    }

    private void applyBitmap(View view, Bitmap bitmap) {
        try {
            // Below Jelly Bean a view that is not an ImageView is left unchanged, since
            // View.setBackground does not exist on those API levels.
            if (view instanceof ImageView) {
                ((ImageView) view).setImageBitmap(bitmap);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(new BitmapDrawable(bitmap));
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    private void setTextColor(View view, int color) {
        // Views that are not TextViews are ignored.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextColor(color);
        }
    }

    public ALBiometricsConfig getViewConfig() {
        // Builds a default config from an empty Builder when none has been set, and keeps it for
        // later calls.
        if (viewConfig == null) {
            viewConfig = new ALBiometricsConfig.Builder().build();
        }
        return viewConfig;
    }

    public void setViewConfig(ALBiometricsConfig viewConfig) {
        this.viewConfig = viewConfig;
    }
}
