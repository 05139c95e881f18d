package com.zalvetec.credit.debittocredit.earlyaccess.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditWaitlistEvents
import com.zalvetec.credit.debittocredit.earlyaccess.usecase.GetEarlyAccessDataResult
import com.zalvetec.credit.debittocredit.earlyaccess.usecase.GetEarlyAccessDataUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class DebitToCreditEarlyAccessViewModel (
    private val getDebitToCreditEarlyAccessUseCase: GetEarlyAccessDataUseCase,
    private val trackEvent: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter(
    initialState = DebitToCreditEarlyAccessState.Empty
)
{

    private companion object {
        /**
         * Used as both separator and prefix, so every item, the first included, gets its own
         * bullet after a blank line: ["A", "B"] becomes "\n\n• A\n\n• B". An empty list still
         * yields the prefix alone.
         */
        private const val SEPARATOR = "\n\n\u2022 "
    }

    fun onAction(intent: DebitToCreditEarlyAccessIntent){
        when(intent){
            DebitToCreditEarlyAccessIntent.Back -> navigateBack()
            is DebitToCreditEarlyAccessIntent.Load -> load()
            DebitToCreditEarlyAccessIntent.Continue -> onContinue()
        }
    }

    private fun load(){
        action {
            when (val result = getDebitToCreditEarlyAccessUseCase()) {
                is GetEarlyAccessDataResult.Success -> {
                    setState(
                        DebitToCreditEarlyAccessState.Loaded(
                            title = result.title,
                            description = result.description.joinToString(separator = SEPARATOR, prefix = SEPARATOR),
                            cta = result.cta,
                            isBusinessUser = result.isBusinessUser
                        )
                    )
                }
                else -> {
                    // Any non-Success result goes back to Empty, replacing content from an earlier
                    // successful load.
                    setState(DebitToCreditEarlyAccessState.Empty)
                }
            }
            // The screen view is tracked after the state is set, whether or not loading succeeded.
            trackEvent(CreditWaitlistEvents.creditWaitlistEarlyAccessScreen)
        }
    }

    private fun navigateBack(){
        action {sendEvent(DebitToCreditEarlyAccessEvent.NavigateBack)  }
    }

    // Business users go straight to onboarding; everyone else confirms the business purpose first
    private fun onContinue() {
        actionOn<DebitToCreditEarlyAccessState.Loaded> {
            val resolvedAction = DebitToCreditEarlyAccessEvent.NavigateToOnboarding.takeIf { _ -> it.isBusinessUser }
                ?: DebitToCreditEarlyAccessEvent.NavigateToBusinessPurposeConfirmation
            sendEvent(resolvedAction)
            // The CTA is tracked once for either destination.
            trackEvent(CreditWaitlistEvents.creditWaitlistEarlyAccessCta)
        }
    }

}
