/*
 * Shows the Curve Pay row when the injected check, given the CurveHCEService class, says the call
 * to action should appear.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.curve_pay_services.usecase.ShouldShowCurvePayCTAUseCase
import com.zalvetec.curvepay.service.CurveHCEService

class GetCurvePayEntryItemUseCase(
    private val isCurvePayEnabled: ShouldShowCurvePayCTAUseCase
) {
    operator fun invoke(): EntryItemAvailability =
        if (isCurvePayEnabled(CurveHCEService::class.java)) {
            EntryItemAvailability.Available(CardListEntry.CurvePay)
        } else {
            EntryItemAvailability.Unavailable
        }
}
