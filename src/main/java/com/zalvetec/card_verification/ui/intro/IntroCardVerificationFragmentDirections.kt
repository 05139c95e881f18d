/*
 * Supplies the one navigation action from the intro screen to the select-card screen as
 * NavDirections with no arguments, reached through the companion because the constructor is
 * private.
 */
package com.zalvetec.card_verification.ui.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.card_verification.R

class IntroCardVerificationFragmentDirections private constructor() {
  companion object {
    fun actionIntroCardVerificationFragmentToSelectCardVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_introCardVerificationFragment_to_selectCardVerificationFragment)
  }
}
