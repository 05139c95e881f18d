/*
 * Maps each exit of the step selector fragment to NavDirections. Two are fixed action ids with no
 * arguments, and one passes a destination through NavCardReissueDirections. The private
 * constructor leaves only the companion functions usable.
 */
package com.zalvetec.cardreissue.stepselector.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.cardreissue.NavCardReissueDirections
import com.zalvetec.cardreissue.R

class CardReissueStepSelectorFragmentDirections private constructor() {
  companion object {
    fun navigateToCardFees(): NavDirections = ActionOnlyNavDirections(R.id.navigateToCardFees)

    fun navigateToCompleteReissue(): NavDirections = ActionOnlyNavDirections(R.id.navigateToCompleteReissue)

    /**
     * No action is built here; the destination is handed straight to NavCardReissueDirections.
     */
    fun navigateToDestination(destination: StepSelectorDestination): NavDirections =
        NavCardReissueDirections.navigateToDestination(destination)
  }
}
