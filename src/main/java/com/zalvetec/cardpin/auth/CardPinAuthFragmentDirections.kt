/*
 * Builds the navigation action to the PIN destination, packing the PIN string into the argument
 * bundle that the navigation controller hands over.
 */
package com.zalvetec.cardpin.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalvetec.cardpin.R

class CardPinAuthFragmentDirections private constructor() {
  companion object {
    fun navigateToCardPin(pin: String): NavDirections = NavigateToCardPin(pin)
  }

  data class NavigateToCardPin(
    val pin: String,
  ) : NavDirections {
    override val actionId: Int = R.id.navigateToCardPin

    /**
     * A fresh Bundle is built on each read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pin", this.pin)
        return result
      }
  }
}
