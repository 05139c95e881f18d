/*
 * Contract for fetching a user's credit profile; the cache flag lets callers prefer cached data.
 */
package com.zalvetec.data.user_product_profile.credit.repository

import com.zalvetec.data.user_product_profile.credit.domain.GetCreditProfileResponse

interface CreditProductProfileRepository {
    suspend fun getCreditProfile(cache: Boolean): GetCreditProfileResponse
}
