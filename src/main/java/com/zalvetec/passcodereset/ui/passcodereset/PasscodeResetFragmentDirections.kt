/*
 * Exposes the navigation actions used from the passcode reset screen. Each call forwards to the
 * matching factory in PasscodeResetNavigationDirections, so this screen reuses the shared graph's
 * actions rather than defining its own.
 */
package com.zalvetec.passcodereset.ui.passcodereset

import androidx.navigation.NavDirections
import com.zalvetec.passcodereset.PasscodeResetNavigationDirections

/**
 * The private constructor stops instances being made, so only the companion's functions are used.
 */
class PasscodeResetFragmentDirections private constructor() {
  companion object {
    public fun actionToInvalidIdentityFragment(hideTryAgain: Boolean): NavDirections =
        PasscodeResetNavigationDirections.actionToInvalidIdentityFragment(hideTryAgain)

    public fun actionToPasscodeResetFragment(params: PasscodeResetFragment.Params): NavDirections =
        PasscodeResetNavigationDirections.actionToPasscodeResetFragment(params)

    public fun actionToSecurityQuestionsDobFragment(): NavDirections = PasscodeResetNavigationDirections.actionToSecurityQuestionsDobFragment()

    public fun actionToSecurityQuestionsPostcodeFragment(): NavDirections = PasscodeResetNavigationDirections.actionToSecurityQuestionsPostcodeFragment()
  }
}
