/*
 * Rewards profile fields carried by both rewards response types.
 */
package com.zalvetec.data.user_product_profile.rewards.domain

data class RewardsProfileData(
	val accountId: String,
	val enabled: Boolean,
	val showActiveTab: Boolean
)
