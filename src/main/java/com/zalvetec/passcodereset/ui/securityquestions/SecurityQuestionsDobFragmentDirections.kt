/*
 * Gives the date-of-birth screen its navigation actions. Each function forwards unchanged to the
 * matching global action in PasscodeResetNavigationDirections, so callers get ready-made
 * NavDirections. The private constructor leaves only the companion functions usable.
 */
package com.zalvetec.passcodereset.ui.securityquestions

import androidx.navigation.NavDirections
import com.zalvetec.passcodereset.PasscodeResetNavigationDirections
import com.zalvetec.passcodereset.ui.passcodereset.PasscodeResetFragment

class SecurityQuestionsDobFragmentDirections private constructor() {
  companion object {
    /**
     * hideTryAgain is passed through unchanged as the destination's argument.
     */
    fun actionToInvalidIdentityFragment(hideTryAgain: Boolean): NavDirections =
        PasscodeResetNavigationDirections.actionToInvalidIdentityFragment(hideTryAgain)

    fun actionToPasscodeResetFragment(params: PasscodeResetFragment.Params): NavDirections =
        PasscodeResetNavigationDirections.actionToPasscodeResetFragment(params)

    fun actionToSecurityQuestionsDobFragment(): NavDirections =
        PasscodeResetNavigationDirections.actionToSecurityQuestionsDobFragment()

    fun actionToSecurityQuestionsPostcodeFragment(): NavDirections =
        PasscodeResetNavigationDirections.actionToSecurityQuestionsPostcodeFragment()
  }
}
