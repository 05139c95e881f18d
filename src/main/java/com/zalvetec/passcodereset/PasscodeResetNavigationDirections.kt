/*
 * Builds NavDirections for four navigation actions. Two actions carry a Bundle of arguments and
 * two carry none. Callers go through the companion factory methods, because the private
 * constructor stops the outer class from being instantiated. Each arguments getter builds a new
 * Bundle on every read.
 */
package com.zalvetec.passcodereset

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.passcodereset.ui.passcodereset.PasscodeResetFragment.Params
import java.io.Serializable

public class PasscodeResetNavigationDirections private constructor() {
  public companion object {
    public fun actionToPasscodeResetFragment(params: Params): NavDirections =
        ActionToPasscodeResetFragment(params)

    public fun actionToInvalidIdentityFragment(hideTryAgain: Boolean): NavDirections =
        ActionToInvalidIdentityFragment(hideTryAgain)

    /**
     * This action takes no arguments, so ActionOnlyNavDirections supplies an empty bundle.
     */
    public fun actionToSecurityQuestionsPostcodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_securityQuestionsPostcodeFragment)

    public fun actionToSecurityQuestionsDobFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_securityQuestionsDobFragment)
  }

  public data class ActionToPasscodeResetFragment(
    public val params: Params,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_passcodeResetFragment

    public override val arguments: Bundle
      /**
       * The suppression silences the compile-time warning on the casts below, which the runtime
       * type checks guard.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Params is checked by reflection at runtime. If it implements both Parcelable and
        // Serializable, Parcelable is used. If it implements neither, reading arguments throws
        // instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionToInvalidIdentityFragment(
    public val hideTryAgain: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_invalidIdentityFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving destination must read this value under the same "hideTryAgain" key.
        result.putBoolean("hideTryAgain", this.hideTryAgain)
        return result
      }
  }
}
