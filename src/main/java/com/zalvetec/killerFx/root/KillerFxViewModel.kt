/*
 * Holds the killer FX screen state and sends analytics events, choosing between the intro and main
 * destinations from a stored preference. Until init is called, state holds the default
 * KillerFxState. setIntroScreenSeen saves the flag but does not change state, so Main is only
 * chosen on a later init call.
 */
package com.zalvetec.killerFx.root

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.killerfx.KillerFxEvents
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.killerFx.KillerFxNavigationItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.navigation.NavDestination

internal class KillerFxViewModel(
    private val applicationPreferences: ApplicationPreferences,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(KillerFxState())
    val state: StateFlow<KillerFxState> = _state.asStateFlow()

    fun init() {
        viewModelScope.launch {
            // Only navigationItem is passed, so any other KillerFxState fields take their defaults
            // and replace what was there before.
            _state.emit(
                KillerFxState(
                    navigationItem = if (applicationPreferences.killerFxIntroSeen) {
                        KillerFxNavigationItem.Main
                    } else {
                        KillerFxNavigationItem.Intro
                    },
                ),
            )
        }
    }

    fun onNavigationDestinationChanged(item: NavDestination) {
        // Any route other than these two sends no event.
        when (item.route) {
            KillerFxNavigationItem.Intro.route -> trackCurveEventUseCase(KillerFxEvents.fxIntroScreenView)
            KillerFxNavigationItem.Main.route -> trackCurveEventUseCase(KillerFxEvents.fxSummaryScreenView)
        }
    }

    fun setIntroScreenSeen() {
        trackCurveEventUseCase(KillerFxEvents.fxIntroContinueTap)
        // Only read by init, so the current destination stays as it is until init runs again.
        applicationPreferences.killerFxIntroSeen = true
    }
}
