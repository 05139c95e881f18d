/*
 * Stores the notification choice in application preferences and returns that same value to the
 * caller.
 */
package com.zalvetec.domain.usecase.user

import com.zalvetec.core.sharedpreferences.ApplicationPreferences

class ToggleUserNotification(
    private val applicationPreferences: ApplicationPreferences
) {

    operator fun invoke(toggle: Boolean): Boolean {
        applicationPreferences.notification = toggle
        return toggle
    }
}
