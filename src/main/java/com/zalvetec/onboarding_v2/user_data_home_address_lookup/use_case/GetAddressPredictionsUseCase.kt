/*
 * Fetches address autocomplete predictions for a query limited to one country. A successful
 * repository result is converted into an address prediction list, and the query is passed along to
 * that conversion.
 */
package com.zalvetec.onboarding_v2.user_data_home_address_lookup.use_case

import com.zalvetec.data.repository.common.address.AddressPredictionRepository
import com.zalvetec.domain.entity.searchaddress.toAddressPredictionList
import com.google.android.gms.common.api.ApiException

class GetAddressPredictionsUseCase(
    private val repository: AddressPredictionRepository,
) {
    suspend operator fun invoke(query: String, countryISO: String) =
        try {
            repository.getAddressPredictions(query = query, countryISO = countryISO)
                .map { findAutocompletePredictionsResponse ->
                    findAutocompletePredictionsResponse.toAddressPredictionList(query)
                }
        } catch (apiException: ApiException) { // Handle google place API exceptions.
            // A thrown ApiException becomes a failed Result, so callers get the same return shape;
            // any other exception still propagates.
            Result.failure(apiException)
        }
}
