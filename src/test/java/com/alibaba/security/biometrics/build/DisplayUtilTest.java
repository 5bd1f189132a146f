/*
 * Robolectric checks of DisplayUtil on a 360x640dp xhdpi screen, where density 2 makes it 720x1280
 * pixels: sizes, camera rotation with the display turned, the list of device models, and window
 * brightness. Each test sets up its own shadow state; the @After step resets
 * DisplayUtil.rotationModelSet to null so a model list configured in one test does not reach the
 * next.
 */
package com.alibaba.security.biometrics.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DisplayUtilTest {

    /**
     * The application context, so sizes come from the qualifiers above.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearModels() {
        DisplayUtil.rotationModelSet = null;
    }

    @Test
    public void sizesFollowTheScreen() {
        // 30 dp at density 2 is 60 px, and the screen is 360×2 by 640×2 pixels.
        assertEquals(60, DisplayUtil.dpToPx(context, 30));
        assertEquals(720, DisplayUtil.getScreenWidth(context));
        assertEquals(1280, DisplayUtil.getScreenHeight(context));
        assertEquals(300, DisplayUtil.getHalfWidthOffset(context, 720));
        // Height over width: 1280/720 ≈ 1.778.
        assertEquals(1280f / 720f, DisplayUtil.getScreenAspectRatio(context), 0.001f);
    }

    @Test
    public void cameraRotationFollowsTheDisplay() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // Camera id 0 is registered as back-facing at 90 degrees and id 1 as front-facing at 270;
        // with the display at ROTATION_90 both ids are expected to give capture rotation 180 and
        // display orientation 0.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        shadowOf(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay())
                .setRotation(Surface.ROTATION_90);

        assertEquals(180, DisplayUtil.getCaptureRotation(context, 1));
        assertEquals(180, DisplayUtil.getCaptureRotation(context, 0));
        assertEquals(0, DisplayUtil.getDisplayOrientation(context, true, 1));
        assertEquals(0, DisplayUtil.getDisplayOrientation(context, false, 0));
    }

    @Test
    public void rotationModelsAreBuiltInOrConfigured() {
        // The first model string is expected on the built-in list and the second is not, until
        // setRotationModels adds it in a list separated by |.
        ShadowBuild.setModel("ATH-AL00");
        assertTrue(DisplayUtil.isRotationMode());
        ShadowBuild.setModel("Pixel 8");
        assertFalse(DisplayUtil.isRotationMode());
        DisplayUtil.setRotationModels("Pixel 8|Pixel 9");
        assertTrue(DisplayUtil.isRotationMode());
    }

    @Test
    public void brightnessIsSetOnTheWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 153 of 255 is 0.6 of full brightness; 256 lies outside 0..255 and must leave the earlier
        // 0.6 in place.
        DisplayUtil.setScreenBrightness(activity, 153);
        assertEquals(0.6f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        DisplayUtil.setScreenBrightness(activity, 256);
        assertEquals(0.6f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }
}
