/*
 * Drives the application-processing screen. A Load intent polls for the application decision in a
 * background coroutine and moves optional open-banking progress steps forward one pass at a time.
 * When the loop ends, it sends a navigation event for the decision or shows a blocking error.
 * onAction sends each intent to load, navigateBack or trackScreenView, and these share
 * analyticsValue for analytics events. The loop and step share the decision result and the polling
 * delay, so an early decision shortens the remaining waits.
 */
package com.zalvetec.credit.ibl.onboardingstatus.processapplication.ui

import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.ibl.common.model.FlexUserState
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showObstructiveGenericError
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.credit.ibl.onboardingstatus.processapplication.model.ProcessApplicationFlexStateResult
import com.zalvetec.credit.ibl.onboardingstatus.processapplication.usecase.GetCurveFlexProcessApplicationStateUseCase
import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract
import com.zalvetec.presenter.UnidirectionalViewPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal class CreditIblOnboardingStatusProcessApplicationViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val getProcessApplicationState: GetCurveFlexProcessApplicationStateUseCase,
    private val getFlexStateUseCase: GetFlexStateUseCase,
) : UnidirectionalViewPresenter() {
    /**
     * Both Load and TrackScreenView set this, so the back-tap event reports whichever value
     * arrived last.
     */
    private var analyticsValue: String = ""
    /**
     * Stops a second polling loop from starting while one is running. Once the job finishes, a new
     * Load can start the loop again.
     */
    private var loadJob: Job? = null
    /**
     * Wait between loop passes in milliseconds, 10000 at start. step halves it once when a
     * decision first arrives, so later waits are 5000.
     */
    var delay: Long = TimeUnit.SECONDS.toMillis(INITIAL_DELAY_IN_SECONDS)
    /**
     * Starts with an empty map, meaning no decision yet, so the first call to step always fetches.
     */
    var processApplicationFlexStateResult: ProcessApplicationFlexStateResult = ProcessApplicationFlexStateResult(emptyMap())

    private fun load(intent: CreditIblOnboardingStatusProcessApplicationIntent.Load) = action {
        analyticsValue = intent.analyticsValue
        if (loadJob?.isActive == true) return@action
        val flexUser = getFlexStateUseCase()
        loadJob = viewModelScope.launch(dispatcherIO) {
            setState(CreditIblOnboardingStatusProcessApplicationState.Loading)
            // The first fetch runs before the loading state is chosen, because hasOpenBanking
            // comes from the fetched result.
            step(flexUser.type)

            setState(
                if (processApplicationFlexStateResult.hasOpenBanking) {
                    CreditIblOnboardingStatusProcessApplicationState.OpenBankingLoading()
                } else {
                    CreditIblOnboardingStatusProcessApplicationState.Loading
                }
            )
            var keepLooping = true
            while (keepLooping) {
                // If the current state is not one of this screen's states, the fallback to Loading
                // ends the loop after one pass.
                val currentState = getState() as? CreditIblOnboardingStatusProcessApplicationState
                    ?: CreditIblOnboardingStatusProcessApplicationState.Loading
                val newState = when (currentState) {
                    is CreditIblOnboardingStatusProcessApplicationState.Loading -> currentState
                    is CreditIblOnboardingStatusProcessApplicationState.OpenBankingLoading -> {
                        // Each later reduce checks the already-advanced predecessor, so a step can
                        // move forward in the same pass in which its prerequisite completes.
                        val linkAccount = currentState.linkAccountStep.reduce()
                        val getAccountData = currentState.getAccountDataStep.reduce { linkAccount.isCompleted }
                        val assessAffordability = currentState.assessAffordabilityStep.reduce {
                            linkAccount.isCompleted && getAccountData.isCompleted
                        }
                        CreditIblOnboardingStatusProcessApplicationState.OpenBankingLoading(
                            linkAccount,
                            getAccountData,
                            assessAffordability,
                        )
                    }
                }
                setState(newState)
                step(flexUser.type)
                // Plain Loading runs exactly one pass. Open-banking loading keeps polling until
                // every step reports complete.
                keepLooping = currentState is CreditIblOnboardingStatusProcessApplicationState.OpenBankingLoading &&
                    !newState.allStepsCompleted()
                if (keepLooping) {
                    // There is no wait after the final pass, so navigation follows at once.
                    delay(delay)
                }
            }

            // The flags are checked in this order, so approved wins over rejected and under review
            // if more than one is true.
            val params = when {
                processApplicationFlexStateResult.isApproved -> CreditIblOnboardingStatusActivityContract.StatusParams.APPROVED
                processApplicationFlexStateResult.isRejected -> CreditIblOnboardingStatusActivityContract.StatusParams.REJECTED
                processApplicationFlexStateResult.isUnderReview -> CreditIblOnboardingStatusActivityContract.StatusParams.UNDER_REVIEW
                else -> null
            }
            if (params == null) {
                LOG.e("Something went wrong while processing application")
                // The error offers NavigateBack as its follow-up intent, which sends the back-tap
                // analytics event and the NavigateBack event.
                showObstructiveGenericError(CreditIblOnboardingStatusProcessApplicationIntent.NavigateBack)
            } else {
                sendEvent(CreditIblOnboardingStatusProcessApplicationEvent.NextDestination(params))
            }
        }
    }

    private fun navigateBack() = action {
        trackCurveEventUseCase.invoke(CreditFlexOnboardingEvents.processApplicationBackButtonTap(analyticsValue))
        sendEvent(CreditIblOnboardingStatusProcessApplicationEvent.NavigateBack)
    }

    /**
     * Moves a step forward by one call to next() only when its prerequisite holds and the step is
     * not yet completed; otherwise returns it unchanged. The default prerequisite is always true.
     */
    fun CreditIblOnboardingStatusProcessApplicationState.OpenBankingLoading.Step.reduce(prerequisite: () -> Boolean = { true }): CreditIblOnboardingStatusProcessApplicationState.OpenBankingLoading.Step {
        return if (prerequisite() && !isCompleted) {
            next()
        } else {
            this
        }
    }

    /**
     * Fetches the result for the user type only while no decision exists. Once a decision is made,
     * later calls do nothing, so the result stays fixed.
     */
    suspend fun step(type: FlexUserState.Type) {
        if (processApplicationFlexStateResult.isDecisionMade) {
            return
        } else {
            processApplicationFlexStateResult = getProcessApplicationState(type)
            if (processApplicationFlexStateResult.isDecisionMade) {
                // Runs only on the fetch that first brings a decision, for example 10000 becoming
                // 5000 ms.
                delay /= 2
            }
        }
    }

    private fun trackScreenView(intent: CreditIblOnboardingStatusProcessApplicationIntent.TrackScreenView) {
        analyticsValue = intent.analyticsValue
        trackCurveEventUseCase.invoke(CreditFlexOnboardingEvents.processApplicationScreenView(analyticsValue))
    }

    fun onAction(intent: CreditIblOnboardingStatusProcessApplicationIntent) {
        when (intent) {
            is CreditIblOnboardingStatusProcessApplicationIntent.Load -> load(intent)
            CreditIblOnboardingStatusProcessApplicationIntent.NavigateBack -> navigateBack()
            is CreditIblOnboardingStatusProcessApplicationIntent.TrackScreenView -> trackScreenView(intent)
        }
    }
}

private const val INITIAL_DELAY_IN_SECONDS = 10L
