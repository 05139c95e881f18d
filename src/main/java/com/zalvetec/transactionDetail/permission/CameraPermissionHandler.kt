/*
 * Contract for reading the camera permission state and launching its request; implementations are
 * also lifecycle observers.
 */
package com.zalvetec.transactionDetail.permission

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver

internal interface CameraPermissionHandler : DefaultLifecycleObserver {
    fun getPermissionState(activity: Activity): PermissionState
    fun requestingPermission(launcher: ActivityResultLauncher<String>)
}
