/*
 * Describes the single navigation from the business screen to the consent screen.
 * actionNavigateToConsentScreen wraps the consent Params in a NavDirections whose id is
 * action_navigate_to_consent_screen. The arguments Bundle stores that value under "params", which
 * is the key the consent screen's argument reader must use.
 */
package com.zalvetec.commercial.ui.business

import android.os.Bundle
import android.os.Parcelable
import com.zalvetec.commercial.ui.consent.CommercialCardConsentFragment
import com.zalvetec.commercial_card.R
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The constructor is private, so the companion factory is the only way to obtain an action.
 */
class BusinessScreenFragmentDirections private constructor() {
    data class ActionNavigateToConsentScreen(
        val params: CommercialCardConsentFragment.Params
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigate_to_consent_screen

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built each time arguments is read, and the Parcelable check
                // comes before the Serializable one.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CommercialCardConsentFragment.Params::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CommercialCardConsentFragment.Params::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    // This is thrown when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(CommercialCardConsentFragment.Params::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        @JvmStatic
        fun actionNavigateToConsentScreen(params: CommercialCardConsentFragment.Params):
                NavDirections = ActionNavigateToConsentScreen(params)
    }
}
