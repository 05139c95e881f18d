/*
 * Builds user-session analytics events for three moments: before login or signup, after signup,
 * and after login. Each function wraps its arguments in a UserSession, so platform and
 * manufacturer take their defaults. It then copies the five fields into a UserSessionEvent under
 * its own fixed name.
 */
package com.zalvetec.analytics.events.usersession

import com.zalvetec.analytics.domain.events.UserSessionEvent

object UserSessionEvents {
    fun preLoginSignupAppSession(deviceId: String, downloadOrigin: String) =
        UserSession(deviceId, downloadOrigin).let {
            // The arguments are positional: name, device id, platform, manufacturer, then download
            // origin. This differs from UserSession's field order, so a change on either side must
            // keep this mapping.
            UserSessionEvent(
                "pre_login_signup_app_session",
                it.deviceId,
                it.platform,
                it.manufacturer,
                it.downloadOrigin,
            )
        }

    fun postSignupAppSession(deviceId: String, downloadOrigin: String) =
        UserSession(deviceId, downloadOrigin).let {
            UserSessionEvent(
                "post_signup_app_session",
                it.deviceId,
                it.platform,
                it.manufacturer,
                it.downloadOrigin,
            )
        }

    fun postLoginAppSession(deviceId: String, downloadOrigin: String) =
        UserSession(deviceId, downloadOrigin).let {
            UserSessionEvent(
                "post_login_app_session",
                it.deviceId,
                it.platform,
                it.manufacturer,
                it.downloadOrigin,
            )
        }
}
