/*
 * Declares address lookup: text predictions, returned as Kotlin's standard Result, and place
 * details for a chosen prediction, returned as app.result2.Result.
 */
package com.zalvetec.data.repository.common.address

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.model.Place

interface AddressPredictionRepository {

    suspend fun getAddressPredictions(query: String, countryISO: String): Result<FindAutocompletePredictionsResponse>
    suspend fun getAddressPlace(placeID: String): app.result2.Result<Place>
}
