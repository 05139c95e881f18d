/*
 * Builds the navigation actions leaving the early access screen; the private constructor leaves
 * only the companion factories, one passing a business-user flag and one passing no arguments.
 */
package com.zalvetec.credit.debittocredit.earlyaccess.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.credit.R

class DebitToCreditEarlyAccessFragmentDirections private constructor() {
    companion object {
        fun actionToIntro(isBusinessUser: Boolean): NavDirections = ActionToIntro(isBusinessUser)
        fun actionToBusinessPurposeConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.action_to_BusinessPurposeConfirmation)
    }
    data class ActionToIntro(val isBusinessUser: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_to_intro
        override val arguments: Bundle
            get() {
                // Each read of arguments builds a fresh Bundle holding the flag under the key
                // isBusinessUser.
                val result = Bundle()
                result.putBoolean("isBusinessUser", this.isBusinessUser)
                return result
            }
    }

}
