/*
 * Gives the postcode screen its navigation actions. Each one calls the same-named factory in
 * PasscodeResetNavigationDirections with its arguments unchanged. The private constructor leaves
 * the companion functions as the only way in.
 */
package com.zalvetec.passcodereset.ui.securityquestions

import androidx.navigation.NavDirections
import com.zalvetec.passcodereset.PasscodeResetNavigationDirections
import com.zalvetec.passcodereset.ui.passcodereset.PasscodeResetFragment

class SecurityQuestionsPostcodeFragmentDirections private constructor() {
  companion object {
    /**
     * hideTryAgain is passed through unchanged to the graph-level action.
     */
    fun actionToInvalidIdentityFragment(
      hideTryAgain: Boolean,
    ): NavDirections = PasscodeResetNavigationDirections.actionToInvalidIdentityFragment(hideTryAgain)

    fun actionToPasscodeResetFragment(
      params: PasscodeResetFragment.Params,
    ): NavDirections = PasscodeResetNavigationDirections.actionToPasscodeResetFragment(params)

    fun actionToSecurityQuestionsDobFragment(): NavDirections =
      PasscodeResetNavigationDirections.actionToSecurityQuestionsDobFragment()

    fun actionToSecurityQuestionsPostcodeFragment(): NavDirections =
      PasscodeResetNavigationDirections.actionToSecurityQuestionsPostcodeFragment()
  }
}
