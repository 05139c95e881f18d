/*
 * Declares the suspend contract for fetching the country list as a Result.
 */
package com.zalvetec.data.repository.common.country

import app.result2.Result
import com.zalvetec.domain.entity.common.Country

interface CountryRepository {
    suspend fun countries(): Result<List<Country>>
}
