/*
 * Builds the navigation action to the confirm screen, carrying tierName and an optional reason in
 * its arguments bundle.
 */
package com.zalvetec.deleteAccount.ui.reason

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalvetec.deleteAccount.R

/**
 * The private constructor leaves the companion factory as the only way to get the action.
 */
class DeleteAccountReasonFragmentDirections private constructor() {
  data class ActionToDeleteAccountConfirm(
    val tierName: String,
    val reason: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_delete_account_confirm

    /**
     * A new bundle is built on each read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tierName", this.tierName)
        result.putString("reason", this.reason)
        return result
      }
  }

  companion object {
    fun actionToDeleteAccountConfirm(tierName: String, reason: String?): NavDirections =
        ActionToDeleteAccountConfirm(tierName, reason)
  }
}
