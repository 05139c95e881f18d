/*
 * Drives a screen where the user chooses which eligible card a bank account is linked to as a
 * funding source, or chooses "none" to unlink it. init loads the eligible cards and stores them in
 * an Init state together with the account and connection id. onCardSelected and
 * onNoCardItemSelected run through actionOn for that Init state, so they act only after a
 * successful load. Each calls the link or unlink use case, then either writes an updated card list
 * back into the state or re-emits the old state after sending an error event. Loading indicators
 * and outcomes reach the view as one-off events, and each user step also sends an analytics event.
 */
package com.zalvetec.open_banking.manage_accounts.link_card.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.aisp.OpenBankingEvents
import com.zalvetec.data.openBanking.repository.models.ExpiryModel
import com.zalvetec.data.openBanking.repository.models.WalletCardModel
import com.zalvetec.data.openBanking.repository.results.GetEligibleCardsResult
import com.zalvetec.data.openBanking.repository.results.LinkAccountToFundingSourceResult
import com.zalvetec.data.openBanking.repository.results.UnlinkAccountToFundingSourceResult
import com.zalvetec.data.openBanking.usecases.GetEligibleCardDetails
import com.zalvetec.data.openBanking.usecases.LinkCardToFundingSourceUseCase
import com.zalvetec.data.openBanking.usecases.UnlinkCardToFundingSourceUseCase
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.manage_accounts.link_card.ui.models.EligibleCard
import com.zalvetec.open_banking.manage_accounts.link_card.ui.models.EligibleCardMapper
import com.zalvetec.open_banking.manage_accounts.link_card.ui.models.ExpiryUIModel
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountUIModel
import kotlinx.coroutines.delay
import io.uniflow.android.AndroidDataFlow

/**
 * Pause between writing the updated card list and sending the success event, used by both the link
 * and the unlink paths.
 */
private const val ON_SUCCESS_DELAY_MILLIS = 150L

class LinkCardViewModel(
    private val getEligibleCardsDetails: GetEligibleCardDetails,
    private val linkAccountToFundingSourceUseCase: LinkCardToFundingSourceUseCase,
    private val unlinkCardToFundingSourceUseCase: UnlinkCardToFundingSourceUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase
) : AndroidDataFlow(), EligibleCardMapper {

    /**
     * Must run before either selection handler: until an Init state has been set, their actionOn
     * blocks do nothing.
     */
    fun init(
        account: AccountUIModel,
        accountConnectionId: Int
    ) {
        action {
            sendEvent(LinkCardEvents.ShowLoading)

            val eligibleCardsResult = getEligibleCardsDetails.invoke()
            when (eligibleCardsResult) {
                is GetEligibleCardsResult.Success -> {
                    // The account's linked card id is passed to the mapper along with the loaded
                    // cards, and the view is tracked only on this success path.
                    val eligibleCards = eligibleCardsResult.eligibleCards.toEligibleCardsList(account.linkedCardID)
                    trackLinkCardView()
                    setState(
                        LinkCardStates.Init(
                            eligibleCards = eligibleCards,
                            account = account,
                            accountConnectionId = accountConnectionId
                        )
                    )
                }

                // Neither failure sets a state or sends an error event, so the screen keeps no
                // card list and the selection handlers stay inert.
                GetEligibleCardsResult.Failure,
                GetEligibleCardsResult.NoInternet -> Unit
            }

            // Placed after the when, so the loading indicator is hidden on every outcome.
            sendEvent(LinkCardEvents.HideLoading)
        }
    }

    fun onCardSelected(selectedEligibleCard: EligibleCard) {
        actionDispatcher.actionOn(LinkCardStates.Init::class) { state ->
            trackLinkCardSelected()
            val eligibleCards = state.eligibleCards
            val isSelected = selectedEligibleCard

            // Only cards whose id matches the tapped card show loading. For example, cards A, B, C
            // with B tapped give isLoading false, true, false. This list travels only in the event
            // and is never written to the state.
            val selectingCardItems = eligibleCards.map { eligibleCard ->
                eligibleCard.copy(isLoading = eligibleCard.id == isSelected.id)
            }
            sendEvent(LinkCardEvents.ShowCardLoading(loadingEligibleCardsList = selectingCardItems))

            // A null account id is sent as 0.
            val result = linkAccountToFundingSourceUseCase(
                accountId = state.account.id ?: 0,
                connectionId = state.accountConnectionId,
                fundingSourceId = selectedEligibleCard.id
            )

            when (result) {
                LinkAccountToFundingSourceResult.Success -> {
                    // Built from the list in the state, not the loading list, so every card ends
                    // with isLoading false. Cards matching the tapped id become selected, and any
                    // card selected before is cleared.
                    val updatedEligibleCards = eligibleCards.map { eligibleCard ->
                        eligibleCard.copy(
                            isSelected = isSelected.id == eligibleCard.id,
                            isLoading = false
                        )
                    }
                    setState(state.copy(eligibleCards = updatedEligibleCards))
                    delay(ON_SUCCESS_DELAY_MILLIS)
                    sendEvent(LinkCardEvents.CardSuccessfullySelected)
                }

                LinkAccountToFundingSourceResult.Failure -> {
                    sendEvent(
                        LinkCardEvents.LinkAccountError(
                            title = R.string.title_select_card_to_link_account_errors,
                            message = R.string.message_select_card_to_link_account_generic_error
                        )
                    )
                    // Restore the previous state to drop the loading indicator
                    setState(state)
                }

                // Unlike the generic failure, this event also carries the tapped card.
                LinkAccountToFundingSourceResult.NoInternet -> {
                    sendEvent(
                        LinkCardEvents.LinkAccountNoInternetError(
                            title = R.string.title_select_card_to_link_account_errors,
                            message = R.string.message_select_card_to_link_account_no_internet_error,
                            selectedEligibleCard = selectedEligibleCard
                        )
                    )
                    // Same restore as the generic failure path, re-emitting the state from before
                    // the call.
                    setState(state)
                }
            }
        }
    }

    fun onNoCardItemSelected() {
        actionDispatcher.actionOn(LinkCardStates.Init::class) { state ->
            trackUnlinkCardSelected()
            val eligibleCards = state.eligibleCards
            // Nothing to unlink when no card is currently linked
            val isSelected = eligibleCards.any { eligibleCard -> eligibleCard.isSelected }
            // The "none" tap has already been tracked above, even when this returns without
            // calling the use case.
            if (!isSelected) return@actionOn

            sendEvent(LinkCardEvents.ShowNoCardItemLoading)

            // Unlinking takes no card id; it acts on the account and connection alone, with a null
            // account id sent as 0.
            val result = unlinkCardToFundingSourceUseCase(
                accountId = state.account.id ?: 0,
                connectionId = state.accountConnectionId
            )

            when (result) {
                UnlinkAccountToFundingSourceResult.Success -> {
                    // Clears selection on every card. Success then sends the same
                    // CardSuccessfullySelected event as linking, after the same delay.
                    val updatedEligibleCards = eligibleCards.map { eligibleCard -> eligibleCard.copy(isSelected = false) }
                    setState(state.copy(eligibleCards = updatedEligibleCards))
                    delay(ON_SUCCESS_DELAY_MILLIS)
                    sendEvent(LinkCardEvents.CardSuccessfullySelected)
                }

                UnlinkAccountToFundingSourceResult.Failure -> {
                    sendEvent(
                        LinkCardEvents.UnlinkAccountError(
                            title = R.string.title_select_card_to_link_account_errors,
                            message = R.string.message_select_card_to_link_account_generic_error
                        )
                    )
                    // Re-emits the state from before the call, as in the link failure path.
                    setState(state)
                }

                // Unlike the link variant, this error carries no card.
                UnlinkAccountToFundingSourceResult.NoInternet -> {
                    sendEvent(
                        LinkCardEvents.UnlinkAccountNoInternetError(
                            title = R.string.title_select_card_to_link_account_errors,
                            message = R.string.message_select_card_to_link_account_no_internet_error
                        )
                    )
                    setState(state)
                }
            }
        }
    }

    //region Tracking
    private fun trackLinkCardSelected() {
        // Sent on every card tap, before the link call, whatever its result.
        trackCurveEvent(OpenBankingEvents.openBankingManageLinkedCardsConfirmTap)
    }

    private fun trackLinkCardView() {
        // Sent only when the eligible cards load successfully.
        trackCurveEvent(OpenBankingEvents.openBankingManageLinkedCardSelectionScreen)
    }

    private fun trackUnlinkCardSelected() {
        trackCurveEvent(OpenBankingEvents.openBankingManageLinkedCardsNoneTap)
    }
    //endregion
}
