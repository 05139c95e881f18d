/*
 * Builds the navigation action from the product selector to card selection, packing the
 * funding-source screen's Params into the argument bundle under "params". Callers use the
 * companion factory, the action id comes from generated resources, and a new bundle is built on
 * every read of arguments.
 */
package com.zalvetec.subscribe.ui.productSelector

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceFragment

import java.io.Serializable

class SubscribeProductSelectorFragmentDirections private constructor() {
  companion object {
    fun navigateToCardSelection(params: SubscribeSelectFundingSourceFragment.Params): NavDirections =
            NavigateToCardSelection(params)
  }

  data class NavigateToCardSelection(
    val params: SubscribeSelectFundingSourceFragment.Params,
  ) : NavDirections {
    override val actionId: Int  = com.zalvetec.subscribe.R.id.navigateToCardSelection

    override val arguments: Bundle get() {
      val __result = Bundle()
      // Parcelable is tried before Serializable, and a Params type that implements neither throws
      // when arguments is read, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(SubscribeSelectFundingSourceFragment.Params::class.java)) {
        __result.putParcelable("params", this.params as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SubscribeSelectFundingSourceFragment.Params::class.java)) {
        __result.putSerializable("params", this.params as Serializable)
      } else {
        throw UnsupportedOperationException(SubscribeSelectFundingSourceFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return __result
    }
  }
}
