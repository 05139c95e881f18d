/*
 * Device details for session events; platform defaults to "Android", manufacturer to
 * Build.MANUFACTURER.
 */
package com.zalvetec.analytics.events.usersession

import android.os.Build

data class UserSession(
    val deviceId: String,
    val downloadOrigin: String,
    val platform: String = "Android",
    val manufacturer: String = Build.MANUFACTURER
)
