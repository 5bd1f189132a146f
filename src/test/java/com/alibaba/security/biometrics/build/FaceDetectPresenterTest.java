/*
 * Robolectric tests that drive FaceDetectPresenter through a plain Activity and an empty
 * AbsBiometricsParentView subclass. They read back the view's shown list, the shadow camera and
 * window, the result code, and the listener calls this class records in host. The @Before step
 * resets the page components and sets the global action parameters to two actions with the adjust
 * step and a retry threshold of 1. It also makes ALBiometricsRuntime.I_ABManager return the params
 * bundle. start builds the strategy and reports a 720x1280 surface, which opens the camera; @After
 * clears the components and the theme so tests share neither.
 */
package com.alibaba.security.biometrics.build;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.security.biometrics.ALBiometricsEventListener;
import com.alibaba.security.biometrics.ALBiometricsRuntime;
import com.alibaba.security.biometrics.component.AudioSettingComponent;
import com.alibaba.security.biometrics.logic.view.AbsBiometricsParentView;
import com.alibaba.security.biometrics.params.ALBiometricsParams;
import com.alibaba.security.biometrics.service.build.DetectInfo;
import com.alibaba.security.biometrics.service.build.EventReporter;
import com.alibaba.security.biometrics.service.model.detector.ABDetectType;
import com.alibaba.security.biometrics.service.model.detector.ABFaceFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FaceDetectPresenterTest implements ALBiometricsEventListener {

    /**
     * -1 cannot clash with the result codes in the dialog table, which are all 0 or positive.
     */
    private static final int RESTART = -1;
    /**
     * Handed out by I_ABManager; genStrategy writes a random strategy into it under strategy,
     * where the tests read it back.
     */
    private final Bundle params = new Bundle();
    /**
     * One entry per listener callback below, in call order, so tests can assert both which
     * callbacks ran and in what order.
     */
    private final List<String> host = new ArrayList<>();
    private Activity activity;
    private AbsBiometricsParentView view;
    private FaceDetectPresenter presenter;

    /**
     * click calls this again, so each dialog case gets a fresh activity and presenter.
     */
    @Before
    public void page() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageComponentHolder.initInstances();
        PageComponentHolder.dispatchCreate(activity, new ALBiometricsParams());
        ActionComponent.globalParams = new ActionComponent.Params();
        ActionComponent.globalParams.actionCount = 2;
        ActionComponent.globalParams.stepAdjust = true;
        ActionComponent.globalParams.retryThreshold = 1;
        ALBiometricsRuntime.I_ABManager = () -> params;
        presenter = new FaceDetectPresenter(activity);
        view = new AbsBiometricsParentView(activity) {
        };
        presenter.setView(view);
        presenter.setEventListener(this);
    }

    @After
    public void clear() {
        PageComponentHolder.clear();
        ThemeManager.release();
    }

    private void start() {
        // The strategy is built first, then the surface change opens the camera and adds camera
        // and camera parameters to the shown list.
        presenter.genStrategy();
        presenter.surfaceChanged(view.getSurfaceHolder(), 0, 720, 1280);
    }

    private void frame() {
        // Feeds one 4-byte frame through the preview callback registered on the shadow camera; the
        // tests only check whether the frame is counted and how the phase moves.
        shadowOf(presenter.cameraManager.camera).invokePreviewCallback(new byte[4]);
    }

    private static Bundle bundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    /**
     * The latest entry the view was asked to show; this throws if nothing has been shown yet.
     */
    private String shown() {
        return view.shown.get(view.shown.size() - 1);
    }

    /**
     * The FaceDetectComponent of the page, whose muted and prompts fields the sound and prompt
     * tests read.
     */
    private static FaceDetectComponent audio() {
        return PageComponentHolder.getInstance(FaceDetectComponent.class);
    }

    @Test
    public void sessionRunsFromSurfaceToSuccess() {
        assertEquals(DetectPhase.PHASE_INIT, presenter.getPhase());
        start();
        assertEquals(DetectPhase.PHASE_OPEN_CAMERA, presenter.getPhase());
        assertTrue(shadowOf(presenter.cameraManager.camera).isPreviewing());
        assertTrue(presenter.biometricsService.running);
        assertEquals("[camera, camera parameters]", view.shown.toString());
        frame();
        assertEquals(DetectPhase.PHASE_OPEN_DETECTING, presenter.getPhase());
        presenter.onAdjustStart();
        assertEquals(DetectPhase.PHASE_OPEN_DETECTING_ADJUST, presenter.getPhase());
        // The adjust step shows the mirror-action string from the resources, not an action name.
        assertEquals(activity.getString(com.alibaba.security.biometrics.R.string.face_detect_action_mirror), shown());
        presenter.onActionStart(ABDetectType.BLINK, 2, 0);
        assertEquals(DetectPhase.PHASE_OPEN_DETECTING_ACTION, presenter.getPhase());
        presenter.onFinish(0, new Bundle());
        assertEquals(DetectPhase.PHASE_FINISH, presenter.getPhase());
        assertTrue(activity.isFinishing());
        // A success finish reports finish 0 to the listener before success, and closes the page.
        assertEquals("[finish 0, success]", host.toString());
    }

    @Test
    public void engineEventsReachTheView() {
        start();
        presenter.onActionStart(ABDetectType.BLINK, 2, 0);
        assertEquals("action BLINK", shown());
        presenter.onActionEnd(ABDetectType.AIMLESS, 2, 1);
        // A 1050 message sits between the AIMLESS end and the POS_YAW end; after both, the last
        // shown entry is action done.
        presenter.onMessage(1050, null);
        presenter.onActionEnd(ABDetectType.POS_YAW, 2, 1);
        assertEquals("action done", shown());
        Bundle prompt = bundle("K_PROMPT_POSITION", 1);
        prompt.putInt("K_PROMPT_RANGE", 2);
        // The prompt text joins the current action, the range 2 and the position 1: prompt BLINK 2
        // 1.
        presenter.onMessage(1090, prompt);
        assertEquals("prompt BLINK 2 1", shown());
        presenter.onMessage(1070, new Bundle());
        assertEquals("message 1070", shown());
        // The reflect start raises the window brightness to 0.6 and shows waiting true.
        presenter.biometricsService.getOnReflectStartListener().onReflectStart();
        assertEquals(0.6f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals("waiting true", shown());
        DetectInfo info = new DetectInfo();
        info.faceSize = new Rect(0, 0, 10, 10);
        // The same face frame is sent twice, yet face is shown only once.
        presenter.onFrameDetected(new ABFaceFrame(info));
        presenter.onFrameDetected(new ABFaceFrame(info));
        assertEquals(1, view.shown.stream().filter("face"::equals).count());

        // With needWaitingForFinish set, a success finish keeps the page open and shows waiting
        // false, and the listener gets success without a finish entry.
        ThemeManager.getInstance().getViewConfig().needWaitingForFinish = true;
        presenter.onFinish(0, new Bundle());
        assertEquals("waiting false", shown());
        assertFalse(activity.isFinishing());
        assertEquals("[success]", host.toString());
    }

    @Test
    public void errorsEndInADialogAStateOrTheirResult() {
        start();
        presenter.onFinish(1012, bundle("K_ERROR_CODE", 1012));
        // 1012 opens a dialog and calls no listener method.
        assertEquals("dialog 1012", shown());
        presenter.onFinish(1061, bundle("K_ERROR_CODE", 1061));
        // 1061 sets the window brightness back to 1 and shows a state entry.
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        Bundle data = bundle("K_ERROR_CODE", 1070);
        data.putBundle("K_RESULT_LOG_DATA", bundle("frames", 9));
        presenter.onFinish(1070, data);
        // shown holds camera, camera parameters and dialog 1012 at indices 0 to 2, so indices 3
        // and 4 are the two state entries.
        assertEquals("[state 1061, state 1070]", view.shown.subList(3, 5).toString());
        // The K_RESULT_LOG_DATA bundle of 1070 reaches the tracker's log bundle (frames 9), and
        // time_show_nav reads 0 rather than the default -1, so that key was written.
        assertEquals(9, EventTracker.getInstance().getLogBundle().getInt("frames"));
        assertEquals(0, EventTracker.getInstance().getLogBundle().getInt("time_show_nav", -1));
        assertFalse(activity.isFinishing());
        presenter.onFinish(1024, bundle("K_ERROR_CODE", 1024));
        // 1024 ends the page with result 162 and reports error 162; 500 ends it with its own code.
        // The single log entry comes before both errors.
        assertEquals(162, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        presenter.onFinish(500, bundle("K_ERROR_CODE", 500));
        assertEquals(500, shadowOf(activity).getResultCode());
        assertEquals("[log, error 162, error 500]", host.toString());
    }

    /** The result code a dialog button ends the page with, RESTART, or 0 for nothing. */
    private int click(int dialog, int button) {
        page();
        presenter.onErrorDetectActionResultButtonClick(dialog, button);
        // Worked case: the right button of 1012 finishes with 158, so 158 is returned; its left
        // button leaves the page open with retryCount above 0, so RESTART is returned.
        return activity.isFinishing() ? shadowOf(activity).getResultCode() : presenter.retryCount > 0 ? RESTART : 0;
    }

    @Test
    public void dialogButtonsMapToResultsOrRestart() {
        // Each row is a dialog code, the expected value for the left button (0), and the one for
        // the right button (1). For 10020 the roles flip, the right button of 1056 to 1063 does
        // nothing, and the unknown code 42 does nothing on either side.
        int[][] table = {{157, 157, 157}, {164, 164, 164}, {170, 170, 170}, {1012, RESTART, 158}, {1024, 162, 162},
                {10002, RESTART, 150}, {10004, RESTART, 163}, {10009, RESTART, 158}, {1056, RESTART, 0},
                {1057, RESTART, 0}, {1061, RESTART, 0}, {1062, RESTART, 0}, {1063, RESTART, 0}, {10010, 152, 152},
                {10011, 102, 102}, {10012, 102, 102}, {10013, 103, 103}, {10014, 154, 154}, {10020, 159, RESTART},
                {10021, 500, 500}, {10022, 151, 151}, {42, 0, 0}};
        for (int[] row : table) {
            assertEquals(row[0] + " right", row[2], click(row[0], 1));
            assertEquals(row[0] + " left", row[1], click(row[0], 0));
        }
        // Besides ending with 102, the left button of 10011 starts the app details settings
        // screen.
        click(10011, 0);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void retriesStopAtTheThreshold() {
        start();
        // The first retry restarts: the phase goes back to OPEN_CAMERA and the two camera entries
        // appear again at indices 2 and 3.
        presenter.onErrorDetectActionResultButtonClick(1012, 0);
        assertEquals(DetectPhase.PHASE_OPEN_CAMERA, presenter.getPhase());
        assertEquals("[camera, camera parameters]", view.shown.subList(2, 4).toString());
        // The second retry passes the threshold of 1, so dialog 1024 is shown instead of a
        // restart, and retryCount counts both clicks as 2.
        presenter.onErrorDetectActionResultButtonClick(1012, 0);
        assertEquals("dialog 1024", shown());
        assertEquals(2, PageComponentHolder.getInstance(ActionComponent.class).getDetectState().retryCount);
    }

    @Test
    public void titleBarSwitchesSoundAndCloses() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Music volume starts at 0. Turning sound on raises it to 2 and logs the earlier volume 0
        // as vol_s, while AudioSettingComponent stays muted.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        presenter.onTitleBarWidgetSoundChanged(false);
        assertTrue(audio().muted);
        presenter.onTitleBarWidgetSoundChanged(true);
        assertFalse(audio().muted);
        assertEquals(2, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(PageComponentHolder.getInstance(AudioSettingComponent.class).muted);
        assertEquals("0", EventTracker.getInstance().getLogBundle().getString("vol_s"));

        // Closing from the title bar reports cancel, finishes the page, and sends an event report
        // with id 10026 as the last one.
        presenter.onTitleBarWidgetCloseClick();
        assertTrue(activity.isFinishing());
        assertEquals("[cancel]", host.toString());
        List<Bundle> reports = EventReporter.getInstance().reports;
        assertEquals("10026", reports.get(reports.size() - 1).getString("id"));
    }

    @Test
    public void framesPassOnlyWhileDetectingAfterTheGuide() {
        // The presenter is rebuilt after setting stepNav, so it starts with the guide step and
        // gets no event listener; the camera stays closed until onNavigationFinished.
        ActionComponent.globalParams.stepNav = true;
        presenter = new FaceDetectPresenter(activity);
        presenter.setView(view);
        start();
        assertFalse(presenter.cameraManager.isCameraOpened());
        assertTrue(shown().startsWith("navigation null ["));
        presenter.onNavigationFinished();
        assertEquals(DetectPhase.PHASE_OPEN_CAMERA, presenter.getPhase());

        // Frames are dropped while stepNavEnabled is true or detecting is false: the counter stays
        // 0 and the phase stays put. Once detecting is true, one frame counts and the phase moves
        // to detecting.
        presenter.stepNavEnabled = true;
        frame();
        presenter.stepNavEnabled = false;
        presenter.detecting = false;
        frame();
        assertEquals(0, presenter.biometricsService.frames);
        assertEquals(DetectPhase.PHASE_OPEN_CAMERA, presenter.getPhase());
        presenter.detecting = true;
        frame();
        assertEquals(1, presenter.biometricsService.frames);
        assertEquals(DetectPhase.PHASE_OPEN_DETECTING, presenter.getPhase());
    }

    @Test
    public void actionPromptRepeatsAfterFiveSeconds() {
        start();
        presenter.onActionStart(ABDetectType.MOUTH, 2, 0);
        // 4999 ms plus 1 ms pins the repeat to exactly 5000 ms after the MOUTH prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertEquals(1, audio().prompts);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, audio().prompts);
        // The BLINK start brings the count to 3; after the 1070 finish, ten idle seconds add no
        // further prompt.
        presenter.onActionStart(ABDetectType.BLINK, 2, 1);
        presenter.onFinish(1070, bundle("K_ERROR_CODE", 1070));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(3, audio().prompts);
    }

    @Test
    public void strategyIsFixedRandomOrGroup() {
        ActionComponent.Params global = ActionComponent.globalParams;
        // A fixed strategy is returned as given while stepAdjust is on. With stepAdjust off,
        // POS_PITCH_UP becomes PITCH_STILL and MOUTH becomes MOUTH_STILL, BLINK stays, and fixed
        // strategies are never written to params.
        global.strategy = new int[] {ABDetectType.POS_PITCH_UP.getValue(), ABDetectType.BLINK.getValue()};
        assertEquals(Arrays.asList(ABDetectType.POS_PITCH_UP, ABDetectType.BLINK), presenter.genStrategy());
        global.stepAdjust = false;
        assertEquals(Arrays.asList(ABDetectType.PITCH_STILL, ABDetectType.BLINK), presenter.genStrategy());
        global.strategy = new int[] {ABDetectType.MOUTH.getValue()};
        assertEquals(Arrays.asList(ABDetectType.MOUTH_STILL), presenter.genStrategy());
        assertFalse(params.containsKey("strategy"));

        global.strategy = null;
        global.stepAdjust = true;
        // With no fixed strategy, actionCount (2) random actions are chosen and stored in params
        // as their int values in order; global.strategy stays null.
        List<ABDetectType> random = presenter.genStrategy();
        int[] stored = params.getIntArray("strategy");
        assertArrayEquals(new int[] {random.get(0).getValue(), random.get(1).getValue()}, stored);
        assertEquals(null, global.strategy);

        // actionCount 0 gives an empty list; with I_ABManager null, genStrategy finishes the
        // activity.
        global.actionCount = 0;
        assertEquals(0, presenter.genStrategy().size());
        ALBiometricsRuntime.I_ABManager = null;
        presenter.genStrategy();
        assertTrue(activity.isFinishing());
    }

    @Override
    public int onBeforeRetry(Bundle params) {
        // Returns 0 and adds nothing to host.
        return 0;
    }

    @Override
    public void onLogRecord(Bundle data) {
        host.add("log");
    }

    @Override
    public void onFinish(int code, boolean waiting) {
        // Records only the code; the waiting flag does not appear in host.
        host.add("finish " + code);
    }

    @Override
    public void onSuccess(Bundle data) {
        host.add("success");
    }

    @Override
    public void onError(int code, Bundle data) {
        host.add("error " + code);
    }

    @Override
    public void onUserCancel() {
        host.add("cancel");
    }
}
