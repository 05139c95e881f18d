/*
 * Makes the address HTTP calls through AddressWebService and turns each outcome into a result with
 * NoInternet, ServerError and Success cases. Every method follows the same path. An IOException
 * from the call returns NoInternet at once. A successful response has its body mapped into
 * Success. Any other response has its error body parsed with a new Gson instance into ServerError,
 * which carries the server message, or null when parsing fails. The update calls also pass the
 * body through OnboardingStateJsonMapper to get the next and previous onboarding steps.
 */
package com.zalvetec.onboarding_data.user_data_home_address

import com.zalvetec.core.url.UrlProvider
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.google.gson.GsonBuilder
import java.io.IOException

class AddressRestDataSource(
    private val rest: AddressWebService,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper
) {

    suspend fun getAddressById(id: String): GetAddressByAddressIdResponse {
        // Only IOException is caught here. Because the service returns Response, HTTP error codes
        // come back as unsuccessful responses rather than exceptions, and the branches below
        // handle them.
        val response = try {
            // The id goes into the path, so an id of 42 requests the client API URL built from
            // address/id/42.
            rest.getAddressById(id = UrlProvider.generateClientApiUrl("address/id/$id"))
        } catch (e: IOException) {
            return GetAddressByAddressIdResponse.NoInternet
        }

        return if (response.isSuccessful) {
            val json = response.body()!!
            GetAddressByAddressIdResponse.Success(json.buildingNumber, json.addressLine1, json.addressLine2, json.city, json.postcode, json.country)
        } else {
            try {
                // The error body is read with the postcode error model, whose message sits under a
                // nested body object. If the error body is missing or malformed, or has no body
                // object, the exception is caught and ServerError carries null.
                val json = GsonBuilder().create().fromJson(response.errorBody()?.charStream(), GetAddressByPostcodeResponseErrorJson::class.java)
                GetAddressByAddressIdResponse.ServerError(json.body.message)
            } catch (e: Exception) {
                GetAddressByAddressIdResponse.ServerError(null)
            }
        }
    }

    suspend fun getAddressByPostcode(postcode: String): GetAddressByPostcodeResponse {
        val response = try {
            rest.getAddressByPostcode(url = UrlProvider.generateClientApiUrl("postcodes/$postcode"))
        } catch (e: IOException) {
            return GetAddressByPostcodeResponse.NoInternet
        }

        return if (response.isSuccessful) {
            val json = response.body()!!
            // Each AddressItemJson becomes an AddressResponse, so an empty addresses array yields
            // Success with an empty list.
            GetAddressByPostcodeResponse.Success(json.addresses.map { AddressResponse(it.id, it.label) })
        } else {
            try {
                val json = GsonBuilder().create().fromJson(response.errorBody()?.charStream(), GetAddressByPostcodeResponseErrorJson::class.java)
                GetAddressByPostcodeResponse.ServerError(json.body.message)
            } catch (e: Exception) {
                GetAddressByPostcodeResponse.ServerError(null)
            }
        }
    }

    suspend fun updateAddress(step: OnboardingStep.PostCodeSearch, request: UpdateAddressRequest, journeyTypeData: JourneyTypeData): UpdateAddressResponse {

        // Arguments are positional, so they must match the order of UpdateAddressRequestJson's
        // constructor parameters; here country comes before postcode.
        val requestJson = UpdateAddressRequestJson(request.houseNumber, request.addressLine1, request.addressLine2, request.city, request.country, request.postcode)

        val response = try {
            // The step picks the endpoint URL, and journeyTypeData.apiValue is sent as the journey
            // query parameter.
            rest.updateAddress(step.toOnboardingEndpoint(), journeyTypeData.apiValue, requestJson)
        } catch (e: IOException) {
            return UpdateAddressResponse.NoInternet
        }

        return if (response.isSuccessful) {
            // The mapper turns the returned onboarding state into the next and previous steps for
            // this journey.
            val mapped = onboardingStateJsonMapper.map(response.body()!!, journeyTypeData)
            UpdateAddressResponse.Success(mapped.next, mapped.previous)
        } else {
            try {
                // Unlike the lookups, update errors carry message at the top level of the error
                // JSON.
                val json = GsonBuilder().create().fromJson(response.errorBody()?.charStream(), UpdateAddressResponseErrorJson::class.java)
                UpdateAddressResponse.ServerError(json.message)
            } catch (e: Exception) {
                UpdateAddressResponse.ServerError(null)
            }
        }
    }

    suspend fun updateAddressManual(step: OnboardingStep.PostCodeSearch, journeyTypeData: JourneyTypeData): UpdateAddressManualResponse {
        // Only a true flag is sent, with no address fields.
        val requestJson = UpdateAddressManualRequestJson(true)

        val response = try {
            // This overload sends no journey query parameter, yet journeyTypeData is still used
            // below to map the response.
            rest.updateAddress(step.toOnboardingEndpoint(), requestJson)
        } catch (e: IOException) {
            return UpdateAddressManualResponse.NoInternet
        }

        return if (response.isSuccessful) {
            val mapped = onboardingStateJsonMapper.map(response.body()!!, journeyTypeData)
            UpdateAddressManualResponse.Success(mapped.next, mapped.previous)
        } else {
            try {
                val json = GsonBuilder().create().fromJson(response.errorBody()?.charStream(), UpdateAddressResponseErrorJson::class.java)
                UpdateAddressManualResponse.ServerError(json.message)
            } catch (e: Exception) {
                UpdateAddressManualResponse.ServerError(null)
            }
        }
    }
}
