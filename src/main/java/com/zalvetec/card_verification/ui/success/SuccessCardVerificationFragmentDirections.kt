/*
 * Supplies the argument-free navigation action from the success screen to card selection. The
 * private constructor leaves the companion factory as the only entry point.
 */
package com.zalvetec.card_verification.ui.success

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalvetec.card_verification.R

internal class SuccessCardVerificationFragmentDirections private constructor() {
  companion object {
    fun actionSuccessCardVerificationFragmentToSelectCardVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_successCardVerificationFragment_to_selectCardVerificationFragment)
  }
}
