/*
 * Builds the two navigation actions StartFragment uses: a plain action by id, or one that takes a
 * step-selector destination.
 */
package com.zalvetec.cardreissue.start.ui

import com.zalvetec.cardreissue.NavCardReissueDirections
import com.zalvetec.cardreissue.R
import com.zalvetec.cardreissue.stepselector.ui.StepSelectorDestination

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class StartFragmentDirections private constructor() {
  companion object {
    fun navigateToCardReissueReason(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToCardReissueReason)

    /**
     * The destination argument is handled entirely by NavCardReissueDirections.
     */
    fun navigateToDestination(destination: StepSelectorDestination):
        NavDirections = NavCardReissueDirections.navigateToDestination(destination)
  }
}
