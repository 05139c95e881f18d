/*
 * Builds the Braze event for Curve Pay being enabled. It carries the given status, passed through
 * unchanged, as its only property under CURVE_PAY_STATUS.
 */
package com.zalvetec.analytics.events.curvepay

import com.zalvetec.analytics.domain.events.BrazeEvent
import com.zalvetec.analytics.domain.events.CurveEventName
import com.zalvetec.analytics.domain.events.CurveEventProperty

object CurvePayEvents {
    fun curvePayEnabledBrazeEvent(status: String) =
        BrazeEvent(
            eventName = CurveEventName.CURVE_PAY_ENABLED,
            eventProperties = mapOf(
                CurveEventProperty.CURVE_PAY_STATUS to status,
            ),
        )
}
