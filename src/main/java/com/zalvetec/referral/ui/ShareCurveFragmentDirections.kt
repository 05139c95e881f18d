/*
 * Navigation directions from the share screen: each factory returns a NavDirections that holds an
 * action id, and for the error screen also a Bundle carrying the title and message ints under the
 * keys "title" and "message".
 */
package com.zalvetec.referral.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.referral.R

/**
 * The private constructor means the class is never instantiated; it only groups the companion
 * factories and the nested data class.
 */
class ShareCurveFragmentDirections private constructor() {
  data class ActionShareCurveFragmentToShareCurveErrorFragment(
    val title: Int,
    val message: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_shareCurveFragment_to_shareCurveErrorFragment

    /**
     * Builds a new Bundle on each read, so changing a returned Bundle does not alter the stored
     * title and message.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("message", this.message)
        return result
      }
  }

  companion object {
    fun actionShareCurveFragmentToShareCurveInfoBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shareCurveFragment_to_shareCurveInfoBottomSheetDialogFragment)

    fun actionShareCurveFragmentToShareCurveErrorFragment(
      title: Int,
      message: Int
    ): NavDirections = ActionShareCurveFragmentToShareCurveErrorFragment(title, message)

    fun actionShareCurveFragmentToShareCurveInvitationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shareCurveFragment_to_shareCurveInvitationsFragment)
  }
}
