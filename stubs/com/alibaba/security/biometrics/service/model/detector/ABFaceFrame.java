/*
 * Stand-in for the face-liveness SDK's ABFaceFrame (not served): one analysed camera frame, as the engine hands it on.
 */
package com.alibaba.security.biometrics.service.model.detector;

import com.alibaba.security.biometrics.service.build.DetectInfo;

public class ABFaceFrame {

    private final DetectInfo detectInfo;

    public ABFaceFrame(DetectInfo detectInfo) {
        this.detectInfo = detectInfo;
    }

    /**
     * A face was found when the detector gave the frame a face rectangle.
     */
    public boolean hasFace() {
        return detectInfo != null && detectInfo.getFaceSize() != null;
    }

    public DetectInfo getDetectInfo() {
        return detectInfo;
    }
}
