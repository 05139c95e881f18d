/*
 * Supplies the one navigation action out of this screen, which goes to the action_mobile_success
 * destination and carries no arguments.
 */
package com.zalvetec.update_mobile_number.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.update_mobile_number.R

class MobileNumberVerificationFragmentDirections private constructor() {
    companion object {
        fun actionMobileSuccess(): NavDirections = ActionOnlyNavDirections(R.id.action_mobile_success)
    }
}
