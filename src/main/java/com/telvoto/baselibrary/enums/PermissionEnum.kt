/*
 * Maps Android manifest permission strings to short Chinese descriptions, with the storage,
 * calendar and location pairs each sharing one description, and offers a reverse lookup from
 * permission string to description.
 */
package com.telvoto.baselibrary.enums

import android.Manifest

enum class PermissionEnum(var permission: String, var description: String) {


    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限"),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限"),
    CAMERA(Manifest.permission.CAMERA, "相机权限"),
    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO, "录音权限"),
    READ_CALENDAR(Manifest.permission.READ_CALENDAR, "日历权限"),
    WRITE_CALENDAR(Manifest.permission.WRITE_CALENDAR, "日历权限"),
    FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, "位置权限"),
    COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION, "位置权限");


    companion object {

        /**
         * Linear scan; an unknown permission yields an empty string rather than null.
         */
        fun findDescByPermission(permission: String): String {
            for (pe in PermissionEnum.values()) {
                if (pe.permission == permission) return pe.description
            }
            return ""
        }
    }

}
