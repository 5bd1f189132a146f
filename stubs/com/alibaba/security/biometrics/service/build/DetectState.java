/*
 * Stand-in for the liveness engine's state base class (not served): a state of a DetectStateMachine.
 */
package com.alibaba.security.biometrics.service.build;

import android.os.Message;

public abstract class DetectState {

    public final DetectStateMachine stateMachine;

    public DetectState(DetectStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }

    public void enter() {
    }

    public void exit() {
    }

    public boolean handleMessage(Message message) {
        return false;
    }
}
