/*
 * Offers the two navigation actions out of the top-merchants screen: one to add-card with an
 * optional merchant, and one to the empty screen with no arguments. The add-card action writes its
 * argument with the same Parcelable-then-Serializable choice and the same "merchant" key that
 * LoyaltyTopMerchantFragmentArgs reads.
 */
package com.zalvetec.loyalty_cards.presentation.ui.topMerchants

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to obtain these actions.
 */
class LoyaltyTopMerchantFragmentDirections private constructor() {
    data class ActionToAddCard(
        val merchant: LoyaltyMerchant? = null,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_add_card

        /**
         * The Bundle is rebuilt on every access. A null merchant is still stored under "merchant",
         * so the destination reads the key as present with a null value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
                    result.putParcelable("merchant", this.merchant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoyaltyMerchant::class.java)) {
                    result.putSerializable("merchant", this.merchant as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionToAddCard(merchant: LoyaltyMerchant? = null): NavDirections =
                ActionToAddCard(merchant)

        fun actionToEmpty(): NavDirections = ActionOnlyNavDirections(R.id.action_to_empty)
    }
}
