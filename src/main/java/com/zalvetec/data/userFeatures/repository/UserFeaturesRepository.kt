/*
 * Contract for loading user features, which allows cached results by default.
 */
package com.zalvetec.data.userFeatures.repository

import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse

interface UserFeaturesRepository {

    suspend fun getUserFeatures(useCache: Boolean = true): GetUserFeaturesResponse
}
