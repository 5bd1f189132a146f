/*
 * Robolectric tests for page-level glue: random action selection, the ordered component registry
 * and its start dispatch, guide callbacks that start detection, frame-animation timing and
 * fade-in. Delayed UI work is made to run by advancing the paused main looper's clock for a given
 * number of milliseconds. Because of this, the assertions before and after each idle call see the
 * state just before and just after a scheduled task fires.
 */
package com.alibaba.security.biometrics.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.security.biometrics.component.AudioSettingComponent;
import com.alibaba.security.biometrics.logic.view.ALBiometricsDialogParentView;
import com.alibaba.security.biometrics.logic.view.ALBiometricsParentView;
import com.alibaba.security.biometrics.logic.view.widget.dialog.DialogDetectActionWidget;
import com.alibaba.security.biometrics.service.model.detector.ABDetectType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PageGlueTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        // idleFor advances the main looper's clock by the given span and runs every task posted
        // for that window. Anything due later stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void generatesOneFaceActionAndOneHeadMove() {
        int[] two = DetectActionGenerator.getActionTypes(2);
        // Sorting makes the check independent of generation order. It relies on the face-action
        // codes being numerically lower than the head-move codes, so index 0 is the blink or mouth
        // action and index 1 is the yaw or pitch-up move.
        Arrays.sort(two);
        assertTrue(Arrays.asList(ABDetectType.BLINK, ABDetectType.MOUTH).contains(ABDetectType.valueOf(two[0])));
        assertTrue(Arrays.asList(ABDetectType.POS_YAW, ABDetectType.POS_PITCH_UP).contains(ABDetectType.valueOf(two[1])));
        // For counts of 1 and 0, the array length equals the requested count.
        assertEquals(1, DetectActionGenerator.getActionTypes(1).length);
        assertEquals(0, DetectActionGenerator.getActionTypes(0).length);
    }

    @Test
    public void registryKeepsPriorityOrderAndDispatchesOnceEach() {
        PageComponentHolder.initInstances();
        // Calling initInstances a second time must not add duplicates: the class list is still
        // exactly these seven classes, in this dispatch order.
        PageComponentHolder.initInstances();
        assertEquals(Arrays.asList(ActionComponent.class, CameraComponent.class, LivenessComponent.class,
                FaceDetectComponent.class, AudioSettingComponent.class, ResultComponent.class, ReportComponent.class),
                PageComponentHolder.componentClasses);

        final int[] calls = new int[1];
        // The replacement counts its calls and returns false on the first and true from the second
        // on. This lets the test see whether dispatch stopped.
        PageComponentHolder.instances.put(ReportComponent.class, new ReportComponent() {
            @Override
            public boolean onStart(Activity activity) {
                return ++calls[0] > 1;
            }
        });
        // First dispatch: the report component is reached once and returns false, so the count is
        // 1.
        PageComponentHolder.dispatchStart(null);
        assertEquals(1, calls[0]);
        // 组件返回 true 时分发停止
        PageComponentHolder.instances.put(CameraComponent.class, PageComponentHolder.instances.get(ReportComponent.class));
        // The same counting instance now also sits under CameraComponent, which is earlier in the
        // order. That call is the second, returns true, and stops dispatch before the report
        // entry, so the count stays at 2.
        PageComponentHolder.dispatchStart(null);
        assertEquals(2, calls[0]);
        // Resets the static registry so that the replaced instances do not carry over into other
        // tests.
        PageComponentHolder.clear();
    }

    @Test
    public void guideStartsDetectionAfterTheMaskAnimation() {
        ALBiometricsDialogParentView dialog = new ALBiometricsDialogParentView(context);
        // Clicking start hides the dialog's guide at once, but detection only starts after the
        // mask animation. So running is still false until 400 ms of looper time has passed.
        new DialogGuideCallback(dialog).onStartButtonClick();
        assertEquals(View.GONE, dialog.guideWidget.getVisibility());
        assertFalse(dialog.running);
        idle(400);
        assertTrue(dialog.running);
        new DialogUpdateTask(dialog).run();
        assertFalse(dialog.running);

        ALBiometricsParentView page = new ALBiometricsParentView(context);
        // With mask animation turned off, the parent page shows the mask and starts running
        // synchronously, so no idle call is needed before the checks.
        page.animateMask = false;
        page.maskView.setVisibility(View.INVISIBLE);
        new ParentGuideCallback(page).onStartButtonClick();
        assertEquals(View.VISIBLE, page.maskView.getVisibility());
        assertTrue(page.running);
        new ParentHideTask(page).run();
        assertFalse(page.running);
    }

    @Test
    public void actionAnimationRunsItsTaskWhenAllFramesArePlayed() {
        AnimationDrawable frames = new AnimationDrawable();
        frames.addFrame(new ColorDrawable(1), 100);
        frames.addFrame(new ColorDrawable(2), 200);
        ImageView image = new ImageView(context);
        // An ImageView without an AnimationDrawable gives -1. With the two frames it gives their
        // summed duration, 100 + 200 = 300 ms.
        assertEquals(-1, AnimationUtil.startFrameAnimation(image));
        image.setImageDrawable(frames);
        assertEquals(300, AnimationUtil.startFrameAnimation(image));

        DialogDetectActionWidget widget = new DialogDetectActionWidget(context);
        widget.actionAnimation = frames;
        // Running the action posts finishTask to fire after the animation's full 300 ms. At 299 ms
        // it is still pending, and one more millisecond runs it, after which the field is cleared
        // to null.
        new DetectActionRunnable(widget).run();
        idle(299);
        assertNotNull(widget.finishTask);
        idle(1);
        assertNull(widget.finishTask);
    }

    @Test
    public void fadeInShowsTheViewWhenItStarts() {
        View view = new View(context);
        view.setVisibility(View.INVISIBLE);
        // fadeIn does not change visibility synchronously. The view becomes visible once the
        // animation starts, which has happened after 20 ms of looper time.
        AnimationUtil.fadeIn(view, 100);
        assertEquals(View.INVISIBLE, view.getVisibility());
        idle(20);
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
