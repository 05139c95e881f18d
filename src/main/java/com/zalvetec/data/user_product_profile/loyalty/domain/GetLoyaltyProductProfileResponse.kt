/*
 * Loyalty profile result: success carrying the enabled flag, or a no-internet or server-error
 * failure.
 */
package com.zalvetec.data.user_product_profile.loyalty.domain

sealed class GetLoyaltyProductProfileResponse {
  data class Success(val isEnabled: Boolean) : GetLoyaltyProductProfileResponse()

  object NoInternet : GetLoyaltyProductProfileResponse()

  object ServerError : GetLoyaltyProductProfileResponse()
}
