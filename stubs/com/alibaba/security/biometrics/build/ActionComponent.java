/*
 * Stand-in for the face-liveness SDK's ActionComponent (not served): the session's action params, shared by
 * the page, and the state of the detection.
 */
package com.alibaba.security.biometrics.build;

@Priority(priority = 100)
public class ActionComponent extends PageComponent {

    public static Params globalParams = new Params();
    public final State detectState = new State();

    public static Params getGlobalParams() {
        return globalParams;
    }

    public Params getParams() {
        return globalParams;
    }

    public State getDetectState() {
        return detectState;
    }

    public static class Params {
        public boolean reachBusinessRetryLimit;
        public String userName;
        public boolean stepNav;
        public int[] strategy;
        public int actionCount;
        public boolean stepAdjust;
        public int retryThreshold;
    }

    public static class State {
        public int retryCount;
        public boolean surfaceReady;

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public void setSurfaceReady(boolean surfaceReady) {
            this.surfaceReady = surfaceReady;
        }
    }
}
