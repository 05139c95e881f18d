package com.zalvetec.transactionDetail.permission

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.h_2

/**
 * Reports and requests only the camera permission; callers pass the launcher.
 */
internal interface CameraPermissionHandler : h_2 {
    fun getPermissionState(activity: Activity): PermissionState
    fun requestingPermission(launcher: ActivityResultLauncher<String>)
}
