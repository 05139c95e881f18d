/*
 * Builds NavDirections for the two actions that leave the invitations screen: a plain action to
 * the share screen and an action to the error screen that carries two Int arguments. The private
 * constructor leaves only the companion factories for callers to use. The fragment passes their
 * results straight to NavController.navigate.
 */
package com.zalvetec.referral.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.referral.R

class ShareCurveInvitationsFragmentDirections private constructor() {
  public data class ActionShareCurveInvitationsFragmentToShareCurveInvitationsErrorFragment(
    public val title: Int,
    public val message: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_shareCurveInvitationsFragment_to_shareCurveInvitationsErrorFragment

    /**
     * A new Bundle is built on each read, with the keys title and message, and the destination
     * must read these same keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("message", this.message)
        return result
      }
  }

  public companion object {
    public fun actionShareCurveInvitationsFragmentToShareCurveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shareCurveInvitationsFragment_to_shareCurveFragment)

    public
        fun actionShareCurveInvitationsFragmentToShareCurveInvitationsErrorFragment(title: Int,
            message: Int): NavDirections =
            ActionShareCurveInvitationsFragmentToShareCurveInvitationsErrorFragment(title, message)
  }
}
