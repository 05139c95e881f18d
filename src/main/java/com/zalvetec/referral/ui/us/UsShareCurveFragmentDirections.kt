/*
 * Provides a factory for the argument-free navigation action from the share screen to the
 * invitation details screen.
 */
package com.zalvetec.referral.ui.us

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.referral.R

class UsShareCurveFragmentDirections private constructor() {
    companion object {
        fun actionUsShareCurveFragmentToUsInvitationDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_usShareCurveFragment_to_usInvitationDetailsFragment)
    }
}
