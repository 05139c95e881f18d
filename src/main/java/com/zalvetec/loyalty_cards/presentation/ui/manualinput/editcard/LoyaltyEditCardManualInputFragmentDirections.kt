/*
 * Describes the navigation from the edit-card screen to the updated card's details, carrying the
 * card in a Bundle under the "card" key. Instances come only from goToUpdatedDetails, because the
 * outer class's constructor is private.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput.editcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import java.io.Serializable

class LoyaltyEditCardManualInputFragmentDirections private constructor() {
  data class GoToUpdatedDetails(
    val card: LoyaltyCard
  ) : NavDirections {
    /**
     * Identifies the navigation action in the app's graph that the navigator follows.
     */
    override val actionId: Int = R.id.go_to_updated_details

    /**
     * The Bundle is rebuilt on every access from this instance's card, with Parcelable preferred
     * over Serializable.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCard::class.java)) {
          result.putSerializable("card", this.card as Serializable)
        } else {
          throw UnsupportedOperationException(LoyaltyCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    @JvmStatic
    fun goToUpdatedDetails(card: LoyaltyCard): NavDirections = GoToUpdatedDetails(card)
  }
}
