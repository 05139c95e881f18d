/*
 * Defines analytics events for the wallet empty state during onboarding. Fixed screen views and
 * button taps come from LazyEvents delegates, and two functions build carousel scroll events
 * between cards. CurveCardType supplies card labels; in this file only CURVE_CASH is used, as the
 * fixed start view of the scroll-away event.
 */
package com.zalvetec.analytics.events.onboarding

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.CarouselScrollEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object EmptyStateEvents {
    val emptyStateAddNewFundingCardScreenView: ScreenViewEvent by LazyEvents.screenView("onboarding_empty_state_wallet_add_new_card")

    /**
     * Both arguments pass through unchanged as the scroll start and end views. For example,
     * ("add_card", "curve_cash") records a scroll from add_card to curve_cash.
     */
    fun emptyStateScrollToFundingCardEvent(fromCard: String, toCard: String) =
        CarouselScrollEvent(
            carouselName = "onboarding_empty_state_wallet_card_select",
            scrollStartView = fromCard,
            scrollEndView = toCard
        )

    val emptyStateAddNewFundingCardTapEvent: ButtonClickEvent by LazyEvents.buttonTap("onboarding_empty_state_wallet_add_new_card")

    val emptyStateCurveCashScreenView: ScreenViewEvent by LazyEvents.screenView("onboarding_empty_state_wallet_curve_cash_card")

    enum class CurveCardType(val label: String) {
        CURVE_CASH("curve_cash"),
        ADD_CARD("add_card"),
        FUNDING_CARD("funding_card_"),
    }

    /**
     * The start view is always curve_cash, so only the destination varies. Its carouselName
     * differs from emptyStateScrollToFundingCardEvent's, so the two scrolls report as separate
     * carousels.
     */
    fun emptyStateScrollAwayFromCurveCashEvent(toCard: String) =
        CarouselScrollEvent(
            carouselName = "onboarding_empty_state_wallet_curve_cash_card_select",
            scrollStartView = CurveCardType.CURVE_CASH.label,
            scrollEndView = toCard
        )

    val emptyStateSetupCurveCashCardTapEvent: ButtonClickEvent by
        LazyEvents.buttonTap("onboarding_empty_state_wallet_curve_cash_card_tap_to_set_up")

    val emptyStateVerifyCardScreenView: ScreenViewEvent by
        LazyEvents.screenView("onboarding_empty_state_wallet_verify_fc")

    val emptyStateVerifyCardTapEvent: ButtonClickEvent by
        LazyEvents.buttonTap("onboarding_empty_state_wallet_verify_fc_tap_to_verify")

    val emptyStateVerifiedCardWalletScreenView: ScreenViewEvent by
        LazyEvents.screenView("onboarding_empty_state_verified_card_wallet")

    val emptyStateCurveCreditReadyToUseScreenView: ScreenViewEvent by
        LazyEvents.screenView("onboarding_empty_state_wallet_curve_credit_ready_to_use")

}
