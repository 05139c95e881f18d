/*
 * Implements the email existence check by sending the address to a URL built by UrlProvider,
 * through retrofitApiCall. Each outcome becomes an EmailCheckResponse: success carries the exists
 * flag, a failure carries a message taken from the error body, and lost connectivity becomes
 * NoInternet.
 */
package com.zalvetec.data.authentication.repository.emailCheck

import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.authentication.datasource.retrofit.EmailCheckRequestJson
import com.zalvetec.data.authentication.datasource.retrofit.EmailCheckResponseErrorJson
import com.zalvetec.data.authentication.datasource.retrofit.EmailCheckWebService
import com.zalvetec.data.authentication.domain.emailCheck.EmailCheckResponse
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.google.gson.GsonBuilder

internal class EmailCheckRepositoryImpl(
    private val emailCheckService: EmailCheckWebService,
) : EmailCheckRepository {

    override suspend fun checkEmailExists(email: String): EmailCheckResponse {
        return retrofitApiCall(
            call = { emailCheckService.checkEmailExists(UrlProvider.generateUrl("account-user-detector/user/email"), EmailCheckRequestJson(email)) },
            success = { EmailCheckResponse.Success(it.emailExists) },
            failure = { errorMessage, responseCode ->
                try {
                    // The error body is parsed as JSON, and only its message field is kept.
                    EmailCheckResponse.ServerError(
                        GsonBuilder().create().fromJson(errorMessage, EmailCheckResponseErrorJson::class.java).message
                    )
                } catch (e: Exception) {
                    // Any exception from parsing, such as a body that is not valid JSON, is caught
                    // and its own message is reported. A failed call therefore still yields
                    // ServerError rather than throwing.
                    EmailCheckResponse.ServerError(e.message)
                }
            },
            noInternet = { EmailCheckResponse.NoInternet },
        )
    }
}
