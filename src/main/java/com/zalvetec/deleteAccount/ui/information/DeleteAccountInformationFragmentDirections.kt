/*
 * Builds the navigation action to the final delete-account step, carrying the tier name as a
 * string argument. The outer class cannot be instantiated; callers use the companion factory,
 * which returns the action typed as NavDirections.
 */
package com.zalvetec.deleteAccount.ui.information

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalvetec.deleteAccount.R

class DeleteAccountInformationFragmentDirections private constructor() {
    data class ActionToDeleteAccountInformationFinal(
        val tierName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_delete_account_information_final

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, with the value stored under the key
                // "tierName".
                val result = Bundle()
                result.putString("tierName", this.tierName)
                return result
            }
    }

    companion object {
        fun actionToDeleteAccountInformationFinal(tierName: String): NavDirections =
                ActionToDeleteAccountInformationFinal(tierName)
    }
}
