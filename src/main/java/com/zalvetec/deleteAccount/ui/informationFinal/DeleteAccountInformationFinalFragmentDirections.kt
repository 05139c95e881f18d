/*
 * Builds the navigation action from this screen to the reason screen, carrying the tier name in a
 * Bundle under the key "tierName".
 */
package com.zalvetec.deleteAccount.ui.informationFinal

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalvetec.deleteAccount.R

class DeleteAccountInformationFinalFragmentDirections private constructor() {
  data class ActionToDeleteAccountReason(
    val tierName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_delete_account_reason

    /**
     * A new Bundle is built each time arguments is read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tierName", this.tierName)
        return result
      }
  }

  companion object {
    fun actionToDeleteAccountReason(tierName: String): NavDirections =
        ActionToDeleteAccountReason(tierName)
  }
}
