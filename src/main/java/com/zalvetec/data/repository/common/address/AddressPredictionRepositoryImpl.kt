/*
 * Answers address lookups with the Places SDK by bridging its callback tasks into suspending calls
 * with suspendCoroutine. Both requests share the session token given at construction.
 */
package com.zalvetec.data.repository.common.address

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The same AutocompleteSessionToken is attached to every prediction request made through this
 * instance.
 */
class AddressPredictionRepositoryImpl constructor(
    private val placesClient: PlacesClient,
    private val token: AutocompleteSessionToken
) : AddressPredictionRepository {

    /**
     * Predictions are limited to the ADDRESS place type and to the given country code.
     */
    override suspend fun getAddressPredictions(query: String, countryISO: String) =
        suspendCoroutine<Result<FindAutocompletePredictionsResponse>> { cont ->
            val request = FindAutocompletePredictionsRequest.builder()
                .setTypesFilter(listOf(PlaceTypes.ADDRESS))
                .setQuery(query)
                .setCountries(countryISO)
                .setSessionToken(token)
                .build()

            // Success resumes with a successful Result. A failed task instead resumes by
            // rethrowing its exception in the suspended caller, rather than being wrapped in the
            // Result.
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { cont.resume(Result.success(it)) }
                .addOnFailureListener { cont.resumeWithException(it) }
        }

    /**
     * Requests only ADDRESS_COMPONENTS for the place id, so the SDK leaves the Place's other
     * fields null. As with predictions, a failed task is thrown in the caller.
     */
    override suspend fun getAddressPlace(placeID: String) =
        suspendCoroutine<app.result2.Result<Place>> { cont ->
            val request = FetchPlaceRequest.newInstance(placeID, listOf(Place.Field.ADDRESS_COMPONENTS))
            placesClient.fetchPlace(request).addOnSuccessListener {
                cont.resume(app.result2.Result.success(it.place))
            }.addOnFailureListener {
                cont.resumeWithException(it)
            }
        }
}
