/*
 * Holds the supported currency list for the bottom sheet as a read-only state flow, and forwards a
 * screen-view analytics event. load fetches the list through the use case in viewModelScope and
 * replaces the whole list.
 */
package com.zalvetec.killerFx.currencies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.killerfx.KillerFxEvents
import com.zalvetec.domain.entity.common.Currency
import com.zalvetec.domain.usecase.common.GetSupportedCurrenciesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SupportedCurrenciesViewModel(
    private val getSupportedCurrencies: GetSupportedCurrenciesUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : ViewModel() {
    /**
     * Empty until load emits, so collectors first see no currencies.
     */
    private val _state = MutableStateFlow<List<Currency>>(emptyList())
    val state = _state.asStateFlow()

    fun load() {
        // Each call launches a new coroutine, and the coroutine is cancelled when the view model
        // is cleared.
        viewModelScope.launch {
            _state.emit(getSupportedCurrencies())
        }
    }

    fun trackSupportedCurrenciesScreenView() {
        trackCurveEventUseCase(KillerFxEvents.fxAvailableCurrencies)
    }
}
