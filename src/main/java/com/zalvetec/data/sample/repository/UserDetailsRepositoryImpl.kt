/*
 * Fetches the user's details from a remote endpoint and turns every outcome into a
 * UserDetailsResponse. retrofitApiCall receives the request and one handler per outcome: success,
 * failure or no internet. The success handler copies the JSON fields into UserDetailsData.
 */
package com.zalvetec.data.sample.repository

import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.data.sample.datasource.UserDetailsWebService
import com.zalvetec.data.sample.domain.UserDetailsData
import com.zalvetec.data.sample.domain.UserDetailsResponse

class UserDetailsRepositoryImpl(
    private val userDetailsWebService: UserDetailsWebService,
) : UserDetailsRepository {
    /**
     * The endpoint URL is built from the relative path v2/user on each call.
     */
    override suspend fun getUserDetails() = retrofitApiCall(
        call = {
            userDetailsWebService.getUser(UrlProvider.generateClientApiUrl("v2/user"))
        },
        success = { userDetailsJson ->
            UserDetailsResponse.Success(
                userDetails = UserDetailsData(
                    firstName = userDetailsJson.firstName.orEmpty(),
                    lastName = userDetailsJson.lastName.orEmpty(),
                    email = userDetailsJson.email.orEmpty(),
                    country = userDetailsJson.country.orEmpty(),
                )
            )
        },
        failure = { _, _ ->
            UserDetailsResponse.ServerError
        },
        noInternet = {
            UserDetailsResponse.NoInternet
        },
    )
}
