/*
 * Outcomes of observing the rewards profile. They tell cached data from network data and keep a
 * missing profile and unhandled errors apart from connectivity and server failures.
 */
package com.zalvetec.data.user_product_profile.rewards.domain

sealed class ObserveRewardsProfileResponse {
	data class CacheSuccess(val data: RewardsProfileData) : ObserveRewardsProfileResponse()
	data class NetworkSuccess(val data: RewardsProfileData) : ObserveRewardsProfileResponse()

	object NoInternet : ObserveRewardsProfileResponse()
	object ServerError : ObserveRewardsProfileResponse()
	object UnhandledError : ObserveRewardsProfileResponse()
	object NoRewardsProfileSuccess : ObserveRewardsProfileResponse()
}
