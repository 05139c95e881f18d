/*
 * Supplies the navigation action from the details screen to card linking. It packs the account and
 * connection ids into its arguments under the keys "aispAccountId" and "aispConnectionId".
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalvetec.open_banking.R

class AispAccountDetailsFragmentDirections private constructor() {
    data class ActionNavigateToAispLinkCard(
        val aispAccountId: String,
        val aispConnectionId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigate_to_aisp_link_card

        /**
         * Builds a new Bundle on every read, so changing a returned bundle does not change the
         * action's ids.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("aispAccountId", this.aispAccountId)
                result.putString("aispConnectionId", this.aispConnectionId)
                return result
            }
    }

    companion object {
        @JvmStatic
        fun actionNavigateToAispLinkCard(aispAccountId: String, aispConnectionId: String):
                NavDirections = ActionNavigateToAispLinkCard(aispAccountId, aispConnectionId)
    }
}
