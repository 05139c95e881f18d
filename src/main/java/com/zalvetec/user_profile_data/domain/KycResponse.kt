/*
 * Pairs a KycStatus value with a free-text description of that status.
 */
package com.zalvetec.user_profile_data.domain

data class KycResponse(
    val status: KycStatus,
    val statusDescription: String
)
