/*
 * Describes the single navigation step from the CVV screen to the success screen: the action id
 * plus the haveMoreThanOneCard flag packed into a Bundle.
 */
package com.zalvetec.card_verification.ui.cvv

import android.os.Bundle
import com.zalvetec.card_verification.R
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factory as the way to obtain the action.
 */
class CvvVerificationFragmentDirections private constructor() {
  data class ActionCvvVerificationFragmentToSuccessCardVerificationFragment(
    val haveMoreThanOneCard: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_cvvVerificationFragment_to_successCardVerificationFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read.
        val result = Bundle()
        result.putBoolean("haveMoreThanOneCard", this.haveMoreThanOneCard)
        return result
      }
  }

  companion object {
    fun actionCvvVerificationFragmentToSuccessCardVerificationFragment(haveMoreThanOneCard: Boolean): NavDirections
        = ActionCvvVerificationFragmentToSuccessCardVerificationFragment(haveMoreThanOneCard)
  }
}
