/*
 * Builds the navigation action from the upgrade screen to the retailers screen, carrying
 * RetailersFragment.Params as its only argument.
 */
package com.zalvetec.cashback.upgrade.ui

import android.os.Bundle
import android.os.Parcelable
import com.zalvetec.cashback.R
import com.zalvetec.cashback.retailers.ui.RetailersFragment
import java.io.Serializable
import androidx.navigation.NavDirections

internal class UpgradeCashbackFragmentDirections private constructor() {
  public data class NavigateToRetailers(
    public val params: RetailersFragment.Params,
  ) : NavDirections {
    /**
     * Links this direction to the navigateToRetailers action id in the navigation resources.
     */
    public override val actionId: Int = R.id.navigateToRetailers

    /**
     * A new Bundle is built on every read. The params go under "params" through putParcelable or
     * putSerializable, and UnsupportedOperationException is thrown if Params is neither type.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RetailersFragment.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetailersFragment.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(RetailersFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The outer constructor is private, so callers get this direction only through this companion
     * factory.
     */
    public fun navigateToRetailers(params: RetailersFragment.Params): NavDirections =
        NavigateToRetailers(params)
  }
}
