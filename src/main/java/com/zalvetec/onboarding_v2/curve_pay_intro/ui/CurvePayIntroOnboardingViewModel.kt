/*
 * Drives the Curve Pay intro onboarding screen. It exposes button loading flags as a StateFlow and
 * one-off actions as a SharedFlow, and records an analytics event with the given prefix at
 * creation and on each tap. Continue turns on primary loading, waits, then emits an event asking
 * the observer to set Curve Pay as default. Skip turns on secondary loading and submits false
 * straight away. The public next sends the choice to the onboarding state use case and emits its
 * result.
 */
package com.zalvetec.onboarding_v2.curve_pay_intro.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvepay.CurvePayIntroEvents
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class CurvePayIntroOnboardingViewModel(
    private val changeOnboardingStateUseCase: ChangeOnboardingStateUseCase,
    private val step: OnboardingStep.CurvePayIntro,
    private val journey: JourneyTypeData,
    private val trackEvent: TrackCurveEventUseCase,
    private val analyticsPrefix: String,
) : ViewModel() {

    private val _state = MutableStateFlow(CurvePayIntroState())
    val state: StateFlow<CurvePayIntroState> = _state.asStateFlow()

    /**
     * There is no replay or buffer, so a value emitted while nothing is collecting is lost.
     */
    private val _events = MutableSharedFlow<CurvePayIntroEvent>()
    val events: SharedFlow<CurvePayIntroEvent> = _events.asSharedFlow()

    init { trackEvent(CurvePayIntroEvents.screenView(analyticsPrefix)) }

    fun setCurvePayAsDefault() {
        viewModelScope.launch {
            trackEvent(CurvePayIntroEvents.tapContinue(analyticsPrefix))
            // This replaces the whole state, so any secondary loading flag is cleared as well.
            _state.update { CurvePayIntroState(isPrimaryCtaLoading = true) }
            delay(2.seconds)
            // This suspends until a collector exists, so the SetCurvePayAsDefault event is not
            // dropped when the screen is not yet collecting.
            _events.subscriptionCount.first { it > 0 }
            _events.emit(CurvePayIntroEvent.SetCurvePayAsDefault)
        }
    }

    fun skip() {
        trackEvent(CurvePayIntroEvents.tapSkip(analyticsPrefix))
        _state.update { state -> CurvePayIntroState(isSecondaryCtaLoading = true) }
        next(isCurvePaySetAsDefault = false)
    }


    /**
     * The outcome of the use case picks the event. Error emits ChangeOnboardingStateError carrying
     * the same flag, and leaves the loading flags as they are. Success clears both loading flags,
     * then emits the new onboarding state.
     */
    fun next(isCurvePaySetAsDefault: Boolean) {
        viewModelScope.launch {
            when (val result = changeOnboardingStateUseCase(
                step,
                journey,
                ChangeStateRequest.CurvePayIntro(isCurvePaySetAsDefault)
            )) {
                is ChangeOnboardingStateUseCase.Result.Error -> _events.emit(
                    CurvePayIntroEvent.ChangeOnboardingStateError(isCurvePaySetAsDefault)
                )

                is ChangeOnboardingStateUseCase.Result.Success -> {
                    resetLoading()
                    _events.emit(
                        CurvePayIntroEvent.ChangeOnboardingState(
                            result.onboardingState,
                        )
                    )
                }
            }
        }
    }

    fun resetLoading() {
        _state.update { state -> CurvePayIntroState() }
    }
}
