/*
 * Converts a Places autocomplete response into AddressPrediction values, tagging each one with the
 * query that was searched.
 */
package com.zalvetec.domain.entity.searchaddress

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

private fun AutocompletePrediction.toAddressPrediction(query: String): AddressPrediction {
    return AddressPrediction(
        query,
        this.getPlaceId(),
        this.getPrimaryText(null).toString(),
        this.getSecondaryText(null).toString(),
        this.getFullText(null).toString(),
    )
}

fun FindAutocompletePredictionsResponse.toAddressPredictionList(query: String): List<AddressPrediction> {
    // The result keeps the order and count of the response's predictions.
    return this.getAutocompletePredictions().map {
        it.toAddressPrediction(query)
    }
}
