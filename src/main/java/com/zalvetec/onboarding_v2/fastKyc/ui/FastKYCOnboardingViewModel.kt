/*
 * Runs the FastKYC poll and turns its outcome into either a one-shot event or a UI state change.
 * init launches the poll in viewModelScope and keeps the job. On Success it emits
 * ChangeOnboardingState on events for the fragment to forward; on TryLater it sets showError,
 * which the screen shows as the error dialog.
 */
package com.zalvetec.onboarding_v2.fastKyc.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_v2.fastKyc.usecase.PollFastKYCUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FastKYCOnboardingViewModel(
    private val pollFastKYC: PollFastKYCUseCase,
) : ViewModel() {
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, so the
     * fragment's collector must be running when the poll ends.
     */
    private val _events = MutableSharedFlow<FastKYCOnboardingEvent>()
    val events = _events.asSharedFlow()

    private val _states = MutableStateFlow(FastKYCOnboardingState())
    val state = _states.asStateFlow()

    private var pollJob: Job? = null

    /**
     * A call made while a poll is still running does nothing; otherwise it starts a new poll.
     */
    fun init(
        step: OnboardingStep.FastKYC,
        journeyTypeData: JourneyTypeData,
    ) {
        if (pollJob?.isActive == true) return
        pollJob = viewModelScope.launch {
            when (val result = pollFastKYC(step, journeyTypeData)) {
                is PollFastKYCUseCase.Result.Success -> {
                    _events.emit(
                        FastKYCOnboardingEvent.ChangeOnboardingState(
                            result.onboardingState
                        )
                    )
                }

                PollFastKYCUseCase.Result.TryLater -> {
                    _states.update { it.copy(showError = true) }
                }
            }
        }
    }
}
