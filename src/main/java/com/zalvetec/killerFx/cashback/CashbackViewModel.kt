/*
 * Forwards the cashback sheet's two analytics events, screen view and upgrade tap, to the injected
 * tracking use case; it keeps no state of its own.
 */
package com.zalvetec.killerFx.cashback

import androidx.lifecycle.ViewModel
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.killerfx.KillerFxEvents

class CashbackViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : ViewModel() {

    fun trackCashbackInfoScreenView() {
        trackCurveEventUseCase(KillerFxEvents.fxCashbackView)
    }

    fun trackCashbackInfoUpgradeTap() {
        trackCurveEventUseCase(KillerFxEvents.fxCashbackInfoUpgradeTap)
    }
}
