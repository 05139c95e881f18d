/*
 * Builds new welcome events on each call; prefix "signup" yields "signup_complete_welcome" and
 * "signup_complete_welcome_continue".
 */
package com.zalvetec.analytics.events.welcomeToCurve

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent

object WelcomeToCurveEvents {
    fun screenView(prefix: String) = ScreenViewEvent("${prefix}_complete_welcome")

    fun tapContinue(prefix: String) = ButtonClickEvent("${prefix}_complete_welcome_continue")
}
