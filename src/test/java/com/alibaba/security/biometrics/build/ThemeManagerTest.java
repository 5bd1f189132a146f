/*
 * Tests how ThemeManager picks images and text colours. The blue theme uses built-in drawables.
 * The orange theme loads a config with a files array and uses a downloaded image from the app's
 * ic_orange folder when one exists, falling back to the built-in drawable when it does not. Text
 * colours are looked up by key in customizeConfig.
 */
package com.alibaba.security.biometrics.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.security.biometrics.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private ImageView imageFor(ThemeManager manager, String key) {
        ImageView view = new ImageView(context);
        // Builds a fresh view per lookup, so each assertion sees only the drawable chosen for that
        // key.
        manager.setImageBitmap(view, key);
        return view;
    }

    @Test
    public void themeChoosesBuiltInOrDownloadedImages() throws Exception {
        ThemeManager manager = new ThemeManager().setContext(context);
        manager.changeTheme(ThemeManager.BLUE_THEME);
        // getCreatedFromResId shows which resource the drawable was inflated from, which tells a
        // built-in image apart from a decoded file.
        assertEquals(R.drawable.face_top_back,
                shadowOf(imageFor(manager, ThemeManager.topBackKey).getDrawable()).getCreatedFromResId());

        manager.changeTheme(ThemeManager.ORANGE_THEME);
        assertNotNull(manager.config.getJSONArray("files"));
        // No ic_orange file exists yet for the waiting key, so the orange theme falls back to the
        // built-in drawable.
        assertEquals(R.drawable.face_waiting,
                shadowOf(imageFor(manager, ThemeManager.waitingKey).getDrawable()).getCreatedFromResId());
        // 橙色主题的图片来自已下载的主题文件
        File themed = new File(context.getFilesDir(), "ic_orange/face_top_back.png");
        themed.getParentFile().mkdirs();
        // Copies a real PNG from the module sources so that decoding succeeds. The relative path
        // assumes the tests run with the module root as the working directory.
        Files.copy(new File("src/main/res/drawable/face_top_back.png").toPath(), themed.toPath());
        // The manager is not asked to change theme again, yet it now returns a decoded bitmap.
        // This shows the file is looked for when the image is set, not when the theme is chosen.
        assertTrue(imageFor(manager, ThemeManager.topBackKey).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void textColourComesFromTheCustomThemeConfig() throws Exception {
        ThemeManager manager = new ThemeManager().setContext(context);
        TextView text = new TextView(context);
        int before = text.getCurrentTextColor();
        manager.customizeConfig = new JSONObject("{\"color_prompt_text\": \"#ff0000\"}");
        // A string that is not one of the manager's keys leaves the colour unchanged, even though
        // it is a valid colour. The prompt key resolves to the config's color_prompt_text entry,
        // which gives red.
        manager.setTextColorByKey(text, "#00ff00");
        assertEquals(before, text.getCurrentTextColor());
        manager.setTextColorByKey(text, ThemeManager.promptTextColorKey);
        assertEquals(Color.RED, text.getCurrentTextColor());
    }
}
