/*
 * Builds the navigation directions that leave the lounge access error screen, either to the lounge
 * information screen or to the access request screen. Each direction is a data class that pairs a
 * fixed action id with an arguments Bundle, and the companion functions create them for a
 * NavController to use. The Bundle is rebuilt on every read of arguments. A runtime check of which
 * serialization interface the argument type implements decides whether the value is stored with
 * putParcelable or putSerializable.
 */
package com.zalvetec.loungeAccess.ui.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.loungeAccess.R
import com.zalvetec.loungeAccess.ui.information.LoungeInformationParams
import java.io.Serializable

class LoungeAccessErrorFragmentDirections private constructor() {
  data class ActionLoungeAccessErrorFragmentToLoungeInformationFragment(
    public val params: LoungeInformationParams? = null
  ) : NavDirections {
    /**
     * Fixed action id that the navigation graph resolves to the lounge information destination.
     */
    public override val actionId: Int =
        R.id.action_loungeAccessErrorFragment_to_loungeInformationFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // If LoungeInformationParams implements neither interface, the Bundle stays empty and
        // nothing is thrown, unlike the minimumTier branch below. A null params is stored under
        // "params" as a null entry.
        if (Parcelable::class.java.isAssignableFrom(LoungeInformationParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoungeInformationParams::class.java)) {
          result.putSerializable("params", this.params as Serializable?)
        }
        return result
      }
  }

  data class ActionLoungeAccessErrorFragmentToLoungeAccessRequestFragment(
    public val minimumTier: Tier
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loungeAccessErrorFragment_to_loungeAccessRequestFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Tier::class.java)) {
          // A Java enum is Serializable, so an enum Tier falls through to the second branch. Only
          // a type with neither interface reaches the exception, and then every read of arguments
          // throws.
          result.putParcelable("minimumTier", this.minimumTier as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tier::class.java)) {
          result.putSerializable("minimumTier", this.minimumTier as Serializable)
        } else {
          throw UnsupportedOperationException(Tier::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Leaving params null sends an empty params argument, and the information screen then asks its
     * view model to download the data instead.
     */
    public fun actionLoungeAccessErrorFragmentToLoungeInformationFragment(params: LoungeInformationParams? = null): NavDirections =
        ActionLoungeAccessErrorFragmentToLoungeInformationFragment(params)

    public
        fun actionLoungeAccessErrorFragmentToLoungeAccessRequestFragment(minimumTier: Tier): NavDirections =
        ActionLoungeAccessErrorFragmentToLoungeAccessRequestFragment(minimumTier)
  }
}
