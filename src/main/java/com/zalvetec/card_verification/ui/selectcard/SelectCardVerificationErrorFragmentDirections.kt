/*
 * Supplies the error screen's only navigation action, to the select-card destination, as
 * NavDirections with no arguments, reached through the companion because the constructor is
 * private.
 */
package com.zalvetec.card_verification.ui.selectcard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.card_verification.R

class SelectCardVerificationErrorFragmentDirections private constructor() {
  companion object {
    fun actionSelectCardVerificationErrorFragmentToSelectCardVerificationFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_selectCardVerificationErrorFragment_to_selectCardVerificationFragment)
  }
}
