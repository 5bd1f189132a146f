/*
 * Plain JUnit checks of three enums. They cover permission-to-description lookup, label-to-icon
 * lookup with its -1 fallback, and uniqueness of request codes and broadcast actions.
 */
package com.telvoto.baselibrary.enums;

import static org.junit.Assert.assertEquals;

import android.Manifest;

import com.telvoto.baselibrary.R;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class EnumsTest {

    @Test
    public void permissionDescriptions() {
        // Kotlin companion lookup; a permission with no entry, such as READ_CONTACTS, gives an
        // empty string.
        assertEquals("相机权限", PermissionEnum.Companion.findDescByPermission(Manifest.permission.CAMERA));
        assertEquals("位置权限", PermissionEnum.Companion.findDescByPermission(Manifest.permission.ACCESS_COARSE_LOCATION));
        assertEquals("", PermissionEnum.Companion.findDescByPermission(Manifest.permission.READ_CONTACTS));
    }

    @Test
    public void videoLabelIcons() {
        // Labels "1" and "4" map to icons; "0", "9", an empty string and null all give -1 instead
        // of throwing.
        assertEquals(R.mipmap.ic_video_ff, VideoLabelEnum.findResByLabel("1"));
        assertEquals(R.mipmap.ic_video_zz, VideoLabelEnum.findResByLabel("4"));
        assertEquals(-1, VideoLabelEnum.findResByLabel("0"));
        assertEquals(-1, VideoLabelEnum.findResByLabel("9"));
        assertEquals(-1, VideoLabelEnum.findResByLabel(""));
        assertEquals(-1, VideoLabelEnum.findResByLabel(null));
    }

    // 请求码和广播 action 各自只能对应一项, 否则结果会送错地方
    @Test
    public void requestCodesAndActionsAreUnique() {
        Set<Integer> codes = new HashSet<>();
        for (RecordbookRequestEnum e : RecordbookRequestEnum.values()) {
            // Set.add returns false on a repeat, and the description passed as the message names
            // the entry that repeats a request code.
            assertEquals(e.getDescription(), true, codes.add(e.requestCode));
        }
        Set<String> actions = new HashSet<>();
        for (ActionEnum e : ActionEnum.values()) {
            // Same check for actions, using the action string itself as the message.
            assertEquals(e.action, true, actions.add(e.action));
        }
    }
}
