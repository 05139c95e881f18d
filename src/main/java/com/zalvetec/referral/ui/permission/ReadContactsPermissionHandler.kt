/*
 * Contract for reading the contacts permission state and launching its request, also usable as a
 * lifecycle observer.
 */
package com.zalvetec.referral.ui.permission

import android.app.Activity

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleObserver

interface ReadContactsPermissionHandler : LifecycleObserver {
    /**
     * CANNOT_ASK means the system prompt will no longer appear.
     */
    enum class PermissionState {
        GRANTED, CAN_ASK, CANNOT_ASK
    }

    fun getPermissionState(activity: Activity): PermissionState
    fun requestingPermission(launcher: ActivityResultLauncher<String>, activity: Activity)
}
