/*
 * Lists the navigation actions available from this screen: a single one, to manual code entry,
 * which carries no arguments.
 */
package com.zalvetec.authentication.primary.ui.emailVerification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.authentication.R

class EmailVerificationFragmentDirections private constructor() {
  companion object {
    fun actionEmailVerificationFragmentToEmailManualCodeEntryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emailVerificationFragment_to_emailManualCodeEntryFragment)
  }
}
