/*
 * The loyalty use case returns either the enabled flag on success or one of two failure kinds.
 */
package com.zalvetec.data.user_product_profile.loyalty.usecase

sealed class GetLoyaltyEnabledForUserResult {
	data class Success(val isEnabled: Boolean) : GetLoyaltyEnabledForUserResult()
	object NoInternet : GetLoyaltyEnabledForUserResult()
	object ServerError : GetLoyaltyEnabledForUserResult()
}
