package com.huxt.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 运行时权限检查
 */
public class PermissionCheck {

    /**
     * Whether the permission is not granted to the app.
     */
    public static boolean lacksPermission(Context context, String permission) {
        // True means the permission must still be requested; a granted permission returns false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
}
