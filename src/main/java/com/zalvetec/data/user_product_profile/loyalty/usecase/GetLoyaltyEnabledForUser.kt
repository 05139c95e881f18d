/*
 * Maps the repository's loyalty response to this use case's own result type. It keeps the enabled
 * flag and the two error kinds apart.
 */
package com.zalvetec.data.user_product_profile.loyalty.usecase

import com.zalvetec.data.user_product_profile.loyalty.domain.GetLoyaltyProductProfileResponse
import com.zalvetec.data.user_product_profile.loyalty.repository.LoyaltyProductProfileRepository

class GetLoyaltyEnabledForUser(private val repository: LoyaltyProductProfileRepository) {
	suspend operator fun invoke(cache: Boolean): GetLoyaltyEnabledForUserResult {
		// Each response kind maps one-to-one to a result kind. The cache flag is passed through
		// unchanged.
		return when (val response = repository.getLoyaltyProfile(cache)) {
			is GetLoyaltyProductProfileResponse.Success -> GetLoyaltyEnabledForUserResult.Success(response.isEnabled)
			is GetLoyaltyProductProfileResponse.NoInternet -> GetLoyaltyEnabledForUserResult.NoInternet
			is GetLoyaltyProductProfileResponse.ServerError -> GetLoyaltyEnabledForUserResult.ServerError
		}
	}
}
