/*
 * Supplies the navigation action, with no arguments, from the code entry screen to the card PIN
 * info screen.
 */
package com.zalvetec.activatecard.enterlastdigits

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.activatecard.R

/**
 * The private constructor leaves the companion as the only entry point.
 */
class ActivateCurveEnterDigitsFragmentDirections private constructor() {
  companion object {
    fun actionActivateCurveEnterDigitsFragmentToActivateCurveCardPinInfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_activateCurveEnterDigitsFragment_to_activateCurveCardPinInfoFragment)
  }
}
