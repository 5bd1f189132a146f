/*
 * Tests how ABParamsHelper turns a Bundle into ALBiometricsParams. A JSON string in
 * biometricsConfig overrides individual bundle values, and some defaults follow from actionCount
 * unless the bundle sets them.
 */
package com.alibaba.security.biometrics.service.build;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alibaba.security.biometrics.service.model.params.ALBiometricsParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ABParamsHelperTest {

    private static ALBiometricsParams params(Bundle bundle) {
        return new ABParamsHelper(bundle).getParams();
    }

    @Test
    public void configOverridesTheBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("actionCount", 3);
        bundle.putInt("imageCount", 4);
        bundle.putBoolean("reflectEnable", true);
        // The config uses its own key names. adjustStep sets stepAdjust, enableReflect sets
        // reflectEnable, actions is pipe-separated into strategy, and the license and template
        // fields are hex strings decoded to bytes.
        bundle.putString("biometricsConfig", "{\"actionCount\": 2, \"actions\": \"1|6\", \"adjustStep\": 1,"
                + " \"imageCount\": -1, \"enableReflect\": 0, \"recapThreshold\": 0.5, \"licenseData\": \"0aff\","
                + " \"licenseTimeData\": \"0g\", \"recognizeTemplateFeature\": \"10\"}");
        ALBiometricsParams p = params(bundle);
        assertEquals(2, p.actionCount);
        assertArrayEquals(new int[] {1, 6}, p.strategy);
        assertTrue(p.stepAdjust);
        // The config's imageCount of -1 does not replace the bundle's 4, so a negative value is
        // ignored. enableReflect 0, however, does turn off the bundle's true.
        assertEquals(4, p.imageCount);
        assertFalse(p.reflectEnable);
        assertEquals(0.5f, p.recapThreshold, 0f);
        // "0aff" decodes to two bytes. "0g" is not valid hex and leaves the field null. "10" ends
        // up in faceRecognizeTargetData rather than a field with the key's name.
        assertArrayEquals(new byte[] {0x0a, (byte) 0xff}, p.licenseData);
        assertNull(p.licenseTimeData);
        assertArrayEquals(new byte[] {0x10}, p.faceRecognizeTargetData);
    }

    @Test
    public void defaultsFollowTheActionCount() {
        Bundle one = new Bundle();
        one.putInt("actionCount", 1);
        // One action, with nothing else set, gives stepAdjust off and both face image checking and
        // recognize retry on.
        ALBiometricsParams p = params(one);
        assertFalse(p.stepAdjust);
        assertTrue(p.faceImgCheckEnable);
        assertTrue(p.faceRecognizeRetry);

        // Explicit bundle values take precedence over the defaults derived from actionCount.
        one.putBoolean("stepAdjust", true);
        one.putBoolean("faceRecognizeRetry", false);
        p = params(one);
        assertTrue(p.stepAdjust);
        assertFalse(p.faceRecognizeRetry);

        Bundle none = new Bundle();
        // Zero actions forces stepAdjust on even though the bundle sets it false, and turns face
        // image checking off.
        none.putInt("actionCount", 0);
        none.putBoolean("stepAdjust", false);
        p = params(none);
        assertTrue(p.stepAdjust);
        assertFalse(p.faceImgCheckEnable);
    }
}
