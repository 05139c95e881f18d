/*
 * Turns each CurvePayState collected from a flow into calls on CurvePayViewModel. These calls
 * start initialisation, choose between a status check and onboarding, record provisioning, forward
 * UI events and retry enrollment on errors. It keeps no state of its own: the retry counter,
 * params and preferences all live on the view model, which it reads and writes directly.
 */
package com.zalvetec.curvepay.presentation

import com.zalvetec.core.logs.LOG
import com.zalvetec.curvepay.model.CurvePayState
import com.zalvetec.navigation.curve_pay.EntryPoint
import kotlinx.coroutines.flow.FlowCollector

internal class CurvePayStateCollector(
    private val viewModel: CurvePayViewModel
) : FlowCollector<CurvePayState> {
    override suspend fun emit(value: CurvePayState) {
        LOG.i("CurvePayViewModel: collecting state: $value")

        when (value) {
            is CurvePayState.NotInitialised -> {
                viewModel.curvePayManager.init()
            }

            is CurvePayState.InitialisationError -> {
                viewModel.onInitialisationError()
            }

            is CurvePayState.InitialisationComplete -> {

                // A null params or any entry point other than HuaweiDeepLink opens onboarding.
                // Only the Huawei deep link asks the manager for the current status instead.
                when (viewModel.params?.entryPoint) {
                    EntryPoint.HuaweiDeepLink -> viewModel.curvePayManager.getCurrentStatus()
                    else -> {
                        viewModel.sendEvent(
                            CurvePayViewEvent.NavigateToOnboarding(
                                value.paymentServiceEnabled,
                                viewModel.hideEnableLater
                            )
                        )
                    }
                }
            }

            is CurvePayState.EnableCurvePay -> {
                viewModel.enableCurvePay(false)
            }

            is CurvePayState.TermsAndConditions -> {
                viewModel.curvePayManager.digitiseCard(true)
            }

            is CurvePayState.Event -> {
                viewModel.sendEvent(CurvePayViewEvent.StatusUpdate(value.description))
            }

            is CurvePayState.Loading -> {
                viewModel.sendEvent(CurvePayViewEvent.Loading(value.isLoading))
            }

            is CurvePayState.ProvisioningState -> {
                // Stores true only for Provisioned, and any other provisioning state writes false.
                // The write happens before the view model processes the state.
                viewModel.applicationPreferences.curvePayCardProvisioned = value == CurvePayState.ProvisioningState.Provisioned
                viewModel.processProvisioningStates(value)
            }

            is CurvePayState.FundingSourceDetails -> {
                // An empty image URL skips the update, so the last four digits are not shown
                // either.
                if (value.fundingSourceImageUrl.isNotEmpty()) {
                    viewModel.setState(
                        CurvePayViewState.FundingSourceDetails(
                            value.fundingSourceImageUrl,
                            value.lastFourDigits
                        )
                    )
                }
            }

            is CurvePayState.OnboardingComplete -> {
                viewModel.onOnboardingComplete()
            }

            is CurvePayState.AuthenticationPayload -> {
                viewModel.onAuthenticationPayload(value)
            }

            is CurvePayState.Error.WalletEnrollmentFailed,
            is CurvePayState.Error.EnrollmentFailed,
            is CurvePayState.Error.GenericFailure,
            is CurvePayState.Error.DigitisationFailed -> {
                // first check yellow flow
                if (value is CurvePayState.Error.DigitisationFailed && value.isYellowFlow) {
                    // Yellow-flow digitisation failures return here without reading or changing
                    // the retry counter.
                    viewModel.onYellowFlowError()
                    return
                }

                // With the counter at 0, 1 and 2, enrollment restarts and the counter goes up by
                // one, so three retries run. The next error sees 3, resets the counter to 0 and
                // reports an irrecoverable error. Nothing in this collector resets the counter on
                // success.
                if (viewModel.errorRetryCount >= 3) {
                    viewModel.errorRetryCount = 0
                    viewModel.onOnboardingIrrecoverableError()
                } else {
                    viewModel.startEnrollment()
                    viewModel.errorRetryCount += 1
                }
            }

            is CurvePayState.Error.OperationTimedOut -> {
                // A timeout exits the payment flow without any retry.
                viewModel.sendEvent(CurvePayViewEvent.ExitPaymentFlow)
            }

            is CurvePayState.ExitCurvePay -> {
                viewModel.sendEvent(CurvePayViewEvent.ExitCurvePay)
            }
            // Token, user-details and deletion states only drive background reprovisioning.
            else -> Unit
        }
    }
}
