/*
 * Builds the navigation directions for leaving the card fees screen. The private constructor
 * leaves only the companion functions: one returns a bare action to complete the reissue, and the
 * other hands off to the shared reissue graph's step-destination action.
 */
package com.zalvetec.cardreissue.cardfees.ui

import com.zalvetec.cardreissue.NavCardReissueDirections
import com.zalvetec.cardreissue.R
import com.zalvetec.cardreissue.stepselector.ui.StepSelectorDestination
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CardFeesFragmentDirections private constructor() {
    companion object {
        fun navigateToCompleteReissue(): NavDirections =
            ActionOnlyNavDirections(R.id.navigateToCompleteReissue)

        fun navigateToDestination(destination: StepSelectorDestination): NavDirections =
            NavCardReissueDirections.navigateToDestination(destination)
    }
}
