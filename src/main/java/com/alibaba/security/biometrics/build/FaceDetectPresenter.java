/*
 * Runs one face-liveness detection session. It builds an ALBiometricsService whose callbacks all
 * come back to this presenter, and feeds that service from camera preview frames. The callbacks
 * update the parent view and move the phase field forward. Detection starts only once the surface
 * has changed and step navigation is off or has finished; both surfaceChanged and
 * onNavigationFinished lead to startFaceDetect. onFinish hands the result to onDetectSuccess or
 * onDetectError. A button press on an error dialog either calls restartDetect or sets an activity
 * result code and finishes. release stops everything, then nulls the camera manager, the config
 * and the service.
 */
package com.alibaba.security.biometrics.build;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.SurfaceHolder;

import com.alibaba.security.biometrics.ALBiometricsEventListener;
import com.alibaba.security.biometrics.ALBiometricsRuntime;
import com.alibaba.security.biometrics.R;
import com.alibaba.security.biometrics.component.AudioSettingComponent;
import com.alibaba.security.biometrics.logic.view.AbsBiometricsParentView;
import com.alibaba.security.biometrics.logic.view.widget.DetectActionResultWidget;
import com.alibaba.security.biometrics.monitor.AppStableMonitor;
import com.alibaba.security.biometrics.service.ALBiometricsService;
import com.alibaba.security.biometrics.service.camera.ALBiometricsPreviewCallback;
import com.alibaba.security.biometrics.service.model.ALBiometricsEvents;
import com.alibaba.security.biometrics.service.model.detector.ABDetectType;
import com.alibaba.security.biometrics.service.model.detector.ABFaceFrame;
import com.alibaba.security.biometrics.service.model.strategy.ActionStrategy;
import com.alibaba.security.biometrics.service.model.strategy.FixActionStrategy;
import com.alibaba.security.biometrics.service.model.strategy.GroupActionStrategy;
import com.alibaba.security.biometrics.util.HandlerUtils;
import com.alibaba.security.common.log.Logging;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements every service listener interface so that openCamera can register this one instance
 * for each callback, and also serves as the surface, dialog-button and parent-view listener.
 */
public class FaceDetectPresenter extends BasePresenter<CameraManager, AbsBiometricsParentView> implements
        SurfaceHolder.Callback,
        DetectActionResultWidget.OnResultButtonClickListener,
        AbsBiometricsParentView.OnParentViewListener,
        ALBiometricsEvents.OnMessageListener,
        ALBiometricsEvents.OnFrameDetectedListener,
        ALBiometricsEvents.OnReflectStartListener,
        ALBiometricsEvents.OnActionStartListener,
        ALBiometricsEvents.OnActionEndListener,
        ALBiometricsEvents.OnAdjustStartListener,
        ALBiometricsEvents.OnLogRecordListener,
        ALBiometricsEvents.OnFinishListener,
        ALBiometricsEvents.OnBeforeRetryListener {

    public static final String TAG = "ALBiometricsPresenter";

    public Context context;

    public ALBiometricsService biometricsService;

    public CameraManager cameraManager;

    public List<ABDetectType> detectTypes;

    /**
     * Set once, on the first surfaceChanged. It gates the first call to resumeFaceDetect and the
     * camera branch of startFaceDetect.
     */
    public boolean surfaceReady;
    /**
     * True while the service should be running. startFaceDetect sets it to the opposite of
     * stepNavEnabled; stop, success, error and abort set it to false. onMessage drops messages
     * while it is false.
     */
    public boolean detecting;
    /**
     * Latches on the first frame that has a face. Only onFrameDetected sets it, so the view gets
     * one onFaceDetected per presenter.
     */
    public boolean faceFound;

    /**
     * Counts dialog-driven restarts and is compared with the global retryThreshold. It is mirrored
     * into the shared DetectState and reset by release.
     */
    public int retryCount = 0;
    /**
     * While true, startFaceDetect shows the navigation screen instead of opening the camera.
     * onNavigationFinished clears it.
     */
    public boolean stepNavEnabled;

    public DetectPhase phase = DetectPhase.PHASE_INIT;
    /**
     * Set to -1 on each start, to 0 on success, and otherwise to the K_ERROR_CODE value from the
     * finish bundle.
     */
    public int resultCode;

    public ALBiometricsEventListener eventListener;

    /**
     * Last action reported by onActionStart; passed to the view with position prompts.
     */
    public ABDetectType currentType;

    public DetectConfig detectConfig;

    public DetectPhase getPhase() {
        return phase;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * Builds the DetectConfig from the first drawable and string resource values and the screen
     * aspect ratio. The same config object also drives the CameraSetup. The step-navigation flag
     * is read once here from the ActionComponent params.
     */
    public FaceDetectPresenter(Context context) {
        this.context = context;
        this.cameraManager = new CameraManager();
        detectConfig = new DetectConfig.DetectConfigBuilder()
                .setDrawableValue(ResourceHelper.getValue(context, ResourceHelper.TYPE_DRAWABLE, 0))
                .setStringValue(ResourceHelper.getValue(context, ResourceHelper.TYPE_STRING, 0))
                .setScreenAspectRatio(DisplayUtil.getScreenAspectRatio(context.getApplicationContext())).build();
        cameraManager.setCameraSetup(new CameraSetup(detectConfig));
        this.stepNavEnabled = PageComponentHolder.getInstance(ActionComponent.class).getParams().stepNav;
        this.phase = DetectPhase.PHASE_INIT;
    }

    public static ABDetectType getCurrentType(FaceDetectPresenter presenter) {
        return presenter.currentType;
    }

    public static boolean isDetecting(FaceDetectPresenter presenter) {
        return presenter.detecting;
    }

    public static boolean isStepNavEnabled(FaceDetectPresenter presenter) {
        return presenter.stepNavEnabled;
    }

    public static DetectPhase phaseOf(FaceDetectPresenter presenter) {
        return presenter.phase;
    }

    /**
     * Stores the phase on the given presenter and returns that same value, so a caller can assign
     * and use it in one expression.
     */
    public static DetectPhase setPhase(FaceDetectPresenter presenter, DetectPhase phase) {
        presenter.phase = phase;
        return phase;
    }

    /**
     * The dialog is skipped when the phase is already terminal (error, success or finish), so an
     * abort after an outcome only stops the camera and service. Dialog 10004's left button later
     * leads to restartDetect.
     */
    public void abortDetect() {
        detecting = false;
        if (getPhase() != DetectPhase.PHASE_OPEN_DETECT_ERROR && getPhase() != DetectPhase.PHASE_OPEN_DETECT_SUCCESS
                && getPhase() != DetectPhase.PHASE_FINISH) {
            if (view != null) {
                view.showErrorDialog(10004);
            }
        }
        stopFaceDetect();
    }

    /**
     * stopFaceDetect must run before cameraManager is nulled, because it closes the camera through
     * that field. stopAutoAudio cancels any pending prompt task before the view is detached.
     */
    public void release() {
        AppStableMonitor.log(TAG, "release");
        detectConfig = null;
        surfaceReady = false;
        detecting = false;
        retryCount = 0;
        PageComponentHolder.getInstance(ActionComponent.class).getDetectState().setRetryCount(0);
        stopFaceDetect();
        stopAutoAudio();
        detachView();
        cameraManager = null;
        if (biometricsService != null) {
            biometricsService.release();
            biometricsService = null;
        }
    }

    /**
     * The phase is set to finish first, so a later abortDetect sees a terminal phase and shows no
     * dialog.
     */
    private void finishActivity() {
        phase = DetectPhase.PHASE_FINISH;
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Returns early if the manager is gone or the camera is already open, so an existing service
     * is kept in that case. Otherwise any old service is released and a new one is built from the
     * manager params, with this presenter as every listener.
     */
    private void openCamera() {
        if (cameraManager == null || cameraManager.isCameraOpened()) {
            return;
        }

        if (null != biometricsService) {
            biometricsService.release();
            biometricsService = null;
        }
        if (null == ALBiometricsRuntime.I_ABManager) {
            AppStableMonitor.log(TAG, "openCamera I_ABManager is null:");
            Logging.d(TAG, "openCamera I_ABManager is null");
            // With no manager there are no params for the service, so the activity is closed
            // rather than left without detection.
            finishActivity();
            return;
        }
        biometricsService = new ALBiometricsService(context, ALBiometricsRuntime.I_ABManager.getParams())
                .setOnFrameDetectedListener(this).setOnAdjustStartListener(this)
                .setOnActionStartListener(this).setOnActionEndListener(this)
                .setOnMessageListener(this).setOnFinishListener(this).setOnLogRecordListener(this)
                .setOnBeforeRetryListener(this).setOnReflectStartListener(this);
        // Wraps the service so that preview frames from the camera are handed to it for analysis.
        ALBiometricsPreviewCallback bis = new ALBiometricsPreviewCallback(biometricsService);

        try {
            cameraManager.openCamera(context, new PreviewFrameListener(this, bis));
            phase = DetectPhase.PHASE_OPEN_CAMERA;
        } catch (Throwable tr) {
            tr.printStackTrace();

            // If opening fails, the phase is left unchanged and dialog 101 is shown.
            if (null != view) {
                view.showErrorDialog(101);
            }
        }
    }

    private void resumeFaceDetect() {
        startFaceDetect(false);
    }

    /**
     * isRestart picks between restart and start on the service. On the business retry limit, it
     * shows dialog 1070 and returns before detecting or resultCode change.
     */
    private void startFaceDetect(boolean isRestart) {
        Logging.d(TAG, "startFaceDetect start ... --startFaceDetect");
        AppStableMonitor.log(TAG, "startFaceDetect");

        if (ActionComponent.getGlobalParams().reachBusinessRetryLimit) {
            Logging.d(TAG, "... run ERROR_BUSINESS_RETRY_REACH_THRESHOLD_FIRST");
            AppStableMonitor.log(TAG, "startFaceDetect more time");
            if (null != view) {
                view.showErrorDialog(1070);
            }
            return;
        }

        // Equivalent to detecting = !stepNavEnabled. With navigation on, detecting becomes false
        // and the else branch shows the navigation screen. onNavigationFinished later clears the
        // flag and calls this method again.
        detecting = true ^ stepNavEnabled;
        if (surfaceReady && detecting) {
            openCamera();

            if (view != null) {
                view.onCameraOpen();
                phase = DetectPhase.PHASE_OPEN_CAMERA;

                // Preview is started only when a view exists, because the holder comes from that
                // view. The camera parameters are then passed back to the view.
                cameraManager.startPreview(view.getSurfaceHolder(), detectConfig.getCameraConfig());
                Camera.Parameters parameters = cameraManager.getCameraParameters();
                if (view != null) {
                    view.setCameraParameters(parameters);
                }
            }
        } else {
            // Also reached when the surface is not ready yet. In that case navigation is shown
            // even if stepNavEnabled is false.
            if (null != view) {
                view.showNavigation(ActionComponent.getGlobalParams().userName, detectTypes);
            }
        }

        // The service exists only after openCamera has run. So on a navigation-first start nothing
        // is started here.
        if (detecting && null != biometricsService) {
            if (isRestart) {
                biometricsService.restart();
            } else {
                biometricsService.start();
            }
        }
        resultCode = -1;
        Logging.d(TAG, "startFaceDetect ... end");
    }

    public void stopFaceDetect() {
        AppStableMonitor.log(TAG, "stopFaceDetect");
        // detecting is cleared only when a camera manager is present. After release it stays as
        // last set.
        if (null != cameraManager) {
            cameraManager.closeCamera();
            detecting = false;
        }
        if (null != biometricsService) {
            biometricsService.stop();
        }
    }

    @Override
    public void onActionEnd(ABDetectType nextDetectType, int total, int index) {
        Logging.d(TAG, "doActionEnd start ...");
        // AIMLESS as the next type means no further visible action, so the view is not told that
        // an action finished.
        if (nextDetectType != ABDetectType.AIMLESS) {
            if (view != null) {
                view.onActionFinished();
            }
        }
        Logging.d(TAG, "doActionEnd... end");
    }

    @Override
    public void onActionStart(ABDetectType type, int total, int index) {
        Logging.d(TAG, "doActionStart start ... --type: " + type.getValue());
        phase = DetectPhase.PHASE_OPEN_DETECTING_ACTION;
        currentType = type;
        // For a real action this plays its audio and re-arms the repeating prompt timer. The
        // AIMLESS case only records the type and phase.
        if (type != ABDetectType.AIMLESS) {
            PageComponentHolder.getInstance(FaceDetectComponent.class).playActionAudio(type);
            startAutoAudio();

            if (view != null) {
                view.onActionStarted(type);
            }
        }
        Logging.d(TAG, "doActionStart ... end");
    }

    @Override
    public void onAdjustStart() {
        try {
            Logging.d(TAG, "doAdjustStart start ...");
            phase = DetectPhase.PHASE_OPEN_DETECTING_ADJUST;
            // Resource lookup sits inside the try, so any failure here ends the session with
            // result code 500.
            String hint = context.getResources().getString(R.string.face_detect_action_mirror);
            if (view != null) {
                view.showMessage(hint);
            }
            Logging.d(TAG, "doAdjustStart ... end");
        } catch (Throwable tr) {
            EventTracker.getInstance().trackException(tr);
            showError(500);
            finishActivity();
        }
    }

    // 在即将开始重试时被通知
    @Override
    public int onBeforeRetry(Bundle params) {
        // Returns whatever the outside listener decides, or 0 when none is set.
        if (eventListener != null) {
            return eventListener.onBeforeRetry(params);
        }
        return 0;
    }

    @Override
    public void onFinish(int requestId, Bundle data) {
        AppStableMonitor.log(TAG, "onFinish start ... code:" + requestId);
        Logging.d(TAG, "onFinish start ... code:" + requestId);

        // 日志统计
        if (null != data && data.containsKey("K_RESULT_LOG_DATA")) {
            // The time_show_nav flag comes from the global stepNav setting, not from
            // stepNavEnabled, which onNavigationFinished may already have cleared.
            Bundle logData = data.getBundle("K_RESULT_LOG_DATA");
            if (null != logData) {
                logData.putInt("time_show_nav", ActionComponent.getGlobalParams().stepNav ? 1 : 0);
            }
            onLogRecord(logData);
        }

        // A request id of 0 means success. Any other id takes its error code from the K_ERROR_CODE
        // entry of data.
        if (requestId == 0) {
            resultCode = requestId;
            onDetectSuccess(data);
        } else {
            resultCode = data.getInt("K_ERROR_CODE");
            onDetectError(resultCode, data);
        }
    }

    @Override
    public void onFrameDetected(ABFaceFrame facePack) {
        // Only frames that contain a face count, and the latch is set only while a view is
        // attached. Frames that arrive before that do not use it up.
        if (!faceFound && null != facePack && facePack.hasFace()) {
            if (null != view) {
                faceFound = true;
                view.onFaceDetected(facePack);
            }
        }
    }

    @Override
    public void onLogRecord(Bundle data) {
        // Merges the entries into the shared EventTracker log bundle before forwarding them, so
        // later tracked events carry them too.
        EventTracker.getInstance().getLogBundle().putAll(data);

        if (null != eventListener) {
            eventListener.onLogRecord(data);
        }
    }

    @Override
    public void onMessage(int messageId, Bundle data) {
        Logging.d(TAG, "onMessage start ... msgCode:" + messageId);
        // Message 1050 is always ignored, even before the detecting check.
        if (messageId == 1050) {
            return;
        }

        if (detecting && view != null) {
            // Message 1090 carries a direction and a range, each defaulting to -1 when missing,
            // and is shown as a prompt for the current action. Every other message goes to the
            // view's generic handler.
            if (messageId == 1090) {
                int direction = data.getInt("K_PROMPT_POSITION", -1);
                int range = data.getInt("K_PROMPT_RANGE", -1);
                view.showPositionPrompt(currentType, range, direction);
                return;
            } else {
                view.onMessage(messageId);
            }
        }
        Logging.d(TAG, "onMessage... end");
    }

    @Override
    public void onReflectStart() {
        if (context instanceof Activity) {
            // The brightness is raised to a fixed level before the view shows its waiting state
            // with the flag true.
            DisplayUtil.setScreenBrightness((Activity) context, 153);
        }
        if (null != this.view) {
            view.showWaiting(true);
        }
    }

    public void setEventListener(ALBiometricsEventListener listener) {
        eventListener = listener;
    }

    /**
     * Only records the activity result code and shows nothing. Callers pair it with finishActivity
     * so the code reaches the caller of the activity.
     */
    private void showError(int errorCode) {
        if (context instanceof Activity) {
            ActivityHelper.setResultCode((Activity) context, errorCode);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format,
                               int width, int height) {
        // Only the first surface change starts detection. Later size changes just mark DetectState
        // as surface-ready again.
        if (!surfaceReady) {
            surfaceReady = true;
            resumeFaceDetect();
        }
        PageComponentHolder.getInstance(ActionComponent.class).getDetectState().setSurfaceReady(true);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void onErrorDetectActionResultButtonClick(int type, int index) {
        Logging.d(TAG, "onErrorDetectActionResultButtonClick start ... --type: " + type + " buttonIndex: " + index);
        try {
            // Index 0 is the left button and 1 the right. Any other index is ignored. A failure
            // while handling the press ends the session with result code 500.
            switch (index) {
                case 0:
                    handleErrorButtonClick(type, true);
                    break;
                case 1:
                    handleErrorButtonClick(type, false);
                    break;
                default:
                    break;
            }
        } catch (Throwable tr) {
            EventTracker.getInstance().trackException(tr);

            showError(500);
            finishActivity();
        }
    }

    /**
     * Maps a dialog code and the pressed button to either restartDetect or a result code followed
     * by finishActivity. For example, dialog 10002 with the left button restarts. With the right
     * button it tracks event 10013 with confirm 0, sets result 150 and finishes. Unknown dialog
     * codes do nothing.
     */
    private void handleErrorButtonClick(int errorDialogIndex, boolean isLeftButton) {
        Logging.d(TAG, "handleErrorDetectActionResultButtonClick start ... --dialogIndex: " + errorDialogIndex
                + " positive: " + isLeftButton);

        switch (errorDialogIndex) {
            case 157: {
                showError(157);
                finishActivity();
                break;
            }
            case 164: {
                Bundle tk = new Bundle();
                tk.putInt("retry_tt", retryCount);
                EventTracker.getInstance().trackEvent("10012", tk);
                showError(164);
                finishActivity();
                break;
            }
            case 170: {
                showError(170);
                finishActivity();
                break;
            }
            case 1012: {
                if (isLeftButton) {
                    restartDetect();
                } else {
                    Bundle tk = new Bundle();
                    tk.putInt("confirm", 0);
                    EventTracker.getInstance().trackEvent("10013", tk);
                    showError(158);
                    finishActivity();
                }
                break;
            }
            case 1024: {
                Bundle tk = new Bundle();
                tk.putInt("retry_tt", retryCount);
                EventTracker.getInstance().trackEvent("10012", tk);
                showError(162);
                finishActivity();
                break;
            }
            case 10002: {
                if (isLeftButton) {
                    restartDetect();
                } else {
                    Bundle tk = new Bundle();
                    tk.putInt("confirm", 0);
                    EventTracker.getInstance().trackEvent("10013", tk);
                    showError(150);
                    finishActivity();
                }
                break;
            }
            case 10004: {
                if (isLeftButton) {
                    restartDetect();
                } else {
                    Bundle tk = new Bundle();
                    tk.putInt("confirm", 0);
                    EventTracker.getInstance().trackEvent("10013", tk);
                    showError(163);
                    finishActivity();
                }
                break;
            }
            // Both buttons track event 10033 with the choice. Only the left button resets the view
            // and restarts. The right button just records the event.
            case 1056:
            case 1057: {
                Bundle tk = new Bundle();
                tk.putInt("confirm", isLeftButton ? 1 : 0);
                EventTracker.getInstance().trackEvent("10033", tk);
                if (isLeftButton) {
                    if (view != null) {
                        view.reset();
                    }
                    restartDetect();
                }
                break;
            }
            // Here only the left button acts, by restarting. The right button leaves the session
            // as it is.
            case 1061:
            case 1062:
            case 1063:
                if (isLeftButton) {
                    restartDetect();
                }
                break;
            case 10009: {
                if (isLeftButton) {
                    restartDetect();
                } else {
                    Bundle tk = new Bundle();
                    tk.putInt("confirm", 0);
                    EventTracker.getInstance().trackEvent("10013", tk);
                    showError(158);
                    finishActivity();
                }
                break;
            }
            case 10010:
                showError(152);
                finishActivity();
                break;
            // Whether or not app settings were opened, the session ends with result 102, as it
            // does for 10012.
            case 10011:
                if (isLeftButton) {
                    SettingsLauncher.openAppSettings(context);
                }
                showError(102);
                finishActivity();
                break;
            case 10012:
                if (isLeftButton) {
                    SettingsLauncher.openAppSettings(context);
                }
                showError(102);
                finishActivity();
                break;
            case 10013:
                showError(103);
                finishActivity();
                break;
            case 10014:
                showError(154);
                finishActivity();
                break;
            // The button roles are reversed here: the left button finishes with result 159 and the
            // right one restarts.
            case 10020: {
                if (isLeftButton) {
                    Bundle tk = new Bundle();
                    tk.putInt("confirm", 1);
                    EventTracker.getInstance().trackEvent("10027", tk);
                    showError(159);
                    finishActivity();
                } else {
                    Bundle tk = new Bundle();
                    tk.putInt("confirm", 0);
                    EventTracker.getInstance().trackEvent("10027", tk);
                    restartDetect();
                }
                break;
            }
            case 10021:
                showError(500);
                finishActivity();
                break;
            case 10022:
                showError(151);
                finishActivity();
                break;
            default:
                break;
        }

        Logging.d(TAG, "handleErrorDetectActionResultButtonClick... end");
    }

    /**
     * When the theme asks to wait for finish and a view exists, detection stops and a waiting view
     * is shown. The activity stays open and no onFinish is sent from here. Otherwise the activity
     * closes and the listener gets onFinish(0, false). In both cases onSuccess follows.
     */
    private void onDetectSuccess(Bundle data) {
        Logging.d(TAG, "onDetectSuccess start ...");
        phase = DetectPhase.PHASE_OPEN_DETECT_SUCCESS;
        AppStableMonitor.log(TAG, "doDetectSuccess  start");
        detecting = false;
        stopAutoAudio();

        // 等待关闭
        if (ThemeManager.getInstance().getViewConfig().isNeedWaitingForFinish() && view != null) {
            stopFaceDetect();
            view.showWaiting(false);
        } else {
            finishActivity();
            if (null != eventListener) {
                eventListener.onFinish(0, false);
            }
        }

        if (null != eventListener) {
            eventListener.onSuccess(data);
        }
        Logging.d(TAG, "onDetectSuccess ... end");
    }

    private void onDetectError(int errorCode, Bundle data) {
        Logging.d(TAG, "onDetectError start ... --errorCode: " + errorCode);

        AppStableMonitor.log(TAG, "doDetectError  start ... --errorCode: :" + errorCode);
        detecting = false;
        phase = DetectPhase.PHASE_OPEN_DETECT_ERROR;
        stopAutoAudio();
        // Error 500 sets the result, notifies the listener and finishes. It returns before any
        // brightness change or dialog.
        if (errorCode == 500) {
            showError(500);
            if (null != eventListener) {
                eventListener.onError(500, data);
            }
            finishActivity();
            return;
        }

        // These three codes restore the screen brightness on the UI thread. They then fall through
        // to the general else branch below.
        if (errorCode == 1061 || errorCode == 1062 || errorCode == 1063) {
            HandlerUtils.runOnUiThread(new ScreenBrightnessTask(this));
        }

        // Error 1012 shows a dialog whose left button restarts. Error 1024 ends the session right
        // away and is reported to the listener as 162. Every other code is handed to a UI-thread
        // task that updates the parent view.
        if (errorCode == 1012) {
            if (null != view) {
                view.showErrorDialog(1012);
            }
        } else if (errorCode == 1024) {
            Bundle token = new Bundle();
            token.putInt("retry_tt", retryCount);
            EventTracker.getInstance().trackEvent("10012", token);

            showError(162);
            if (null != eventListener) {
                eventListener.onError(162, data);
            }
            finishActivity();
        } else {
            HandlerUtils.runOnUiThread(new ParentViewUpdateTask(this, errorCode));
        }
        Logging.d(TAG, "onDetectError ... end");
    }

    @Override
    public void onTitleBarWidgetSoundChanged(boolean isSound) {
        Logging.d(TAG, "onTitleBarWidgetSoundChanged start ... --enable: " + isSound);
        try {
            // The face-detect audio is muted exactly when sound is switched off.
            PageComponentHolder.getInstance(FaceDetectComponent.class).setMute(!isSound);
            int currentVolume = PageComponentHolder.getInstance(AudioSettingComponent.class).getVolume(AudioManager.STREAM_MUSIC);
            // vol_s records the system music volume only when sound is being turned on and that
            // volume is above zero. Otherwise it records "0".
            if (currentVolume != 0 && isSound) {
                EventTracker.getInstance().getLogBundle().putString("vol_s", String.valueOf(currentVolume));
            } else {
                EventTracker.getInstance().getLogBundle().putString("vol_s", String.valueOf(0));
            }

            EventTracker.getInstance().trackEvent("10025", null);

            // 打开音效时，系统音量为0则调整音量
            if (isSound) {
                // Example: turning sound on at volume 0 gives muteTemp true. That marks the audio
                // setting muted and calls adjustVolume(context, 2). At volume 5, muteTemp is false
                // and the volume is left alone. Turning sound off never touches
                // AudioSettingComponent.
                boolean muteTemp = currentVolume == 0;
                PageComponentHolder.getInstance(AudioSettingComponent.class).setMute(muteTemp);
                if (muteTemp) {
                    PageComponentHolder.getInstance(AudioSettingComponent.class).adjustVolume(context, 2);
                }
            }
        } catch (Throwable tr) {
            Logging.e(TAG, tr);
        }
        Logging.d(TAG, "onTitleBarWidgetSoundChanged ... end");
    }

    @Override
    public void onTitleBarWidgetCloseClick() {
        EventTracker.getInstance().trackEvent("10026", null);

        // Finishes the activity directly instead of through finishActivity, so phase keeps its
        // current value. The listener then learns of the cancel.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        if (null != eventListener) {
            eventListener.onUserCancel();
        }
    }

    /**
     * Builds the ordered action list and stores it in detectTypes for navigation. A fixed list is
     * used when the global params hold a strategy array and a positive actionCount; otherwise a
     * GroupActionStrategy supplies the actions. With no manager, the activity is finished and the
     * earlier detectTypes is returned, which may be null.
     */
    public List<ABDetectType> genStrategy() {
        Logging.d(TAG, "genStrategy start ...");
        if (null == ALBiometricsRuntime.I_ABManager) {
            Logging.d(TAG, "genStrategy I_ABManager is null");
            finishActivity();
            return detectTypes;
        }
        boolean doStore = false;

        // When no array is set yet, a new one of actionCount types is generated. It is written
        // both to the global params and to the manager params under "strategy", where the service
        // reads it.
        if (null == ActionComponent.getGlobalParams().strategy && ActionComponent.getGlobalParams().actionCount > 0) {
            int[] strategy = DetectActionGenerator.getActionTypes(ActionComponent.getGlobalParams().actionCount);
            ActionComponent.getGlobalParams().strategy = strategy;

            if (null == ALBiometricsRuntime.I_ABManager) {
                Logging.d(TAG, "genStrategy I_ABManager is null");
                finishActivity();
                return new ArrayList<>();
            }
            ALBiometricsRuntime.I_ABManager.getParams().putIntArray("strategy", strategy);
            doStore = true;
        }

        ActionStrategy strategy = null;
        // Each int is converted with ABDetectType.valueOf, in the order stored, into a fixed
        // sequence.
        if (ActionComponent.getGlobalParams().strategy != null && ActionComponent.getGlobalParams().actionCount > 0) {
            List<ABDetectType> temp = new ArrayList<>();
            int[] tempArray = ActionComponent.getGlobalParams().strategy;
            if (null != tempArray) {
                for (int i : tempArray) {
                    temp.add(ABDetectType.valueOf(i));
                }
                strategy = new FixActionStrategy(temp);
            }
        }
        if (null == strategy) {
            strategy = new GroupActionStrategy();
        }
        // Both strategies are asked for actionCount types.
        List<ABDetectType> result = strategy.getDetectTypes(ActionComponent.getGlobalParams().actionCount);

        // 未开启调整步骤时，第一个动作换成对应的静止动作
        if (!ActionComponent.getGlobalParams().stepAdjust) {
            if (result.size() > 0) {
                ABDetectType firstType = result.get(0);
                if (firstType == ABDetectType.BLINK) {
                    firstType = ABDetectType.BLINK_STILL;
                } else if (firstType == ABDetectType.MOUTH) {
                    firstType = ABDetectType.MOUTH_STILL;
                } else if (firstType == ABDetectType.POS_YAW) {
                    firstType = ABDetectType.YAW_STILL;
                } else if (firstType == ABDetectType.POS_PITCH) {
                    firstType = ABDetectType.PITCH_STILL;
                } else if (firstType == ABDetectType.POS_PITCH_UP || firstType == ABDetectType.POS_PITCH_DOWN) {
                    firstType = ABDetectType.PITCH_STILL;
                }
                result.set(0, firstType);
            }
        }

        Logging.d(TAG, "genStrategy ... end");
        this.detectTypes = result;

        // Clearing the global array again makes the next call generate a fresh one. The manager
        // params still hold the array just used.
        if (doStore) {
            ActionComponent.getGlobalParams().strategy = null;
        }
        return result;
    }

    @Override
    public void onNavigationFinished() {
        // Navigation is shown only once. After this, startFaceDetect takes the camera path.
        stepNavEnabled = false;
        resumeFaceDetect();
    }

    private void restartDetect() {
        Logging.d(TAG, "restartDetect start ...");
        AppStableMonitor.log(TAG, "restartDetect start");

        try {
            Bundle token = new Bundle();
            token.putInt("confirm", 1);
            // Event 10013 with confirm 1 is tracked on every restart attempt, including one that
            // then hits the limit.
            EventTracker.getInstance().trackEvent("10013", token);

            Logging.d(TAG, "restartDetect start ...");
            // The count goes up before the check. With a threshold of 3, the fourth call gives 4 >
            // 3, shows dialog 1024 and does not restart. That dialog's buttons end the session
            // with result 162.
            retryCount++;
            PageComponentHolder.getInstance(ActionComponent.class).getDetectState().setRetryCount(retryCount);

            if (retryCount > ActionComponent.getGlobalParams().retryThreshold) {
                if (null != view) {
                    view.showErrorDialog(1024);
                }
                return;
            }
            Logging.d(TAG, "restartDetect ... xxxxxxxxxxxxxxxxxxxxxxx+++++++++++++++");
            stopFaceDetect();

            // 恢复检测，重新生成随机组数据
            genStrategy();
            if (null != biometricsService) {
                biometricsService.setParams(ALBiometricsRuntime.I_ABManager.getParams());
            }
            // Passing true makes the service restart rather than start. Any exception in the whole
            // sequence is only printed, leaving the session as it stands.
            startFaceDetect(true);
            Logging.d(TAG, "restartDetect ... end");
        } catch (Throwable tr) {
            tr.printStackTrace();
        }

        Logging.d(TAG, "restartDetect ... end");
    }

    /**
     * 自动语音提示的定时任务
     */
    public Runnable autoAudioTask = new AutoAudioTask(this);

    /**
     * Removing the task before posting it keeps at most one prompt pending, so a new action
     * postpones the prompt by the full delay of 5000 instead of stacking prompts.
     */
    private void startAutoAudio() {
        Logging.d(TAG, "startAutoAudio start ...");
        HandlerUtils.removeRunnable(autoAudioTask);
        HandlerUtils.runOnUiThreadDelayed(autoAudioTask, 5000);
        Logging.d(TAG, "startAutoAudio... end");
    }

    private void stopAutoAudio() {
        Logging.d(TAG, "stopAutoAudio start ...");
        // Stops any audio that is playing as well as the pending timer, so no prompt plays after
        // success, error or release.
        PageComponentHolder.getInstance(FaceDetectComponent.class).stopAudio();
        HandlerUtils.removeRunnable(autoAudioTask);
        Logging.d(TAG, "stopAutoAudio ... end");
    }



}
