/*
 * Builds the country repository on the Retrofit data source and turns each HTTP outcome into a
 * sealed result. getCountries and setCountry handle outcomes themselves: an IOException becomes
 * NoInternet, a 2xx body becomes Success, and any other status becomes ServerError with the
 * message parsed from the error body. getCountriesStates passes the same decisions to the shared
 * retrofitApiCall helper as lambdas. setCountry also runs the returned state through the injected
 * mapper. The class keeps no state between calls.
 */
package com.zalvetec.onboarding_data.user_data_country_selection

import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.ErrorJson
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.user_data_country_selection.model.CountryJson
import com.zalvetec.onboarding_data.user_data_country_selection.model.CountryResponse
import com.zalvetec.onboarding_data.user_data_country_selection.model.CountryStateJson
import com.zalvetec.onboarding_data.user_data_country_selection.model.CountryStateResponse
import com.zalvetec.onboarding_data.user_data_country_selection.model.SetCountryRequestJson
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import java.io.IOException

internal class CountryRepositoryImpl(
    private val restDataSource: CountryDataSource,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : CountryRepository {

    override suspend fun getCountries(
        journeyTypeData: JourneyTypeData
    ): GetCountriesResponse {
        // Only IOException, which Retrofit raises on network failure, becomes NoInternet; other
        // exceptions reach the caller.
        val response = try {
            restDataSource.countries(
                url = UrlProvider.generateUrl(path = "account-subscriptions/countries"),
                journey = journeyTypeData.apiValue,
            )
        } catch (e: IOException) {
            return GetCountriesResponse.NoInternet
        }

        return if (response.isSuccessful) {
            response.body()!!.toResponse()
        } else {
            // An error body that Gson cannot parse as ErrorJson gives ServerError with a null
            // fallbackMessage, the same as when there is no error body.
            if (response.errorBody() != null) {
                val errorJson = response.errorBody()!!.toErrorOrNull()

                GetCountriesResponse.ServerError(
                    fallbackMessage = errorJson?.message,
                )
            } else {
                GetCountriesResponse.ServerError(
                    fallbackMessage = null,
                )
            }
        }
    }

    override suspend fun getCountriesStates(
        country: String,
        journeyTypeData: JourneyTypeData
    ): GetCountryStateResponse {
        // The country is placed into the path as given, so US requests
        // account-subscriptions/countries/US/states. The second argument of the failure lambda is
        // ignored.
        return retrofitApiCall(call = {
            restDataSource.getCountryStates(
                url = UrlProvider.generateUrl("account-subscriptions/countries/$country/states"),
                journey = journeyTypeData.apiValue,
            )
        }, success = { body ->
            body.toResponse()
        }, failure = { message, _ ->
            GetCountryStateResponse.ServerError(fallbackMessage = message)
        }, noInternet = {
            GetCountryStateResponse.NoInternet
        })
    }

    override suspend fun setCountry(
        step: OnboardingStep<out Payload>?,
        country: String,
        journeyTypeData: JourneyTypeData
    ): SetCountryResponse {
        val response = try {
            restDataSource.setCountry(
                url = step.toOnboardingEndpoint(),
                journey = journeyTypeData.apiValue,
                request = SetCountryRequestJson(
                    country = country,
                ),
            )
        } catch (e: IOException) {
            return SetCountryResponse.NoInternet
        }

        // The server's state JSON is mapped together with the journey data into the
        // onboardingState of Success.
        return if (response.isSuccessful) {
            SetCountryResponse.Success(
                onboardingState = onboardingStateJsonMapper.map(response.body()!!, journeyTypeData),
            )
        } else {
            if (response.errorBody() != null) {
                val errorJson = response.errorBody()!!.toErrorOrNull()

                SetCountryResponse.ServerError(
                    fallbackMessage = errorJson?.message,
                )
            } else {
                SetCountryResponse.ServerError(
                    fallbackMessage = null,
                )
            }
        }
    }

    /**
     * Parses with a new default Gson. Any exception, including malformed JSON, gives null, so
     * parsing the error body cannot throw. charStream consumes the one-shot body, so it can be
     * read only once.
     */
    private fun ResponseBody.toErrorOrNull() : ErrorJson? {
        return try {
            GsonBuilder().create().fromJson(charStream(), ErrorJson::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private fun List<CountryJson>.toResponse() : GetCountriesResponse {
        return GetCountriesResponse.Success(countries = toCountryResponseList())
    }

    private fun List<CountryStateJson>.toResponse(): GetCountryStateResponse {
        return GetCountryStateResponse.Success(states = toCountryStateResponseList())
    }

    /**
     * Maps each country to CountryResponse and renames id to code. Order and count are kept, and
     * an empty list stays empty.
     */
    private fun List<CountryJson>.toCountryResponseList(): List<CountryResponse> {
        return map {
            CountryResponse(
                code = it.id,
                name = it.name,
                available = it.available
            )
        }
    }

    /**
     * Copies each state's fields one-to-one and keeps the list order.
     */
    private fun List<CountryStateJson>.toCountryStateResponseList(): List<CountryStateResponse> {
        return map {
            CountryStateResponse(
                id = it.id,
                name = it.name,
                category = it.category,
                available = it.available
            )
        }
    }
}
