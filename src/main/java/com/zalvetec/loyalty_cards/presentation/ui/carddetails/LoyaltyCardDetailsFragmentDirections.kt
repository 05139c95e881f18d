/*
 * Builds the navigation action from card details to editing. It bundles the card under key "card"
 * using the same Parcelable-or-Serializable rule as the argument classes.
 */
package com.zalvetec.loyalty_cards.presentation.ui.carddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import java.io.Serializable

/**
 * The constructor is private, so no instances exist; callers use only the companion factory.
 */
class LoyaltyCardDetailsFragmentDirections private constructor() {
    data class GoToEdit(
        val card: LoyaltyCard
    ) : NavDirections {
        override val actionId: Int = R.id.go_to_edit

        /**
         * This is a getter, so each read builds a new Bundle from the current card.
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
        /**
         * Returns the typed action as plain NavDirections, ready for NavController.navigate.
         */
        fun goToEdit(card: LoyaltyCard): NavDirections = GoToEdit(card)
    }
}
