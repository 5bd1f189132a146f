/*
 * Tests ReflectDetectEndState, which ends the reflect check when a frame message arrives. It
 * writes a status code and a consecutive-failure count into ReflectStatus, an adjust code into the
 * session's reflect info, and at times a report into EventReporter. All of this lives in static
 * fields, which reset clears before each test so that results do not leak between tests.
 */
package com.alibaba.security.biometrics.service.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Message;

import com.alibaba.security.biometrics.service.model.detector.ABFaceFrame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReflectDetectEndStateTest {

    private final ReflectDetectEndState state = new ReflectDetectEndState(new DetectStateMachine());

    @Before
    public void reset() {
        EventReporter.instance = null;
        ReflectStatus.prevFailTimes = 0;
        ReflectStatus.code = 0;
        ReflectConfig.reflectMode = 0;
        ReflectConfig.reflectILThreshold = 0;
        ReflectConfig.reflectPrevFailThreshold = 0;
    }

    /** Ends a reflect check in a new session; returns the session's reflect info. */
    private DetectSession.ReflectInfo end(float illuminance, int result, int frames, int leftEye, int rightEye) {
        // Each call starts a new session with the given illuminance, so reflect info from an
        // earlier call cannot carry over.
        DetectSession.instance = null;
        DetectSession.getInstance().setIlluminance(illuminance);
        DetectInfo info = new DetectInfo();
        info.recognizeState = result;
        info.frameIndex = frames;
        info.checkState = leftEye;
        info.qualityState = rightEye;
        // The helper puts the result, frame count and two eye states into DetectInfo fields and
        // sends them as an ABFaceFrame in a message with what 9. The state must report that
        // message as handled.
        assertTrue(state.handleMessage(Message.obtain(null, 9, new ABFaceFrame(info))));
        return DetectSession.getInstance().getReflectInfo();
    }

    @Test
    public void passOrFailEndsTheCheck() {
        // Entering sets the session stage to REFLECT_END. A message with what 8 is not handled.
        state.enter();
        assertEquals(DetectStage.REFLECT_END, DetectSession.getInstance().stage);
        assertFalse(state.handleMessage(Message.obtain(null, 8)));

        end(50, 1, 4, 1, 1);
        // Result 1 with 4 frames queues no report, so the first report read below comes from the
        // next call.
        assertEquals(0, EventReporter.getInstance().reports.size());

        ReflectStatus.prevFailTimes = 1;
        end(50, 0, 2, 1, 1);
        // Result 0 gives 887, resets the failure count to 0, and queues a report with id 10040 and
        // 17 entries. The report records the count as it was before the reset.
        assertEquals(887, ReflectStatus.code);
        assertEquals(0, ReflectStatus.prevFailTimes);
        Bundle report = EventReporter.getInstance().reports.get(0);
        assertEquals("10040", report.getString("id"));
        assertEquals(17, report.size());
        assertEquals(1, report.getInt("p_f_times"));

        // 严格模式下无调整码的失败上报 1061
        end(50, 1, 5, 1, 1);
        assertEquals(1061, ReflectStatus.code);
        assertEquals(1, ReflectStatus.prevFailTimes);
        ReflectConfig.reflectMode = 1;
        // In mode 1 the same failing frame gives 887 instead of 1061, and the failure count still
        // rises, to 2.
        end(50, 1, 5, 1, 1);
        assertEquals(887, ReflectStatus.code);
        assertEquals(2, ReflectStatus.prevFailTimes);
    }

    @Test
    public void adjustCodes() {
        ReflectConfig.reflectILThreshold = 100;
        ReflectConfig.reflectPrevFailThreshold = 2;
        // With an illuminance threshold of 100, an illuminance of 300 gives adjust code 400 and
        // status 887.
        assertEquals(400, end(300, 1, 5, 1, 1).getReflectAdjustCode());
        assertEquals(887, ReflectStatus.code);
        // At illuminance 50, both eye states at -1 give 402. Both at 1 give 401 and leave the
        // failure count at 0.
        assertEquals(402, end(50, 1, 5, -1, -1).getReflectAdjustCode());
        assertEquals(401, end(50, 1, 5, 1, 1).getReflectAdjustCode());
        assertEquals(0, ReflectStatus.prevFailTimes);
        // With only one eye state at -1, no adjust code is set (-1) and the status falls to 1061.
        assertEquals(-1, end(50, 1, 5, -1, 1).getReflectAdjustCode());
        assertEquals(1061, ReflectStatus.code);
    }
}
