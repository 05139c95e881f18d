/*
 * Loads the curve cash profile; cache decides whether a cached answer may be served before the
 * network.
 */
package com.zalvetec.data.user_product_profile.curve_cash.repository

import com.zalvetec.data.user_product_profile.curve_cash.domain.CurveCashProfileResponse

interface CurveCashProfileRepository {
    suspend fun getCurveCashProfile(cache: Boolean): CurveCashProfileResponse
}
