/*
 * Checks an activity's app for updates against current and minimum versions, and reports whether
 * in-app updates are supported.
 */
package com.zalvetec.core.utils.updater

import androidx.appcompat.app.AppCompatActivity

interface AppUpdater {

    fun checkForUpdate(
        activity: AppCompatActivity,
        currentVersion: Long,
        minVersion: Long
    )

    fun supportsInAppUpdate(): Boolean
}
