/*
 * Forwards this screen's navigation to a step selector destination to the shared graph directions;
 * the private constructor leaves only the companion function.
 */
package com.zalvetec.cardreissue.cardnotarrived.ui

import androidx.navigation.NavDirections
import com.zalvetec.cardreissue.NavCardReissueDirections
import com.zalvetec.cardreissue.stepselector.ui.StepSelectorDestination

class CardNotArrivedFragmentDirections private constructor() {
    companion object {
        fun navigateToDestination(
            destination: StepSelectorDestination
        ): NavDirections = NavCardReissueDirections.navigateToDestination(destination)
    }
}
