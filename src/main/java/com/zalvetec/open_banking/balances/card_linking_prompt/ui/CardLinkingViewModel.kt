/*
 * Loads eligible card details on each init call, merges them into the given account connection
 * model, and sets one of two bottom-sheet states. Failures come out only as one-shot events and
 * set no state. Loading events bracket the work. The click handlers only send analytics events and
 * touch no state, so they can be called in any order relative to init.
 */
package com.zalvetec.open_banking.balances.card_linking_prompt.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.aisp.OpenBankingEvents
import com.zalvetec.data.openBanking.repository.results.GetEligibleCardsResult
import com.zalvetec.data.openBanking.usecases.GetEligibleCardDetails
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountConnectionUIModel
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountConnectionUIModelMapper

import io.uniflow.android.AndroidDataFlow

class CardLinkingViewModel(
    private val getEligibleCardDetails: GetEligibleCardDetails,
    private val accountConnectionUIModelMapper: AccountConnectionUIModelMapper,
    private val trackCurveEvent: TrackCurveEventUseCase,
) : AndroidDataFlow() {

    fun init(accountConnectionUIModel: AccountConnectionUIModel) {
        action {
            sendEvent(CardLinkingBottomSheetEvents.ShowLoading)
            // Failure and NoInternet only send an event and keep whatever state was set before, so
            // a failed call does not clear a sheet that is already showing.
            when (val eligibleCardsResult = getEligibleCardDetails.invoke()) {
                is GetEligibleCardsResult.Failure -> sendEvent(CardLinkingBottomSheetEvents.Failure)
                is GetEligibleCardsResult.NoInternet -> sendEvent(CardLinkingBottomSheetEvents.NoInternet)
                is GetEligibleCardsResult.Success -> {
                    // The state and the linked check below use the model returned by the mapper,
                    // not the one passed to init.
                    val model = accountConnectionUIModelMapper.insertLinkedCardNickname(
                        model = accountConnectionUIModel,
                        cardDetailsList = eligibleCardsResult.eligibleCards,
                    )
                    // One linked primary account is enough: with linkedCardIDs "" and "c1" the
                    // result is HasLinkedAccounts. An empty primaryAccounts list makes any return
                    // false, which gives NoLinkedAccounts.
                    if (model.primaryAccounts.any { it.linkedCardID.isNotEmpty() }) {
                        // The view event is tracked before the state is set, and only in this
                        // branch, so each init sends at most one screen-view event.
                        trackOnAtLeastOneAccountLinkedView()
                        setState(
                            CardLinkingBottomSheetState.HasLinkedAccounts(
                                accountConnectionUIModel = model,
                            )
                        )
                    } else {
                        trackCardLinkingPromptView()
                        setState(
                            CardLinkingBottomSheetState.NoLinkedAccounts(
                                accountConnectionUIModel = model,
                            )
                        )
                    }
                }
            }
            // Sent after every branch of the when, so the loading indicator from the start of the
            // action is hidden on failure and on success.
            sendEvent(CardLinkingBottomSheetEvents.HideLoading)
        }
    }

    fun onButtonDoneClick() {
        trackCurveEvent(OpenBankingEvents.openBankingManageLinkedCardsDoneTap)
    }

    fun onButtonNotNowClick() {
        trackCurveEvent(OpenBankingEvents.openBankingManageLinkedCardsNotNowTap)
    }

    fun trackOnLinkCardClick() {
        trackCurveEvent(OpenBankingEvents.openBankingManageLinkedCardsContinueTap)
    }

    private fun trackCardLinkingPromptView() {
        trackCurveEvent(OpenBankingEvents.openBankingEmptyLinkedCardsScreen)
    }

    private fun trackOnAtLeastOneAccountLinkedView() {
        trackCurveEvent(OpenBankingEvents.openBankingManageLinkedCardsScreen)
    }
}
