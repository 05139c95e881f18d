/*
 * Single user intent the fragment sends to ask the view model to choose the card.
 */
package com.zalvetec.onboarding_v2.cardSelectorIntro.presentation

sealed class CardSelectorIntroIntent {
    object ChooseCurveCard : CardSelectorIntroIntent()
}
