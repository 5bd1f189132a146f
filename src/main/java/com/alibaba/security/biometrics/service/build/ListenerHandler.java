/*
 * Runs on the Looper given to it, which ListenerOperator sets to the main looper. Each message's
 * what code from 1 to 14 selects a static handle method on ListenerOperator; that method reads the
 * current listener from the service and calls it if one is set. Any other code goes to the default
 * Handler behaviour.
 */
package com.alibaba.security.biometrics.service.build;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 监听器消息处理的Handler，用于调用监听器回调函数
 *
 * @ClassName ListenerHandler
 */
public class ListenerHandler extends Handler {
    /**
     * The operator that created this handler; every dispatch passes it as the first argument.
     */
    public final ListenerOperator listenerOperator;

    public ListenerHandler(ListenerOperator listenerOperator, Looper looper) {
        super(looper);
        this.listenerOperator = listenerOperator;
    }

    @Override
    public void handleMessage(Message message) {
        // Codes must match the what values given to ListenerOperator.obtainMessage; e.g. what 5
        // with an ActionInfo obj ends in notifyActionStart, which casts obj to ActionInfo.
        switch (message.what) {
            case 1:
                ListenerOperator.handleDetectStart(listenerOperator, message);
                break;
            case 2:
                ListenerOperator.handleDetectContinue(listenerOperator, message);
                break;
            case 3:
                ListenerOperator.handleAdjustStart(listenerOperator, message);
                break;
            case 4:
                ListenerOperator.handleAdjustEnd(listenerOperator, message);
                break;
            case 5:
                ListenerOperator.handleActionStart(listenerOperator, message);
                break;
            case 6:
                ListenerOperator.handleActionEnd(listenerOperator, message);
                break;
            case 7:
                ListenerOperator.handleRecognizeStart(listenerOperator, message);
                break;
            case 8:
                ListenerOperator.handleRecognizeEnd(listenerOperator, message);
                break;
            case 9:
                ListenerOperator.handleReflectStart(listenerOperator, message);
                break;
            case 10:
                ListenerOperator.handleReflectEnd(listenerOperator, message);
                break;
            case 11:
                ListenerOperator.handleFrameDetected(listenerOperator, message);
                break;
            case 12:
                ListenerOperator.handleMessageEvent(listenerOperator, message);
                break;
            case 13:
                ListenerOperator.handleFinish(listenerOperator, message);
                break;
            case 14:
                ListenerOperator.handleLogRecord(listenerOperator, message);
                break;
            default:
                // Codes outside 1 to 14 reach Handler.handleMessage, whose base implementation
                // does nothing, so such messages are dropped.
                super.handleMessage(message);
        }
    }
}
