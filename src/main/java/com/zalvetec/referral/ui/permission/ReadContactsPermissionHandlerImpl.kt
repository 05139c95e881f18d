/*
 * Classifies the READ_CONTACTS permission as granted, askable or no longer askable, and launches
 * its request. A stored flag records whether the rationale was ever due, because the platform's
 * rationale check is false both before the first request and after a permanent denial.
 */
package com.zalvetec.referral.ui.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.activity.result.ActivityResultLauncher

import com.zalvetec.referral.ui.permission.ReadContactsPermissionHandler.PermissionState.CANNOT_ASK
import com.zalvetec.referral.ui.permission.ReadContactsPermissionHandler.PermissionState.CAN_ASK
import com.zalvetec.referral.ui.permission.ReadContactsPermissionHandler.PermissionState.GRANTED

internal class ReadContactsPermissionHandlerImpl(
    private val storage: ReadContactsRationaleStorage
) : ReadContactsPermissionHandler {
    override fun getPermissionState(activity: Activity): ReadContactsPermissionHandler.PermissionState {
        return when {
            isGranted(activity) -> GRANTED
            // A stored flag of true with the rationale check now false means the user denied again
            // after already seeing the rationale.
            deniedTwice(activity) -> CANNOT_ASK
            else -> CAN_ASK
        }
    }

    override fun requestingPermission(launcher: ActivityResultLauncher<String>, activity: Activity) {
        launcher.launch(Manifest.permission.READ_CONTACTS)
        // Launch returns before the user answers, so the check below sees the state left by
        // earlier requests; once true is stored, it is kept.
        if (isAlreadyAskedWithRationale()) {
            return
        }

        storage.setAlreadyAskedWithRationale(
            activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
        )
    }

    private fun deniedTwice(activity: Activity) = isAlreadyAskedWithRationale() &&
        !activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)

    private fun isAlreadyAskedWithRationale() = storage.isAlreadyAskedWithRationale()

    private fun isGranted(activity: Activity) = activity.checkSelfPermission(
        Manifest.permission.READ_CONTACTS
    ) == PackageManager.PERMISSION_GRANTED

}
