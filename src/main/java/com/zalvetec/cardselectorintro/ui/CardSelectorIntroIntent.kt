/*
 * Actions sent to the intro view model: Init carries the launch issue type and origin, and
 * ChooseCurveCard marks the CTA tap.
 */
package com.zalvetec.cardselectorintro.ui

import com.zalvetec.navigation.curvecard.cardselector.CardSelectorIntroActivityContract

sealed class CardSelectorIntroIntent {

    data class Init(val issueType: CardSelectorIntroActivityContract.IssueType, val origin: String) : CardSelectorIntroIntent()
    object ChooseCurveCard : CardSelectorIntroIntent()
}
