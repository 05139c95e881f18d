/*
 * Requests the POST_NOTIFICATIONS permission through a caller-supplied launcher on Android 13 and
 * later. If the permission is already granted the optional callback runs. If a rationale is due, a
 * dialog is shown first and the request launches only after OK. Otherwise the request is launched
 * directly, and the result arrives in the launcher's own callback.
 */
package com.zalvetec.common.ui.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zalvetec.common.ui.R
import androidx.core.content.ContextCompat

object PushNotificationsPermission {

    fun FragmentActivity.askNotificationPermission(
        activityResultLauncher: ActivityResultLauncher<String>,
        onPermissionAlreadyGranted: (() -> Unit)? = null,
        @StringRes rationaleTitle: Int? = null,
        @StringRes rationaleMessage: Int? = null
    ) {
        // Below Android 13 nothing happens at all, not even onPermissionAlreadyGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                onPermissionAlreadyGranted?.invoke()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // If a rationale is due but either string resource is null, no dialog appears and
                // no request is launched.
                if (rationaleMessage != null && rationaleTitle != null) {
                    showRationaleDialog(rationaleTitle, rationaleMessage) {
                        activityResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            } else {
                activityResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun FragmentActivity.showRationaleDialog(
        @StringRes rationaleTitle: Int, @StringRes rationaleMessage: Int, onPositiveButton: () -> Unit
    ) {
        AlertDialog.Builder(this).apply {
            setTitle(getString(rationaleTitle))
            setMessage(getString(rationaleMessage))
            // The dialog cannot be cancelled, so it closes only through OK, which always launches
            // the request.
            setCancelable(false)
            setPositiveButton(getString(R.string.ok)) { _, _ -> onPositiveButton() }
            show()
        }
    }
}
