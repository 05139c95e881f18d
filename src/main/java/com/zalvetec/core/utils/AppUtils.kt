/*
 * Reads this process's memory-state importance to test whether it is foregrounded; runIfRelease
 * invokes its block directly.
 */
package com.zalvetec.core.utils

import android.app.ActivityManager

fun isAppInForeground(): Boolean {
    val appProcessInfo = ActivityManager.RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(appProcessInfo)
    return ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND == appProcessInfo.importance
}

fun runIfRelease(block: () -> Unit) {
    block()
}
