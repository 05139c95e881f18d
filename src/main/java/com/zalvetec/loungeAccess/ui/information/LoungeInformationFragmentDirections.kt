/*
 * Builds the navigation request from the lounge information screen to the lounge access error
 * screen. It carries two Int ids, title and message, and an ErrorAction. The companion function is
 * the way callers obtain it. The arguments Bundle is rebuilt on every read from the three stored
 * values. The ErrorAction is written under one fixed key, in whichever form its class supports.
 */
package com.zalvetec.loungeAccess.ui.information

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.loungeAccess.R
import com.zalvetec.loungeAccess.model.ErrorAction
import java.io.Serializable

public class LoungeInformationFragmentDirections private constructor() {
  public data class ActionLoungeInformationFragmentToLoungeAccessErrorFragment(
    public val title: Int,
    public val message: Int,
    public val errorAction: ErrorAction,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_loungeInformationFragment_to_loungeAccessErrorFragment

    override public val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, so changing it does not alter the directions
        // object.
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("message", this.message)
        // The check uses the declared ErrorAction class, not the runtime instance, so every call
        // takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(ErrorAction::class.java)) {
          result.putParcelable("errorAction", this.errorAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorAction::class.java)) {
          result.putSerializable("errorAction", this.errorAction as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface, so callers only rely on actionId and arguments.
     */
    public fun actionLoungeInformationFragmentToLoungeAccessErrorFragment(
      title: Int,
      message: Int,
      errorAction: ErrorAction,
    ): NavDirections = ActionLoungeInformationFragmentToLoungeAccessErrorFragment(
      title = title,
      message = message,
      errorAction = errorAction,
    )
  }
}
