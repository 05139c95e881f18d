/*
 * Builds the navigation action from the retailers screen to the confirm-retailers screen. The
 * companion factory wraps a ConfirmRetailersFragment.Params in a NavDirections that carries the
 * action id navigateToConfirmRetailers and puts that value in its arguments under "params".
 */
package com.zalvetec.cashback.retailers.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.cashback.R
import com.zalvetec.cashback.confirm.ui.ConfirmRetailersFragment
import java.io.Serializable

class RetailersFragmentDirections private constructor() {
  data class NavigateToConfirmRetailers(
    val params: ConfirmRetailersFragment.Params
  ) : NavDirections {
    override val actionId: Int = R.id.navigateToConfirmRetailers

    /**
     * A new Bundle is built on each read, using Parcelable before Serializable based on the
     * declared Params class; it throws if Params is neither.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ConfirmRetailersFragment.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmRetailersFragment.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmRetailersFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun navigateToConfirmRetailers(params: ConfirmRetailersFragment.Params): NavDirections =
        NavigateToConfirmRetailers(params)
  }
}
