/*
 * Drives a screen where the user picks which funding card pays their monthly repayments. Intents
 * arrive through onAction, which hands each one to a private handler; most handlers run inside
 * action or actionOn, send one-off events and replace the screen state. Loading fetches the
 * eligible cards and builds the state with the preselected card marked. Selecting a card marks
 * only that card and enables the button, and confirming submits the marked card with the credit
 * customer id stored at load time. Each handler also reports an analytics event, choosing the
 * FAAFS or IBL variant by the intent's flag, and several IBL events carry the merchant transaction
 * id from the shared data holder.
 */
package com.zalvetec.credit.ibl.repaymentcard.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.repaymentcard.model.RepaymentFundingCard
import com.zalvetec.credit.ibl.repaymentcard.model.SetRepaymentCardSource
import com.zalvetec.credit.ibl.repaymentcard.usecase.GetEligibleFlexRepaymentCardsResult
import com.zalvetec.credit.ibl.repaymentcard.usecase.GetEligibleFlexRepaymentCardsUseCase
import com.zalvetec.credit.ibl.repaymentcard.usecase.SetCurveFlexRepaymentCardResult
import com.zalvetec.credit.ibl.repaymentcard.usecase.SetCurveFlexRepaymentCardUseCase
import com.zalvetec.credit.ibl.takeoutloan.tracking.TakeOutALoanAnalyticsDataHolder
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CreditIBLSetRepaymentCardViewModel(
    private val getEligibleFlexRepaymentCards: GetEligibleFlexRepaymentCardsUseCase,
    private val setCurveFlexRepaymentCardUseCase: SetCurveFlexRepaymentCardUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val analyticsDataHolder: TakeOutALoanAnalyticsDataHolder,
) : UnidirectionalViewPresenter() {

    /**
     * Single entry point for the screen; each intent type maps to exactly one handler, and GoBack
     * is matched as an object rather than with an is check.
     */
    fun onAction(intent: CreditIBLSetRepaymentCardIntent) {
        when (intent) {
            is CreditIBLSetRepaymentCardIntent.LoadFundingCards -> loadFundingCards(intent.source)
            is CreditIBLSetRepaymentCardIntent.SelectIBLRepaymentCard ->
                onCardSelected(intent.repaymentCardId, intent.isFaafs)

            is CreditIBLSetRepaymentCardIntent.SetIBLRepaymentCard -> onSetRepaymentCard(intent.isFaafs)
            is CreditIBLSetRepaymentCardIntent.TrackScreenView ->
                trackScreenView(intent.source, intent.isFaafs)

            CreditIBLSetRepaymentCardIntent.GoBack -> navigateBack()
        }
    }

    /**
     * Shows the loader, fetches the cards and, only on success, replaces the whole state; the
     * loader is hidden after every branch, including the empty and error cases, which set no
     * state.
     */
    private fun loadFundingCards(source: SetRepaymentCardSource) {
        action {
            sendEvent(CreditIBLSetRepaymentCardEvent.ShowLoadingEvent)
            when (val result = getEligibleFlexRepaymentCards(false)) {
                is GetEligibleFlexRepaymentCardsResult.Success -> {
                    val fundingCards =
                        result.cards.map {
                            // Only the card whose id equals the result's selectedCardId is marked;
                            // if that id matches no returned card, every card stays unmarked.
                            it.copy(isSelected = result.selectedCardId == it.id)
                        }
                    val creditCustomerId = result.creditCustomerId

                    // The button starts enabled only when the preselected id belongs to a returned
                    // card; for example, cards a and b with selectedCardId c give a disabled
                    // button until the user picks one.
                    val isCtaEnabled = result.cards.any { it.id == result.selectedCardId }

                    setState(
                        CreditIBLSetRepaymentCardState(
                            cards = fundingCards,
                            source = source,
                            creditCustomerId = creditCustomerId,
                            ctaState =
                                CreditIBLSetRepaymentCardState.CtaState(
                                    isLoading = false,
                                    isEnabled = isCtaEnabled,
                                ),
                        )
                    )
                }

                GetEligibleFlexRepaymentCardsResult.EmptyFundingCardList -> {
                    // No state is built here, so the card list stays as it was before the load.
                    sendEvent(CreditIBLSetRepaymentCardEvent.NoEligibleCardsAvailable)
                }

                GetEligibleFlexRepaymentCardsResult.NoInternet ->
                    with(PresenterExt) {
                        // The retry intent repeats the load with the same source, and the other
                        // intent goes through navigateBack, so it also tracks the back event.
                        showObstructiveInternetError(
                            CreditIBLSetRepaymentCardIntent.LoadFundingCards(source = source),
                            CreditIBLSetRepaymentCardIntent.GoBack,
                        )
                    }

                GetEligibleFlexRepaymentCardsResult.ServerError ->
                    with(PresenterExt) {
                        showObstructiveGenericError(
                            CreditIBLSetRepaymentCardIntent.LoadFundingCards(source = source),
                            CreditIBLSetRepaymentCardIntent.GoBack,
                        )
                    }
            }
            sendEvent(CreditIBLSetRepaymentCardEvent.HideLoadingEvent)
        }
    }

    private fun navigateBack() {
        action {
            trackCurveEventUseCase(
                CreditEvents.creditIblSetupMonthlyRepaymentCardBack(
                    analyticsDataHolder.merchantTransactionId
                )
            )
            sendEvent(CreditIBLSetRepaymentCardEvent.GoBack)
        }
    }

    /**
     * Works on the current screen state; the card's nickname is reported, and the IBL variant also
     * includes the merchant transaction id.
     */
    private fun onCardSelected(card: RepaymentFundingCard, isFaafs: Boolean) {
        actionOn<CreditIBLSetRepaymentCardState> { val state = this
            if (isFaafs) {
                trackCurveEventUseCase(
                    CreditFaafsEvents.creditFaafsSetupMonthlyRepaymentCardSingleOptionSelect(
                        card.nickname
                    )
                )
            } else {
                trackCurveEventUseCase(
                    CreditEvents.creditIblSetupMonthlyRepaymentCardOption(
                        analyticsDataHolder.merchantTransactionId,
                        card.nickname,
                    )
                )
            }
            // Leaves exactly one card marked when the chosen id is in the list; an id that is not
            // in the list unmarks every card while the button is still enabled below.
            val updatedCards =
                state.cards.map { repaymentCard ->
                    repaymentCard.copy(isSelected = card.id == repaymentCard.id)
                }

            setState(
                state.copy(
                    cards = updatedCards,
                    ctaState = state.ctaState.copy(isEnabled = true),
                )
            )
        }
    }

    private fun onSetRepaymentCard(isFaafs: Boolean) {
        actionOn<CreditIBLSetRepaymentCardState> { val state = this
            if (isFaafs) {
                trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSetupMonthlyRepaymentCardSetCardTap)
            } else {
                trackCurveEventUseCase(
                    CreditEvents.creditIblSetupMonthlyRepaymentCardSetCard(
                        analyticsDataHolder.merchantTransactionId
                    )
                )
            }

            // With no marked card the handler returns after tracking the tap, so no request is
            // sent and the button state is left unchanged.
            val fundingCard = state.cards.firstOrNull { it.isSelected } ?: return@actionOn

            // Sets the button to loading and disabled for the duration of the request, so repeated
            // taps meet a disabled button.
            setState(
                state.copy(
                    ctaState =
                        CreditIBLSetRepaymentCardState.CtaState(isLoading = true, isEnabled = false)
                )
            )

            // The card id comes from the marked card, and the customer id comes from the state
            // saved when the cards were loaded.
            when (val result = setCurveFlexRepaymentCardUseCase(fundingCard.id, state.creditCustomerId)) {
                is SetCurveFlexRepaymentCardResult.Success -> {
                    sendEvent(CreditIBLSetRepaymentCardEvent.IBLRepaymentCardSetSuccessfully(fundingCard.nickname))
                }

                SetCurveFlexRepaymentCardResult.NoInternet -> {
                    // Unlike the load errors, these error calls pass no retry or back intents.
                    with(PresenterExt) { showCooperativeInternetError<Any>() }
                }

                SetCurveFlexRepaymentCardResult.ServerError -> {
                    with(PresenterExt) { showCooperativeGenericError<Any>() }
                }
            }

            // Re-enables the button after every outcome, including success; it copies the state
            // captured at the start, so the card selection is also reset to that earlier snapshot.
            setState(
                state.copy(
                    ctaState =
                        CreditIBLSetRepaymentCardState.CtaState(isLoading = false, isEnabled = true)
                )
            )
        }
    }

    /**
     * Calls the tracker directly rather than inside action; the FAAFS flag takes precedence, so
     * the source is only checked for IBL.
     */
    private fun trackScreenView(source: SetRepaymentCardSource, isFaafs: Boolean) {
        if (isFaafs) {
            trackCurveEventUseCase(CreditFaafsEvents.creditFaafsSetupMonthlyRepaymentCardScreenView)
        } else {
            when (source) {
                SetRepaymentCardSource.CURVE_FLEX_SETTINGS -> {
                    trackCurveEventUseCase(CreditEvents.creditIblSetupMonthlyRepaymentCardSettings)
                }

                SetRepaymentCardSource.CURVE_FLEX_TAKE_OUT_A_LOAN -> {
                    trackCurveEventUseCase(
                        CreditEvents.creditIblSetupMonthlyRepaymentCardTakeOutALoan(
                            analyticsDataHolder.merchantTransactionId
                        )
                    )
                }

                // An UNKNOWN source only logs an error, so no screen-view event is tracked for it.
                SetRepaymentCardSource.UNKNOWN ->
                    LOG.e(
                        "CreditIBLSetRepaymentCardViewModel : SetRepaymentCardSource should not be unknown"
                    )
            }
        }
    }
}
