/*
 * Converts between dp, sp and px, reads the screen size, and works out camera rotation angles for
 * the current display. Rotation quirks come from two static tables that setRotationModels and
 * setDeviceRotationConfig rebuild from pipe-separated strings. isRotationMode consults the model
 * set alongside a fixed list of device models. getCaptureRotation and getDisplayOrientation both
 * turn the display's Surface rotation into degrees and combine it with the camera's mount
 * orientation, with different sign rules. The static tables are shared by the whole process and
 * are replaced wholesale on each set call.
 */
package com.alibaba.security.biometrics.build;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.security.common.log.Logging;

import java.util.HashMap;
import java.util.HashSet;

public class DisplayUtil {

    public static final String TAG = "DisplayUtil";

    /**
     * Extra models treated as rotation mode; null until setRotationModels gets a non-null string.
     */
    public static HashSet<String> rotationModelSet;
    /**
     * Model-to-degrees table filled by setDeviceRotationConfig; null until that method is called
     * with a non-null string.
     */
    public static HashMap<String, Integer> deviceRotationMap;
    public static int defaultRotation = 270;

    /**
     * dp转为px
     */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 30 dp at density 2.75 gives
        // 82.5 + 0.5 = 83 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * sp转为px
     */
    public static int spToPx(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * px转为sp
     */
    public static int pxToSp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Dividing by scaledDensity reverses spToPx with the same rounding, so the user's font
        // scale affects the result.
        return (int) (px / scale + 0.5f);
    }

    /**
     * px转为dp
     */
    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * 根据给定宽度获得x方向偏移
     * 公式 (宽度/2-30dp)
     *
     * @return
     */
    public static int getHalfWidthOffset(final Context context, int width) {
        // For width 1080 at density 3 this gives 540 - 90 = 450.
        return width / 2 - dpToPx(context, 30F);
    }

    public static int getHalfMinSideOffset(final Context context) {
        int w = getScreenWidth(context);
        int h = getScreenHeight(context);
        // Half the shorter screen side minus 50 dp; on 1080x1920 at density 3 that is 540 - 150 =
        // 390.
        return Math.min(h, w) / 2 - dpToPx(context, 50F);
    }

    public static int getHalfHeightOffset(final Context context) {
        return getScreenHeight(context) / 2 - dpToPx(context, 45F);
    }

    public static int getScreenWidth(final Context context) {
        // Reads the default display through the application context's WindowManager, so any
        // Context can be passed.
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(
                Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    public static int getScreenHeight(final Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(
                Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    public static Point getScreenMetrics(Context context) {
        // Takes the size from resource display metrics rather than from the WindowManager used by
        // getScreenWidth and getScreenHeight.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;

        Logging.i(TAG,
                "getScreenMetrics... Width = " + w_screen + " Height = " + h_screen + " densityDpi = " + dm
                        .densityDpi);

        return new Point(w_screen, h_screen);

    }

    public static float getScreenAspectRatio(Context context) {
        Point point = getScreenMetrics(context);
        // Height divided by width, so a portrait 1080x2340 screen gives about 2.17 and a landscape
        // one gives less than 1.
        return (float) point.y / (float) point.x;
    }

    /**
     * set the rotation mode device model, contains N5207
     * The default device model is:
     * N5207
     * N1T
     * N1W
     * ATH-AL00,ATH-UL00,ATH-TL00H,ATH-TL00,ATH-CL00
     * OPPO N5209,N5209,N5117
     *
     * @param rotationModels The model name
     * @see #isRotationMode() to check the device model is rotation mode
     */
    public static void setRotationModels(String rotationModels) {
        // Each call replaces the previous set rather than extending it; a null argument keeps the
        // old set.
        Logging.d(TAG, "setBackCameraConfig ... configs=" + rotationModels);
        if (rotationModels == null) {
            return;
        }

        if (rotationModelSet == null) {
            rotationModelSet = new HashSet<String>();
        } else {
            rotationModelSet.clear();
        }

        // "N1| |N2" yields N1 and N2 because blank entries are skipped. Kept entries are not
        // trimmed, so surrounding spaces become part of the model name.
        String[] models = rotationModels.split("\\|");
        if (models != null) {
            for (String model : models) {
                if (model != null && model.trim().length() > 0) {
                    rotationModelSet.add(model);
                }
            }
        }
    }

    /**
     * set the mapping between device model and rotation.
     *
     * @param configs The format of the param should be
     *                <br/> [model]:[rotation]|[model]:[rotation]|...
     *                <br/> a model without rotation maps to 90
     */
    public static void setDeviceRotationConfig(String configs) {
        // A null argument leaves the previous table untouched; otherwise the table is cleared and
        // rebuilt.
        if (configs == null) {
            return;
        }

        if (deviceRotationMap == null) {
            deviceRotationMap = new HashMap<String, Integer>();
        } else {
            deviceRotationMap.clear();
        }

        String[] models = configs.split("\\|");
        if (models != null) {
            for (String model : models) {
                if (model != null && model.trim().length() > 0) {
                    String[] config = model.split(":");
                    if (config != null) {
                        // A bare model maps to 90, so "A:180|B" maps A to 180 and B to 90.
                        if (config.length == 1) {
                            deviceRotationMap.put(config[0], 90);
                        }
                        // Entries with more than one colon, or with a non-numeric rotation such as
                        // "C:x", are dropped silently.
                        if (config.length == 2) {
                            try {
                                deviceRotationMap.put(config[0], Integer.parseInt(config[1]));
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * judge current device is rotation mode or not.
     *
     * @return true if current device is rotation mode
     * otherwise return false.
     */
    public static boolean isRotationMode() {
        // N5207 is matched as a prefix and the other built-in models exactly, then models added by
        // setRotationModels are checked. Only a miss is logged.
        if (Build.MODEL.startsWith("N5207") || //N5207 and its variants
                Build.MODEL.equals("N1T")
                || Build.MODEL.equals("N1W")
                || Build.MODEL.equals("ATH-AL00")
                || Build.MODEL.equals("ATH-UL00")
                || Build.MODEL.equals("ATH-TL00H")
                || Build.MODEL.equals("ATH-TL00")
                || Build.MODEL.equals("ATH-CL00")
                || Build.MODEL.equals("OPPO N5209")
                || Build.MODEL.equals("N5209")
                || Build.MODEL.equals("N5117")
                || (rotationModelSet != null && rotationModelSet.contains(Build.MODEL))) {
            return true;
        } else {
            Logging.d(TAG, "isRotationMode... Build.MODEL=" + Build.MODEL);
            return false;
        }
    }

    /**
     * get the capture rotation from the display rotation
     * and the orientation of the given camera.
     *
     * @return the capture rotation in degrees
     */
    public static int getCaptureRotation(Context context, int cameraId) {
        // The camera's facing and mount orientation come from the legacy Camera API for the given
        // id.
        Camera.CameraInfo info =
                new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);

        int degrees = 0;
        int result;
        Display display =
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int rotation = display.getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        //round to the nearest multiple of 90
        degrees += 45;
        // Because degrees is already 0, 90, 180 or 270, this leaves it unchanged: 270 + 45 = 315,
        // and 315 / 90 * 90 = 270.
        degrees = degrees / 90 * 90;

        // The front camera subtracts the display angle and the back camera adds it. Orientation
        // 270 with display 90 gives (270 - 90 + 360) % 360 = 180 for front; orientation 90 with
        // display 90 gives 180 for back.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = ((info.orientation - degrees) + 360) % 360;
        } else {
            result = (info.orientation + degrees) % 360;
        }
        Logging.d(TAG, "getCaptureRotation ... result=" + result);
        return result;
    }

    /**
     * get the display orientation from the display rotation
     * and the orientation of the given camera.
     *
     * @return the display orientation in degrees
     * @see #getCaptureRotation(Context, int)
     */
    public static int getDisplayOrientation(Context context, boolean shouldMirror, int cameraId) {

        android.hardware.Camera.CameraInfo info =
                new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);
        Display display =
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int rotation = display.getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        // Here the sign follows shouldMirror rather than the camera's facing. Mirrored,
        // orientation 270 at display 0 gives 270, then (360 - 270) % 360 = 90. Not mirrored,
        // orientation 90 at display 90 gives (90 - 90 + 360) % 360 = 0.
        if (shouldMirror) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360; // compensate the mirror
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        Logging.d(TAG, "getDisplayOrientation ... result=" + result);
        return result;
    }

    @SuppressWarnings("deprecation")
    public static void setScreenBrightness(Activity context, int value) {

        // Values outside 0..255 are ignored. Values inside are scaled to window brightness from
        // 0.0 to 1.0, so 255 gives 1.0 and 128 gives about 0.502.
        if (value < 0 || value > 255) {
            return;
        }

        try {
            Window window = context.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.screenBrightness = value / 255.0F;
            context.getWindow().setAttributes(lp);
        } catch (Throwable tr) {
            // Failures are passed to the event tracker instead of propagating.
            EventTracker.getInstance().trackException(tr);
        }
    }

    public static int getDefaultRotation() {
        // Returns the static defaultRotation, 270 unless it has been reassigned.
        return defaultRotation;
    }
}
