/*
 * Builds the argument-free navigation action that leads to the email success destination.
 */
package com.zalvetec.updateEmail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavUpdateEmailDirections private constructor() {
    companion object {
        fun actionEmailSuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.action_email_success)
    }
}
