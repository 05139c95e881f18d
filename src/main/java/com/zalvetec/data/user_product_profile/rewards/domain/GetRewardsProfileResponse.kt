/*
 * A one-shot rewards profile lookup yields the profile data on success, or else a no-internet or
 * server error.
 */
package com.zalvetec.data.user_product_profile.rewards.domain

sealed class GetRewardsProfileResponse {
	data class Success(val data: RewardsProfileData) : GetRewardsProfileResponse()
	object NoInternet : GetRewardsProfileResponse()
	object ServerError : GetRewardsProfileResponse()
}
