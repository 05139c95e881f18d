/*
 * Builds the navigation action from the active cashback screen to retailer selection, packing the
 * Params object into a Bundle under the key "params". Callers obtain it through the companion
 * factory.
 */
package com.zalvetec.cashback.active.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.cashback.R
import com.zalvetec.cashback.retailers.ui.RetailersFragment
import java.io.Serializable

internal class ActiveCashbackFragmentDirections private constructor() {
  data class NavigateToRetailers(
    public val params: RetailersFragment.Params,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigateToRetailers

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type checks run by reflection each time arguments is read. Parcelable is tried
        // first, so a Params implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RetailersFragment.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetailersFragment.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          // Reached only when Params implements neither interface, so reading arguments throws
          // instead of returning an empty Bundle.
          throw UnsupportedOperationException(RetailersFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun navigateToRetailers(params: RetailersFragment.Params): NavDirections =
        NavigateToRetailers(params)
  }
}
