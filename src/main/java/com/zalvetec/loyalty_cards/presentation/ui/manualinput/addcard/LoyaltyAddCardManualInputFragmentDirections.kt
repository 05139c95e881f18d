/*
 * Builds the navigation directions from the manual card entry screen to card details. The
 * companion factory wraps a LoyaltyCard in GoToCardDetails. Each read of its arguments getter puts
 * the card into a new Bundle under the key "card", choosing Parcelable or Serializable storage by
 * checking the card class at runtime.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput.addcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import java.io.Serializable

class LoyaltyAddCardManualInputFragmentDirections private constructor() {
    data class GoToCardDetails(val card: LoyaltyCard) : NavDirections {
        override val actionId: Int = R.id.go_to_card_details

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked first, so a class that implements both is stored as
            // Parcelable. If neither applies, reading arguments throws.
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
        fun goToCardDetails(card: LoyaltyCard): NavDirections = GoToCardDetails(card)
    }
}
