/*
 * Groups navigation directions for the launcher screen in a holder that cannot be instantiated.
 * Each companion function returns the matching action from PasscodeResetNavigationDirections
 * unchanged, including the invalid-identity action with its hideTryAgain flag and the passcode
 * reset action with its Params.
 */
package com.zalvetec.passcodereset.ui.securityquestions

import androidx.navigation.NavDirections
import com.zalvetec.passcodereset.PasscodeResetNavigationDirections
import com.zalvetec.passcodereset.ui.passcodereset.PasscodeResetFragment

class SecurityQuestionsLauncherFragmentDirections private constructor() {
  companion object {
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
