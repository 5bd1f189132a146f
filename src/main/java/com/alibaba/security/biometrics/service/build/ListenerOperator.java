/*
 * Moves detection events onto the main thread. A caller builds a Message with obtainMessage,
 * giving a what code and an optional payload, and passes it to sendMessage, which queues it on a
 * ListenerHandler bound to the main looper. When the message is handled, a static handle method
 * forwards it to a private notify method. That method asks the service for the current listener
 * and calls it only if one is set. The payload type is fixed for each code: ActionInfo for action
 * start and end, MessageInfo for message and finish, and ABImageResult, ABFaceFrame or Bundle for
 * the others that carry data.
 */
package com.alibaba.security.biometrics.service.build;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.security.biometrics.service.ALBiometricsService;
import com.alibaba.security.biometrics.service.model.ALBiometricsEvents;
import com.alibaba.security.biometrics.service.model.detector.ABFaceFrame;
import com.alibaba.security.biometrics.service.model.result.ABImageResult;

/**
 * @description：监听器
 */
public class ListenerOperator implements MessageDispatcher {
    public static final String TAG = "ABListenerOperator";

    /**
     * Created once in the constructor on the main looper, so every listener callback runs on the
     * main thread, whatever thread sent the message.
     */
    public Handler handler;

    /**
     * Queried when each message is handled, not when it is sent, so a listener set or cleared in
     * between decides whether the event is delivered.
     */
    public ALBiometricsService service;

    public ListenerOperator(ALBiometricsService service) {
        this.service = service;
        // The handler gets this operator before the constructor returns; it uses it only when
        // messages arrive, which cannot happen before a message is sent.
        this.handler =
                new ListenerHandler(this, Looper.getMainLooper());
    }

    /**
     * 获取消息对象
     *
     * @param what 消息类型
     * @return 消息对象
     */
    public Message obtainMessage(int what) {
        // Message.obtain takes a message from the pool and sets its target to handler; the payload
        // is left null.
        return Message.obtain(handler, what);
    }

    /**
     * 获取消息对象
     *
     * @param what 消息类型
     * @param obj  消息内容
     * @return 消息对象
     */
    public Message obtainMessage(int what, Object obj) {
        // obj must be the type the handler expects for what; a wrong type throws
        // ClassCastException only later, on the main thread, and only if a listener is registered.
        return Message.obtain(handler, what, obj);
    }

    /**
     * 发送消息
     *
     * @param message 消息对象
     */
    public void sendMessage(Message message) {
        // A null message is ignored; otherwise the message goes to the end of the main queue and
        // is handled asynchronously, in the order sent.
        if (message != null) {
            handler.sendMessage(message);
        }
    }

    /**
     * 处理检测开始事件
     *
     * @param operator 当前操作对象
     * @param message  消息对象
     */
    public static void handleDetectStart(ListenerOperator operator, Message message) {
        // The static handle methods let ListenerHandler reach the private notify methods; each
        // passes the message through unchanged.
        operator.notifyDetectStart(message);
    }

    /**
     * 处理检测连续事件
     *
     * @param operator 当前操作对象
     * @param message  消息对象
     */
    public static void handleDetectContinue(ListenerOperator operator, Message message) {
        operator.notifyDetectContinue(message);
    }

    /**
     * 处理调整阶段开始事件
     *
     * @param operator 当前操作对象
     * @param message  消息对象
     */
    public static void handleAdjustStart(ListenerOperator operator, Message message) {
        operator.notifyAdjustStart(message);
    }

    /**
     * 处理调整阶段结束事件
     *
     * @param operator 当前操作对象
     * @param message  消息对象
     */
    public static void handleAdjustEnd(ListenerOperator operator, Message message) {
        operator.notifyAdjustEnd(message);
    }

    /**
     * 处理动作开始事件
     *
     * @param operator 当前操作对象
     * @param message  消息对象
     */
    public static void handleActionStart(ListenerOperator operator, Message message) {
        operator.notifyActionStart(message);
    }

    /**
     * 处理动作结束事件
     *
     * @param operator 当前操作对象
     * @param message  消息对象
     */
    public static void handleActionEnd(ListenerOperator operator, Message message) {
        operator.notifyActionEnd(message);
    }

    /**
     * 处理识别阶段开始事件
     *
     * @param operator 当前操作对象
     * @param message  消息对象
     */
    public static void handleRecognizeStart(ListenerOperator operator, Message message) {
        operator.notifyRecognizeStart(message);
    }

    /**
     * 处理识别阶段结束事件
     *
     * @param operator 当前操作对象
     * @param message  消息对象
     */
    public static void handleRecognizeEnd(ListenerOperator operator, Message message) {
        operator.notifyRecognizeEnd(message);
    }

    /**
     * 处理反光阶段开始事件
     *
     * @param operator 当前操作对象
     * @param message  消息对象
     */
    public static void handleReflectStart(ListenerOperator operator, Message message) {
        operator.notifyReflectStart(message);
    }

    /**
     * 处理反光阶段结束事件
     *
     * @param operator 当前操作对象
     * @param message  消息对象
     */
    public static void handleReflectEnd(ListenerOperator operator, Message message) {
        operator.notifyReflectEnd(message);
    }

    /**
     * 处理帧检测事件
     *
     * @param operator 当前操作对象
     * @param message  消息对象
     */
    public static void handleFrameDetected(ListenerOperator operator, Message message) {
        operator.notifyFrameDetected(message);
    }

    /**
     * 处理消息事件
     *
     * @param operator 当前操作对象
     * @param message  消息对象
     */
    public static void handleMessageEvent(ListenerOperator operator, Message message) {
        operator.notifyMessage(message);
    }

    /**
     * 处理流程终止事件
     *
     * @param operator 当前操作对象
     * @param message  消息对象
     */
    public static void handleFinish(ListenerOperator operator, Message message) {
        operator.notifyFinish(message);
    }

    /**
     * 处理日志输出事件
     *
     * @param operator 当前操作对象
     * @param message  消息对象
     */
    public static void handleLogRecord(ListenerOperator operator, Message message) {
        operator.notifyLogRecord(message);
    }

    private void notifyDetectStart(Message message) {
        final ALBiometricsEvents.OnDetectStartListener listener =
                service.getOnDetectStartListener();
        if (listener != null) {
            // The detect, adjust, recognize and reflect start and end events carry no payload;
            // only the what code matters.
            listener.onDetectStart();
        }
    }

    private void notifyDetectContinue(Message message) {
        final ALBiometricsEvents.OnDetectContinueListener listener =
                service.getOnDetectContinueListener();
        if (listener != null) {
            // A null obj passes the cast and reaches the listener as null.
            final ABImageResult imageResult = (ABImageResult) message.obj;
            listener.onDetectContinue(imageResult);
        }
    }

    private void notifyAdjustStart(Message message) {
        final ALBiometricsEvents.OnAdjustStartListener listener =
                service.getOnAdjustStartListener();
        if (listener != null) {
            listener.onAdjustStart();
        }
    }

    private void notifyAdjustEnd(Message message) {
        final ALBiometricsEvents.OnAdjustEndListener listener =
                service.getOnAdjustEndListener();
        if (listener != null) {
            listener.onAdjustEnd();
        }
    }

    private void notifyActionStart(Message message) {
        final ALBiometricsEvents.OnActionStartListener listener =
                service.getOnActionStartListener();
        if (listener != null) {
            final ActionInfo action = (ActionInfo) message.obj;
            // Unlike the image cast, a null obj fails here with NullPointerException, because its
            // fields are read directly.
            listener.onActionStart(action.detectType, action.actionIndex, action.actionCode);
        }
    }

    private void notifyActionEnd(Message message) {
        final ALBiometricsEvents.OnActionEndListener listener = service.getOnActionEndListener();
        if (listener != null) {
            final ActionInfo action = (ActionInfo) message.obj;
            // Reads the same three ActionInfo fields as the start event.
            listener.onActionEnd(action.detectType, action.actionIndex, action.actionCode);
        }
    }

    private void notifyRecognizeStart(Message message) {
        final ALBiometricsEvents.OnRecognizeStartListener listener =
                service.getOnRecognizeStartListener();
        if (listener != null) {
            listener.onRecognizeStart();
        }
    }

    private void notifyRecognizeEnd(Message message) {
        final ALBiometricsEvents.OnRecognizeEndListener listener =
                service.getOnRecognizeEndListener();
        if (listener != null) {
            listener.onRecognizeEnd();
        }
    }

    private void notifyReflectStart(Message message) {
        final ALBiometricsEvents.OnReflectStartListener listener =
                service.getOnReflectStartListener();
        if (listener != null) {
            listener.onReflectStart();
        }
    }

    private void notifyReflectEnd(Message message) {
        final ALBiometricsEvents.OnReflectEndListener listener =
                service.getOnReflectEndListener();
        if (listener != null) {
            listener.onReflectEnd();
        }
    }

    private void notifyFrameDetected(Message message) {
        final ALBiometricsEvents.OnFrameDetectedListener listener =
                service.getOnFrameDetectedListener();
        if (listener != null) {
            final ABFaceFrame faceFrame = (ABFaceFrame) message.obj;
            // A null obj passes the cast and reaches the listener as null, as with the image
            // result.
            listener.onFrameDetected(faceFrame);
        }
    }

    private void notifyMessage(Message message) {
        final ALBiometricsEvents.OnMessageListener listener = service.getOnMessageListener();
        if (listener != null) {
            final MessageInfo msg = (MessageInfo) message.obj;
            // The code and the extra Bundle are unpacked from MessageInfo; extra is passed on as
            // stored, null included.
            listener.onMessage(msg.code, msg.extra);
        }
    }

    private void notifyFinish(Message message) {
        final ALBiometricsEvents.OnFinishListener listener = service.getOnFinishListener();
        if (listener != null) {
            final MessageInfo msg = (MessageInfo) message.obj;
            // Shares the MessageInfo payload with notifyMessage; nothing here clears the queue, so
            // messages already queued behind it are still delivered.
            listener.onFinish(msg.code, msg.extra);
        }
    }

    private void notifyLogRecord(Message message) {
        final ALBiometricsEvents.OnLogRecordListener listener = service.getOnLogRecordListener();
        if (listener != null) {
            final Bundle bundle = (Bundle) message.obj;
            // The Bundle is passed on unchanged; a null obj reaches the listener as null.
            listener.onLogRecord(bundle);
        }
    }
}
