/*
 * Builds the navigation actions that leave the employment type screen for either the business
 * screen or the consent screen, each carrying one typed params object. Callers use the companion
 * factory functions. Each returns a NavDirections whose actionId selects the graph action and
 * whose arguments getter packs the params into a new Bundle under the key "params". The storage
 * type is chosen each time arguments is read: Parcelable first, then Serializable. If the Params
 * class is neither, UnsupportedOperationException is thrown.
 */
package com.zalvetec.commercial.ui.employmenttypes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvetec.commercial.ui.business.BusinessScreenFragment
import com.zalvetec.commercial.ui.consent.CommercialCardConsentFragment
import com.zalvetec.commercial_card.R
import java.io.Serializable

public class EmploymentTypeFragmentDirections private constructor() {
  public data class ActionNavigateToWeMeanBusiness(
    public val params: BusinessScreenFragment.Params
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigate_to_we_mean_business

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a Params class that implements both interfaces is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(BusinessScreenFragment.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessScreenFragment.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          // This is reached only when Params implements neither interface, and it fails when
          // arguments is read rather than when the action is created.
          throw UnsupportedOperationException(BusinessScreenFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionNavigateToConsentScreen(
    public val params: CommercialCardConsentFragment.Params
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigate_to_consent_screen

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The consent action uses the same "params" key and the same Parcelable-then-Serializable
        // order as the business action.
        if (Parcelable::class.java.isAssignableFrom(CommercialCardConsentFragment.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CommercialCardConsentFragment.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(CommercialCardConsentFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionNavigateToWeMeanBusiness(params: BusinessScreenFragment.Params): NavDirections
        = ActionNavigateToWeMeanBusiness(params)

    public fun actionNavigateToConsentScreen(params: CommercialCardConsentFragment.Params):
        NavDirections = ActionNavigateToConsentScreen(params)
  }
}
