/*
 * Builds this screen's navigation directions. Step destinations go to the graph-wide
 * NavCardReissueDirections with the chosen step passed through.
 */
package com.zalvetec.cardreissue.reason.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.cardreissue.NavCardReissueDirections
import com.zalvetec.cardreissue.R
import com.zalvetec.cardreissue.stepselector.ui.StepSelectorDestination

class CardReissueReasonFragmentDirections private constructor() {
  companion object {
    fun navigateToDestination(destination: StepSelectorDestination): NavDirections = NavCardReissueDirections.navigateToDestination(destination)

    /**
     * This action takes no arguments, so an action-only direction with its id is enough.
     */
    fun navigateToCardNotArrivedFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateToCardNotArrivedFragment)
  }
}
