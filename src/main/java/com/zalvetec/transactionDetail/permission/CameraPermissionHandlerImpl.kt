package com.zalvetec.transactionDetail.permission

import android.Manifest
import android.app.Activity
import androidx.activity.result.ActivityResultLauncher

internal class CameraPermissionHandlerImpl : CameraPermissionHandler {
    private var requested = false

    private fun deniedTwice(activity: Activity): Boolean {
        return requested && !activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
    }

    private fun isGranted(activity: Activity): Boolean {
        return activity.checkSelfPermission(Manifest.permission.CAMERA) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    /**
     * Granted is checked first, so the rationale flag only matters while the permission is
     * missing; once a request has been made, a false rationale flag maps to CANNOT_ASK.
     */
    override fun getPermissionState(activity: Activity): PermissionState {
        return if (isGranted(activity)) {
            PermissionState.GRANTED
        } else if (deniedTwice(activity)) {
            PermissionState.CANNOT_ASK
        } else {
            PermissionState.CAN_ASK
        }
    }

    override fun requestingPermission(launcher: ActivityResultLauncher<String>) {
        // The launcher has to be registered beforehand; the grant result arrives through its
        // callback, not here.
        requested = true
        return launcher.launch(Manifest.permission.CAMERA)
    }
}
