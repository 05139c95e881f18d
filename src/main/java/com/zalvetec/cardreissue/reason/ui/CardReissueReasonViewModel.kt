/*
 * Runs the card reissue reason screen as a uniflow data flow. The view sends intents to onAction,
 * which moves the state through Loading, Error and Loaded and emits navigation events. Reasons
 * come from the use case as unselected SelectableReason items. Selection, Continue and the Samsung
 * route all read the current Loaded state. The Samsung-provided flag picks both the
 * can-not-reissue message and the route after Continue.
 */
package com.zalvetec.cardreissue.reason.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvecard.cardreissue.CardReissueEvents
import com.zalvetec.cardreissue.R
import com.zalvetec.cardreissue.reason.usecase.GetCardReissueReasonsResult
import com.zalvetec.cardreissue.reason.usecase.GetCardReissueReasonsUseCase
import com.zalvetec.cardreissue.ui.CardReissueState
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import io.uniflow.android.AndroidDataFlow

internal class CardReissueReasonViewModel(
    private val applicationPreferences: ApplicationPreferences,
    private val getCardReissueReasonsUseCase: GetCardReissueReasonsUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase,
) : AndroidDataFlow() {
    /**
     * Single entry point for the view. Error states carry a ctaIntent that the view sends back
     * here, so retry and contact support loop through this same method.
     */
    fun onAction(intent: CardReissueReasonIntent) {
        when (intent) {
            CardReissueReasonIntent.Init -> {
                trackCurveEvent(CardReissueEvents.reasonsScreenView)
                // Init reuses the GetReasons branch, so the screen view is tracked once before the
                // first load, while retries send GetReasons directly and skip tracking.
                onAction(CardReissueReasonIntent.GetReasons)
            }
            is CardReissueReasonIntent.ReasonSelected -> onReasonSelected(intent.cardReissueReason)
            CardReissueReasonIntent.GetReasons -> {
                action {
                    // Loading is set before the suspend call, and every result below replaces it.
                    setState(CardReissueReasonState.Loading)
                    when (val result = getCardReissueReasonsUseCase()) {
                        // Only this error offers ContactSupport instead of a retry, and its
                        // message depends on whether the user was provided by Samsung.
                        GetCardReissueReasonsResult.CanNotReissue -> setState(
                            CardReissueReasonState.Error(
                                title = R.string.generic_error_title,
                                message = if (applicationPreferences.userWasProvidedBySamsung()) {
                                    R.string.card_reissue_reason_can_not_reissue_samsung_pay_description
                                } else {
                                    R.string.card_reissue_reason_can_not_reissue_description
                                },
                                ctaText = R.string.contact_support,
                                ctaIntent = CardReissueReasonIntent.ContactSupport
                            )
                        )
                        GetCardReissueReasonsResult.NoInternet -> setState(
                            CardReissueReasonState.Error(
                                title = R.string.no_internet,
                                message = R.string.no_internet_body,
                                ctaText = R.string.retry,
                                ctaIntent = CardReissueReasonIntent.GetReasons
                            )
                        )
                        GetCardReissueReasonsResult.ServerError -> setState(
                            CardReissueReasonState.Error(
                                title = R.string.generic_error_title,
                                message = R.string.generic_error_v3,
                                ctaText = R.string.retry,
                                ctaIntent = CardReissueReasonIntent.GetReasons
                            )
                        )
                        is GetCardReissueReasonsResult.Success -> {
                            // Every reason starts unselected; ReasonSelected marks one later.
                            val reasons = result.reasons.map { SelectableReason(it) }
                            setState(CardReissueReasonState.Loaded(reasons))
                        }
                    }
                }
            }
            is CardReissueReasonIntent.Continue -> {
                actionDispatcher.actionOn(CardReissueReasonState.Loaded::class) {
                    trackCurveEvent(CardReissueEvents.reasonsContinueTap)
                    // Takes the first selected reason; with nothing selected or an unlisted reason
                    // such as VIRTUAL_CARD_DEFAULT, the else branch sends nothing.
                    when (it.selectableReasons.firstOrNull { it.isSelected }?.reason) {
                        CardReissueReason.DAMAGED -> navigateToNextStep()
                        CardReissueReason.LOST -> navigateToNextStep()
                        CardReissueReason.STOLEN -> navigateToNextStep()
                        // Not-arrived cards go to card tracking and never reach the Samsung check.
                        CardReissueReason.NOT_ARRIVED -> sendEvent(CardReissueReasonEvent.NavigateToTrackCurveCard)
                        else -> Unit
                    }
                }
            }
            is CardReissueReasonIntent.ReorderCard -> {
                // Goes to the next step without its own selection check; for Samsung users the
                // check in navigateSamsungUserToTheNextStep still applies.
                action {
                    navigateToNextStep()
                }
            }
            CardReissueReasonIntent.ContactSupport -> {
                action {
                    sendEvent(CardReissueReasonEvent.ContactSupport)
                }
            }
        }
    }

    /**
     * Samsung-provided users go to address confirmation; all others go to the card selector.
     */
    private suspend fun navigateToNextStep() {
        if (applicationPreferences.userWasProvidedBySamsung()) {
            navigateSamsungUserToTheNextStep()
        } else {
            sendEvent(CardReissueReasonEvent.NavigateToCurveCardSelector)
        }
    }

    /**
     * Sends NavigateToConfirmAddress with PHYSICAL only for a selected reason other than
     * VIRTUAL_CARD_DEFAULT. For example, after ReorderCard with nothing selected, a Samsung user
     * gets no event and stays here.
     */
    private fun navigateSamsungUserToTheNextStep() {
        actionDispatcher.actionOn(CardReissueReasonState.Loaded::class) {
            val selectedReason = it.selectableReasons.firstOrNull { it.isSelected }?.reason
            if (selectedReason != null && selectedReason != CardReissueReason.VIRTUAL_CARD_DEFAULT) {
                sendEvent(CardReissueReasonEvent.NavigateToConfirmAddress(CardReissueState.CardType.PHYSICAL))
            }
        }
    }

    /**
     * Marks each item whose reason equals the chosen one and clears the rest, so choosing LOST
     * after DAMAGED leaves only LOST selected.
     */
    private fun onReasonSelected(reason: CardReissueReason) {
        actionDispatcher.actionOn(CardReissueReasonState.Loaded::class) {
            val selectableReasons = it.selectableReasons
                .map { selectableReason ->
                    selectableReason.copy(
                        isSelected = selectableReason.reason == reason
                    )
                }

            // Passes true as the second argument once a selection is made, unlike the Loaded state
            // built after fetching.
            setState(CardReissueReasonState.Loaded(selectableReasons, true))
        }
    }
}
