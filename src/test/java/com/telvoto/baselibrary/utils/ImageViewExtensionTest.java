/*
 * Robolectric tests for the Kotlin image and HTML helpers. They use real PNG files written to a
 * temporary folder and poll for loads that finish on other threads. The last test follows the
 * preview intent into the gallery and taps a page to close it.
 */
package com.telvoto.baselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.model.Problem_img;
import com.yanzhenjie.album.app.gallery.GalleryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageViewExtensionTest {
    /**
     * A fresh folder for each test whose files are removed afterwards; png() writes into it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application ctx = RuntimeEnvironment.getApplication();

    /**
     * Writes a w×h RGB PNG with the JVM's ImageIO and returns its absolute path for use as an
     * image source.
     */
    private String png(int w, int h) throws Exception {
        File f = tmp.newFile();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return f.getAbsolutePath();
    }

    /**
     * Image loads finish on other threads and post back to the main looper. The loop sleeps 25ms
     * and runs pending main-looper work up to 200 times (about 5 seconds), then fails if the
     * condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void loadImageShowsDefaultThenTheImage() throws Exception {
        ImageView missing = new ImageView(ctx);
        // A null url shows img_default straight away, so no waiting is needed.
        ImageViewExtensionKt.loadImage(missing, (String) null, false);
        assertEquals(R.mipmap.img_default, shadowOf(missing.getDrawable()).getCreatedFromResId());

        ImageView rounded = new ImageView(ctx);
        // The 40×30 layout params give the loader a target size; waiting for a 40-pixel-wide
        // bitmap shows the file's own image arrived, not a placeholder.
        rounded.setLayoutParams(new ViewGroup.LayoutParams(40, 30));
        ImageViewExtensionKt.loadImage(rounded, png(40, 30), true);
        waitFor(() -> rounded.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) rounded.getDrawable()).getBitmap().getWidth() == 40);

        ImageView avatar = new ImageView(ctx);
        // A blank string is treated as missing and shows the given fallback resource.
        ImageViewExtensionKt.loadCircleImage(avatar, " ", R.mipmap.img_default2);
        assertEquals(R.mipmap.img_default2, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void loadtextShowsHtml() {
        TextView tv = new TextView(ctx);
        ImageViewExtensionKt.loadtext(tv, "<p>选<i>A</i></p>");
        // The HTML is shown as styled text with tags removed; trim drops the line breaks that the
        // paragraph adds.
        assertEquals("选A", tv.getText().toString().trim());
    }

    @Test
    public void loadtextFetchesImagesOfTheHtml() throws Exception {
        String src = png(8, 6);
        TextView tv = new TextView(ctx);
        // The img src is a local file path. The wait ends once exactly one ImageSpan exists, and
        // that span's drawable is then 8×6, the size of the PNG.
        ImageViewExtensionKt.loadtext(tv, "心电图<img src=\"" + src + "\">如上");
        waitFor(() -> tv.getText() instanceof Spanned
                && ((Spanned) tv.getText()).getSpans(0, tv.length(), ImageSpan.class).length == 1);
        ImageSpan image = ((Spanned) tv.getText()).getSpans(0, tv.length(), ImageSpan.class)[0];
        assertEquals(src, image.getSource());
        assertEquals(8, image.getDrawable().getBounds().width());
        assertEquals(6, image.getDrawable().getBounds().height());
        assertTrue(tv.getText().toString().startsWith("心电图"));
    }

    @Test
    public void onclickImgPreviewsFromPositionAndClosesOnTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Problem_img> images = List.of(new Problem_img("/a.png", ""), new Problem_img("/b.png", ""), new Problem_img("/c.png", ""));
        // Position 1 starts the preview at the second image. The intent is only recorded, so the
        // gallery is built from it here.
        ImageViewExtensionKt.onclick_img(activity, images, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), started.getComponent().getClassName());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("预览", gallery.getTitle().toString());
        // The gallery's first content child is the RecyclerView used as the pager; it holds all
        // three images with page 1 fully visible, and tapping that page finishes the gallery.
        RecyclerView pager = (RecyclerView) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getItemCount());
        LinearLayoutManager pages = (LinearLayoutManager) pager.getLayoutManager();
        assertEquals(1, pages.findFirstCompletelyVisibleItemPosition());
        pages.findViewByPosition(1).performClick();
        assertTrue(gallery.isFinishing());
    }
}
