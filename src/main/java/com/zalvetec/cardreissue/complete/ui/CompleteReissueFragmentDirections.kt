/*
 * Exposes one navigation factory that hands a step-selector destination to the shared card-reissue
 * graph's directions; the private constructor leaves only the companion function usable.
 */
package com.zalvetec.cardreissue.complete.ui

import androidx.navigation.NavDirections
import com.zalvetec.cardreissue.NavCardReissueDirections
import com.zalvetec.cardreissue.stepselector.ui.StepSelectorDestination

internal class CompleteReissueFragmentDirections private constructor() {
	companion object {
		fun navigateToDestination(destination: StepSelectorDestination): NavDirections =
			NavCardReissueDirections.navigateToDestination(destination)
	}
}
