/*
 * Tests that ListenerOperator, a Handler, delivers messages sent from a worker thread to the
 * service's listeners on the main looper. Nothing reaches the listeners until the main looper
 * runs. Then the listeners are called in the order the messages were sent, and each message type
 * picks its listener and payload.
 */
package com.alibaba.security.biometrics.service.build;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.alibaba.security.biometrics.service.ALBiometricsService;
import com.alibaba.security.biometrics.service.model.detector.ABDetectType;
import com.alibaba.security.biometrics.service.model.detector.ABFaceFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListenerOperatorTest {

    @Test
    public void eventsReachTheListenersOnTheMainThread() throws Exception {
        final List<String> events = new ArrayList<>();
        // Each listener records a tagged string, so the final list shows both the order of
        // delivery and what each listener received.
        ALBiometricsService service = new ALBiometricsService(RuntimeEnvironment.getApplication(), new Bundle())
                .setOnActionStartListener((type, total, index) -> events.add("start " + type))
                .setOnFrameDetectedListener(frame -> events.add("frame " + frame.hasFace()))
                .setOnMessageListener((id, data) -> events.add("message " + id))
                .setOnFinishListener((id, data) -> events.add("finish " + id));
        final ListenerOperator operator = new ListenerOperator(service);
        Thread engine = new Thread(() -> {
            // The message with what 1 reaches none of the four recorded listeners: five messages
            // are sent but only four events appear.
            operator.sendMessage(operator.obtainMessage(1));
            operator.sendMessage(operator.obtainMessage(5, new ActionInfo(ABDetectType.BLINK, 0, 1)));
            // A default DetectInfo has no face, so the frame listener sees hasFace false.
            operator.sendMessage(operator.obtainMessage(11, new ABFaceFrame(new DetectInfo())));
            operator.sendMessage(operator.obtainMessage(12, new MessageInfo(1090, new Bundle())));
            operator.sendMessage(operator.obtainMessage(13, new MessageInfo(0, null)));
        });
        engine.start();
        // Joining ensures all five messages are queued before the main looper is checked.
        engine.join();
        // Nothing has been delivered yet because delivery waits for the main looper, not the
        // sending thread.
        assertEquals(0, events.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[start BLINK, frame false, message 1090, finish 0]", events.toString());
    }
}
