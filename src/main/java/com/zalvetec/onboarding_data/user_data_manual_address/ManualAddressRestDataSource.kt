/*
 * Calls the manual-address web service and turns each HTTP outcome into a sealed result the caller
 * can switch on. Reading the country and reading the USA address are independent GETs. The update
 * posts the address and maps the returned onboarding state to the next and previous steps.
 * IOExceptions become NoInternet and failed replies become ServerError, and only the update reads
 * the error body to detect an unsupported state.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.user_data_manual_address_usa.UpdateUsaAddressData
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.io.IOException

/**
 * Matched as a substring of the error code, so any code that contains it yields StateNotSupported.
 */
private const val INVALID_STATE_ERROR_CODE = "invalid_state"

class ManualAddressRestDataSource(
    private val rest: ManualAddressWebService,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper
) {

    suspend fun getCurrentCountry(): GetCurrentCountryResponse =
        try {
            // The endpoint comes from a fixed Country step rather than a caller argument, and no
            // journey is sent with this read.
            val response = rest.getCurrentCountry(OnboardingStep.Country("ADD_COUNTRY").toOnboardingEndpoint())

            if (response.isSuccessful) {
                // A 2xx reply must carry a body; a null one throws here, since only IOException is
                // caught.
                val body = response.body()!!
                val country = body.payload?.country
                // A missing payload and a missing country both land here, so NotFound also covers
                // an empty reply.
                if (country == null) {
                    GetCurrentCountryResponse.NotFound
                } else
                    GetCurrentCountryResponse.Success(country)
            } else {
                GetCurrentCountryResponse.ServerError
            }
        } catch (e: IOException) {
            GetCurrentCountryResponse.NoInternet
        }

    suspend fun getCurrentUsaAddress(
        step: OnboardingStep.UsaManualAddress,
        journeyTypeData: JourneyTypeData
    ): GetAddressResponse =
        retrofitApiCall(
            call = { rest.getCurrentUsaAddress(step.toOnboardingEndpoint(), journeyTypeData.apiValue) },
            success = { getUsaUserAddressJson: GetUsaUserAddressJson ->
                with(getUsaUserAddressJson.payload) {
                    // Every field is read null-safely from the payload down, so a reply with no
                    // payload or no home address still gives Success with all fields null.
                    GetAddressResponse.Success(
                        id = this?.homeAddress?.id,
                        flatNumber = this?.homeAddress?.houseNumber,
                        line1 = this?.homeAddress?.addressLine1,
                        line2 = this?.homeAddress?.addressLine2,
                        city = this?.homeAddress?.city,
                        state = this?.homeAddress?.state,
                        country = this?.homeAddress?.country,
                        postcode = this?.homeAddress?.postcode,
                        countryStates = this?.countryStates?.toCountryStateList(),
                        disclaimer = (this?.disclaimer?.toDisclaimer())
                    )
                }
            },
            failure = { _, _ -> GetAddressResponse.ServerError },
            noInternet = { GetAddressResponse.NoInternet }
        )

    suspend fun updateUsaAddress(
        step: OnboardingStep.UsaManualAddress,
        data: UpdateUsaAddressData,
        journeyTypeData: JourneyTypeData
    ): UpdateAddressResponse {
        // Only the request sits in the try, so an IOException returns NoInternet at once, while
        // the body and error parsing below stay outside it.
        val result = try {
            rest.updateUsaAddress(
                step.toOnboardingEndpoint(),
                journeyTypeData.apiValue,
                UpdateUsaAddressRequestJson(
                    id = data.id,
                    addressLine1 = data.addressLine1,
                    addressLine2 = data.addressLine2,
                    city = data.city,
                    state = data.state,
                    postcode = data.zipcode,
                    country = data.country
                )
            )
        } catch (e: IOException) {
            return UpdateAddressResponse.NoInternet
        }

        return if (result.isSuccessful) {
            // The mapper needs journeyTypeData, and only next and previous of its result are kept.
            val model = result.body()!!.let { onboardingStateJsonMapper.map(it, journeyTypeData) }
            UpdateAddressResponse.Success(
                next = model.next,
                previous = model.previous
            )
        } else {
            // A fresh Gson reads the error body; malformed JSON gives null instead of throwing,
            // which falls through to ServerError.
            val errorBody = try {
                GsonBuilder().create()
                    .fromJson(result.errorBody()?.charStream(), UpdateUsaAddressRequestErrorJson::class.java)
            } catch (e: JsonParseException) {
                null
            }
            // For example, code "invalid_state" gives StateNotSupported, while "not_found" or an
            // unreadable body gives ServerError with no fallback message.
            if (errorBody?.code?.contains(INVALID_STATE_ERROR_CODE) == true) {
                UpdateAddressResponse.StateNotSupported
            } else {
                UpdateAddressResponse.ServerError(null)
            }
        }
    }

    private fun List<CountryStatesJson>.toCountryStateList() =
        this.filter { it.available }.map {
            CountryState(
                id = it.id,
                name = it.name,
                category = it.category,
                available = it.available
            )
        }

    /**
     * The names shift on the way: the JSON title becomes label, and disclaimerTitle becomes title.
     */
    private fun DisclaimerJson.toDisclaimer() =
        Disclaimer(
            label = title,
            title = disclaimerTitle,
            body = disclaimerBody
        )
}
