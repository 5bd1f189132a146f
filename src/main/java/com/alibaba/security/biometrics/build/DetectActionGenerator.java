/*
 * Builds a random sequence of liveness actions. getRandomActions picks one code from firstActions
 * and one from secondActions, shuffles their order with a coin flip and trims the list to the
 * requested count. getActionTypes then maps each code through toDetectType to its ABDetectType
 * value. Both code arrays are public static and shared by every caller.
 */
package com.alibaba.security.biometrics.build;

import com.alibaba.security.biometrics.service.model.detector.ABDetectType;
import com.alibaba.security.common.log.Logging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 生成，获取检测动作
 */
public class DetectActionGenerator {

    public static final String TAG = "Na";

    // 动作编号，对应 toDetectType：0 眨眼，1 张嘴
    public static int[] firstActions = new int[] {0, 1};
    // 动作编号，对应 toDetectType：5 POS_YAW，6 POS_PITCH_UP
    public static int[] secondActions = new int[] {5, 6};

    /**
     * 生成指定长度的随机活体动作
     *
     * @param length 想要获取的活体动作个数
     * @return 随机活体动作列表
     */
    public static int[] getActionTypes(int length) {
        List<Integer> detectType = getRandomActions(length);
        int[] actions = new int[length];
        for (Integer type : detectType) {
            ABDetectType abType = toDetectType(type);
            // indexOf finds the right slot because the two picked codes come from different arrays
            // and so never repeat. When length exceeds the list size, the extra slots keep 0; for
            // example, length 3 gives [x, y, 0].
            actions[detectType.indexOf(type)] = abType.getValue();
        }
        return actions;
    }

    public static ABDetectType toDetectType(int type) {
        // A code outside 0–7 matches no case and returns DONE.
        ABDetectType value = ABDetectType.DONE;
        switch (type) {
            case 0:
                value = ABDetectType.BLINK;
                break;
            case 1:
                value = ABDetectType.MOUTH;
                break;
            case 2:
                value = ABDetectType.POS_PITCH;
                break;
            case 3:
                value = ABDetectType.POS_YAW_LEFT;
                break;
            case 4:
                value = ABDetectType.POS_YAW_RIGHT;
                break;
            case 5:
                value = ABDetectType.POS_YAW;
                break;
            case 6:
                value = ABDetectType.POS_PITCH_UP;
                break;
            case 7:
                value = ABDetectType.POS_PITCH_DOWN;
                break;
            default:
                // do nothing
        }
        return value;
    }

    /**
     * 随机生成不大于count数量的活体动作组合
     *
     * @param count 需要生成的活体动作数量
     * @return
     */
    public static List<Integer> getRandomActions(int count) {
        // 从每个随机区间随机选择1个动作汇总，然后随机选择顺序
        List<Integer> actions = new ArrayList<Integer>();
        Random random = new Random();

        // nextInt(2) yields index 0 or 1, so each array must hold at least two entries.
        int A = firstActions[random.nextInt(2)];
        int B = secondActions[random.nextInt(2)];

        actions.add(A);
        actions.add(B);
        // With the default arrays every firstActions code is smaller than every secondActions
        // code. Sorting therefore keeps A before B, and reversing puts B first; for example, A=1
        // and B=6 gives [1, 6] or [6, 1].
        switch (random.nextInt(2)) {
            case 0: // 升序
                Collections.sort(actions);
                break;
            case 1: // 逆序
                Collections.reverse(actions);
                break;
            default:
                // do nothing
        }
        // A count of 0 or less empties the list. A count of 1 keeps only the tail, so [6, 1]
        // becomes [1], and a count of 2 or more keeps both.
        while (actions.size() > count && actions.size() > 0) { // 去掉列表头部的元素，尽量保证随机性
            actions.remove(0);
        }
        Logging.d(TAG, "getRandom... random action list: " + actions);
        return actions;
    }
}
