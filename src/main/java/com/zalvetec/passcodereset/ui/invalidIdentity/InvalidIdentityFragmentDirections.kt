/*
 * Lists the navigation actions that start from the invalid-identity screen. Each one passes its
 * arguments unchanged to PasscodeResetNavigationDirections. The private constructor means callers
 * can only use the companion functions.
 */
package com.zalvetec.passcodereset.ui.invalidIdentity

import androidx.navigation.NavDirections
import com.zalvetec.passcodereset.PasscodeResetNavigationDirections
import com.zalvetec.passcodereset.ui.passcodereset.PasscodeResetFragment

class InvalidIdentityFragmentDirections private constructor() {
    companion object {
        /**
         * This lets the screen navigate to itself with a different hideTryAgain value.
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
