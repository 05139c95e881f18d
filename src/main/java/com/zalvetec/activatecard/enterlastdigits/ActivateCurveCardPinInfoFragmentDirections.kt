/*
 * Returns the one navigation action out of the PIN info screen, which leads to the activation
 * success screen, as NavDirections with no arguments.
 */
package com.zalvetec.activatecard.enterlastdigits

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.activatecard.R

class ActivateCurveCardPinInfoFragmentDirections private constructor() {
  companion object {
    public fun actionActivateCurveCardPinInfoFragmentToActivateCardSuccessFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_activateCurveCardPinInfoFragment_to_activateCardSuccessFragment)
  }
}
