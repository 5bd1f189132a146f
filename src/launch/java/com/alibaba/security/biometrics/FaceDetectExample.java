/*
 * Drives two face-detect sessions in a Robolectric activity, one per engine result code, and
 * prints the presenter's phase after each step. Each session sets up the page components and
 * global action parameters, then wires a FaceDetectPresenter to an empty view and a printing host
 * listener. It then feeds the presenter a surface change, one preview frame and a scripted series
 * of engine messages. Those messages wait on the main looper until the test idles it, so each
 * print shows the phase after the messages before it have run.
 */
package com.alibaba.security.biometrics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.security.biometrics.build.ActionComponent;
import com.alibaba.security.biometrics.build.DetectPhase;
import com.alibaba.security.biometrics.build.FaceDetectPresenter;
import com.alibaba.security.biometrics.build.PageComponentHolder;
import com.alibaba.security.biometrics.logic.view.AbsBiometricsParentView;
import com.alibaba.security.biometrics.params.ALBiometricsParams;
import com.alibaba.security.biometrics.service.build.ActionInfo;
import com.alibaba.security.biometrics.service.build.ListenerOperator;
import com.alibaba.security.biometrics.service.build.MessageInfo;
import com.alibaba.security.biometrics.service.model.detector.ABDetectType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A face-detect session in an Activity under Robolectric, with the stand-in engine and camera: one runs to
 * success, one to an error that the user gives up on. Prints the phases and the result codes.
 * Run: mvn -q test -Dtest=FaceDetectExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectExample {

    @Test
    public void run() {
        // The two sessions run one after the other and differ only in the code carried by the
        // engine's final message, and in the dialog step that depends on it.
        session(0);
        session(1012);
    }

    private static void session(int engineResult) {
        System.out.println("== session, engine ends with " + engineResult);
        // setup() takes the activity through create, start and resume, so the presenter is handed
        // a resumed activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageComponentHolder.initInstances();
        PageComponentHolder.dispatchCreate(activity, new ALBiometricsParams());
        ActionComponent.getGlobalParams().actionCount = 2;
        ActionComponent.getGlobalParams().stepAdjust = true;
        ActionComponent.getGlobalParams().retryThreshold = 2;
        Bundle params = new Bundle();
        // Each session installs a fresh, empty Bundle that this lambda returns.
        ALBiometricsRuntime.I_ABManager = () -> params;

        FaceDetectPresenter presenter = new FaceDetectPresenter(activity);
        AbsBiometricsParentView view = new AbsBiometricsParentView(activity) {
        };
        presenter.setView(view);
        presenter.setEventListener(new Host());
        print("created", presenter);
        List<ABDetectType> actions = presenter.genStrategy();
        System.out.println("actions: " + actions);

        // Reports a 720 by 1280 surface with format 0 before any frame arrives.
        presenter.surfaceChanged(view.getSurfaceHolder(), 0, 720, 1280);
        print("surface ready", presenter);
        // Robolectric's camera shadow calls the registered preview callback once with this 16-byte
        // buffer as a single frame.
        shadowOf(presenter.cameraManager.camera).invokePreviewCallback(new byte[16]);
        print("first frame", presenter);

        // 引擎的事件经事件总线到主线程
        ListenerOperator engine = new ListenerOperator(presenter.biometricsService);
        engine.sendMessage(engine.obtainMessage(3));
        // Idling the main looper runs every queued message now; without it the printed phase would
        // not yet reflect the message.
        shadowOf(Looper.getMainLooper()).idle();
        print("adjust", presenter);
        for (int i = 0; i < actions.size(); i++) {
            // Each action gets a message carrying its type, the total action count and its own
            // index, for example index 0 and then 1 for a two-entry list.
            engine.sendMessage(engine.obtainMessage(5, new ActionInfo(actions.get(i), actions.size(), i)));
            shadowOf(Looper.getMainLooper()).idle();
            print("action " + actions.get(i), presenter);
            // No idle follows this message, so it is handled by the next iteration's idle or by
            // the idle after the loop.
            engine.sendMessage(engine.obtainMessage(6, new ActionInfo(actions.get(i), actions.size(), i)));
        }
        Bundle data = new Bundle();
        data.putInt("K_ERROR_CODE", engineResult);
        // The result code travels twice: as the MessageInfo code and under K_ERROR_CODE in the
        // bundle.
        engine.sendMessage(engine.obtainMessage(13, new MessageInfo(engineResult, data)));
        shadowOf(Looper.getMainLooper()).idle();
        print("engine finished", presenter);
        if (presenter.getPhase() == DetectPhase.PHASE_OPEN_DETECT_ERROR) {
            // The error dialog's button is clicked only when the presenter reached the error
            // phase; otherwise this step is skipped.
            presenter.onErrorDetectActionResultButtonClick(engineResult, 1);
            print("user gives up in dialog " + engineResult, presenter);
        }
        System.out.println("view showed: " + view.shown);
        // The shadow's getResultCode reads the code last passed to the activity's setResult.
        System.out.println("result code: " + presenter.getResultCode() + ", activity result: "
                + shadowOf(activity).getResultCode() + ", finishing: " + activity.isFinishing());
        // Release and clear run before the next session calls initInstances again.
        presenter.release();
        PageComponentHolder.clear();
    }

    private static void print(String step, FaceDetectPresenter presenter) {
        System.out.println(step + ": " + presenter.getPhase());
    }

    /** The host app's callback. */
    private static class Host implements ALBiometricsEventListener {
        @Override
        public int onBeforeRetry(Bundle params) {
            return 0;
        }

        @Override
        public void onLogRecord(Bundle data) {
        }

        @Override
        public void onFinish(int code, boolean waiting) {
            System.out.println("host: finish " + code);
        }

        @Override
        public void onSuccess(Bundle data) {
            System.out.println("host: success");
        }

        @Override
        public void onError(int code, Bundle data) {
            System.out.println("host: error " + code);
        }

        @Override
        public void onUserCancel() {
            System.out.println("host: user cancelled");
        }
    }
}
