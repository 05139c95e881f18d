/*
 * Fetch outcome: Success carries the features; both failures are data-free singletons.
 */
package com.zalvetec.data.userFeatures.domain

sealed class GetUserFeaturesResponse {
    data class Success(val features: UserFeatures) : GetUserFeaturesResponse()

    object ServerError : GetUserFeaturesResponse()

    object NoInternet : GetUserFeaturesResponse()
}
