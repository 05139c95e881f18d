/*
 * Declares a suspend lookup of the user's loyalty profile, with an optional cached answer.
 */
package com.zalvetec.data.user_product_profile.loyalty.repository

import com.zalvetec.data.user_product_profile.loyalty.domain.GetLoyaltyProductProfileResponse

interface LoyaltyProductProfileRepository {
	suspend fun getLoyaltyProfile(cache: Boolean): GetLoyaltyProductProfileResponse
}
