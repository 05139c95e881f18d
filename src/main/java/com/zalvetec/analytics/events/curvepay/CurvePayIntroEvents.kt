/*
 * Builds the screen-view and tap events for setting Curve Pay as default. Each name is the
 * caller's prefix plus a fixed suffix, so prefix "x" gives x_set_curve_pay_as_default and its
 * _continue and _skip taps.
 */
package com.zalvetec.analytics.events.curvepay

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent

object CurvePayIntroEvents {
    fun screenView(prefix: String) = ScreenViewEvent(
        screenName = "${prefix}_set_curve_pay_as_default",
    )

    fun tapContinue(prefix: String) = ButtonClickEvent(
        buttonName = "${prefix}_set_curve_pay_as_default_continue",
    )

    fun tapSkip(prefix: String) = ButtonClickEvent(
        buttonName = "${prefix}_set_curve_pay_as_default_skip",
    )
}
