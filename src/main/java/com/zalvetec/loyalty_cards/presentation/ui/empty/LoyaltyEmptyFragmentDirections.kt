/*
 * Builds the navigation directions for the add-card action. actionToAddCard wraps an optional
 * merchant in ActionToAddCard, and the navigation component reads that object's action id and
 * argument bundle. The merchant goes into the bundle under the "merchant" key.
 */
package com.zalvetec.loyalty_cards.presentation.ui.empty

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import java.io.Serializable

internal class LoyaltyEmptyFragmentDirections private constructor() {
    data class ActionToAddCard(
        val merchant: LoyaltyMerchant? = null
    ) : NavDirections {
        /**
         * Refers to the navigation-graph action with this id, so the graph must define it.
         */
        override val actionId: Int = R.id.action_to_add_card

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The storage form is picked at runtime from LoyaltyMerchant's type. A null
                // merchant is still written under the key. If the type is neither Parcelable nor
                // Serializable, the bundle is returned empty.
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
    }
}
