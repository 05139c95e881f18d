/*
 * Request model carrying a CVV that may be null.
 */
package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.model

data class GetThreeDsPageRequest(
    val cvv:String?,
)
