/*
 * Drives an onboarding screen where the user ticks one or more employment types, holding the ticks
 * in an EmploymentTypeState managed through uniflow action blocks. onViewCreated must run first,
 * because the click handlers use actionOn, which acts only on an existing EmploymentTypeState.
 * Each toggle copies the state, then recomputes whether Continue is enabled and, for the four
 * self-employed kinds, whether the commercial card warning shows. onContinueClicked turns the
 * ticks into a request, submits it through ChangeOnboardingStateUseCase for this step and journey,
 * and sends one event for each result.
 */
package com.zalvetec.onboarding_v2.employment_type.ui

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import io.uniflow.android.AndroidDataFlow

/**
 * The injected step and journey stay fixed for each instance and are sent with every submission.
 */
internal class EmploymentTypeViewModel(
    private val tracker: EmploymentTypeTracker,
    private val changeOnboardingStateUseCase: ChangeOnboardingStateUseCase,
    private val journey: Journey,
    private val step: OnboardingStep.SelectEmploymentType,
) : AndroidDataFlow() {

    fun onViewCreated() {
        action {
            // All nine flags start false, so nothing is selected, Continue is disabled and no
            // loading or warning shows.
            setState(EmploymentTypeState(false, false, false, false, false, false, false, false, false))
            tracker.trackScreenView()
        }
    }

    fun onEmployeeClicked(selected: Boolean) {
        actionOn<EmploymentTypeState> { oldState ->
            val newState = oldState.copy(isEmployeeSelected = selected)
            // Despite its name, disabled holds true when at least one type is ticked; unticking
            // the only selected type, here employee, gives false and turns Continue off.
            val disabled = isContinueEnabled(newState)
            setState(newState.copy(isContinueEnabled = disabled))
        }
    }

    fun onEntrepreneurClicked(selected: Boolean) {
        actionOn<EmploymentTypeState> { oldState ->
            val newState = oldState.copy(isEntrepreneurSelected = selected)
            val disabled = isContinueEnabled(newState)
            // Recomputed from the new copy, so unticking entrepreneur keeps the warning while
            // director, contractor or freelancer is still ticked.
            val warning = showCommercialWarning(newState)
            setState(newState.copy(isContinueEnabled = disabled, showCommercialCardWarning = warning))
        }
    }

    fun onFreelancerClicked(selected: Boolean) {
        actionOn<EmploymentTypeState> { oldState ->
            val newState = oldState.copy(isFreelancerSelected = selected)
            val disabled = isContinueEnabled(newState)
            val warning = showCommercialWarning(newState)
            setState(newState.copy(isContinueEnabled = disabled, showCommercialCardWarning = warning))
        }
    }

    fun onContractorClicked(selected: Boolean) {
        actionOn<EmploymentTypeState> { oldState ->
            val newState = oldState.copy(isContractorSelected = selected)
            val disabled = isContinueEnabled(newState)
            val warning = showCommercialWarning(newState)
            setState(newState.copy(isContinueEnabled = disabled, showCommercialCardWarning = warning))
        }
    }

    fun onDirectorClicked(selected: Boolean) {
        actionOn<EmploymentTypeState> { oldState ->
            val newState = oldState.copy(isDirectorSelected = selected)
            val disabled = isContinueEnabled(newState)
            val warning = showCommercialWarning(newState)
            setState(newState.copy(isContinueEnabled = disabled, showCommercialCardWarning = warning))
        }
    }

    fun onOtherClicked(selected: Boolean) {
        actionOn<EmploymentTypeState> { oldState ->
            val newState = oldState.copy(isOtherSelected = selected)
            val disabled = isContinueEnabled(newState)
            // The warning is not recomputed here or for employee, since it depends only on four
            // flags that these toggles leave unchanged, so the old value stays correct.
            setState(newState.copy(isContinueEnabled = disabled))
        }
    }

    fun onContinueClicked() {
        actionOn<EmploymentTypeState> {
            tracker.trackNextClicked()
            // Loading is shown before the suspending use case call so the screen reflects the
            // pending request.
            setState(it.copy(showLoading = true))

            // Each ticked flag adds one enum value; with entrepreneur and employee ticked the set
            // is ENTREPRENEUR and EMPLOYEE.
            val selectedEmploymentTypes = mutableSetOf<ChangeStateRequest.SelectEmploymentType.EmploymentType>()
            if (it.isEntrepreneurSelected) {
                selectedEmploymentTypes.add(ChangeStateRequest.SelectEmploymentType.EmploymentType.ENTREPRENEUR)
            }
            if (it.isDirectorSelected) {
                selectedEmploymentTypes.add(ChangeStateRequest.SelectEmploymentType.EmploymentType.DIRECTOR)
            }
            if (it.isFreelancerSelected) {
                selectedEmploymentTypes.add(ChangeStateRequest.SelectEmploymentType.EmploymentType.FREELANCER)
            }
            if (it.isContractorSelected) {
                selectedEmploymentTypes.add(ChangeStateRequest.SelectEmploymentType.EmploymentType.CONTRACTOR)
            }
            if (it.isEmployeeSelected) {
                selectedEmploymentTypes.add(ChangeStateRequest.SelectEmploymentType.EmploymentType.EMPLOYEE)
            }
            if (it.isOtherSelected) {
                selectedEmploymentTypes.add(ChangeStateRequest.SelectEmploymentType.EmploymentType.OTHER)
            }

            val request = ChangeStateRequest.SelectEmploymentType(
                selectedTypes = selectedEmploymentTypes.toSet(),
            )

            val result = changeOnboardingStateUseCase(step, JourneyMapper.toApiOnboardingJourneyType(journey), request)
            // Copies the state read when the action began, so loading turns off while the
            // selections stay as they were at submission.
            setState(it.copy(showLoading = false))

            // Generic errors send ServerError with no message, Specific errors pass the server's
            // message as fallback, and NoInternet gets its own event.
            when (result) {
                is ChangeOnboardingStateUseCase.Result.Success -> sendEvent(EmploymentTypeEvent.Next(result.onboardingState))
                is ChangeOnboardingStateUseCase.Result.Error.Generic -> sendEvent(EmploymentTypeEvent.ServerError(null))
                is ChangeOnboardingStateUseCase.Result.Error.Specific ->
                    sendEvent(
                        EmploymentTypeEvent.ServerError(fallbackMessage = result.changeStateError.message),
                    )
                is ChangeOnboardingStateUseCase.Result.Error.NoInternet -> sendEvent(EmploymentTypeEvent.NoInternet)
            }
        }
    }

    /**
     * True when any of the six types is ticked, and false only when none is.
     */
    private fun isContinueEnabled(state: EmploymentTypeState): Boolean {
        return state.isEntrepreneurSelected ||
            state.isDirectorSelected ||
            state.isFreelancerSelected ||
            state.isContractorSelected ||
            state.isEmployeeSelected ||
            state.isOtherSelected
    }

    /**
     * Covers the four types other than employee and other, so ticking only employee or other gives
     * false.
     */
    private fun showCommercialWarning(state: EmploymentTypeState): Boolean {
        return state.isDirectorSelected ||
            state.isEntrepreneurSelected ||
            state.isContractorSelected ||
            state.isFreelancerSelected
    }
}
