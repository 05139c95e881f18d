/*
 * Requests link authorization for a session token and maps the outcome to a
 * SetLinkCurveAuthorizationResponse. retrofitApiCall sends the token to a URL built from the
 * gateway path. A good body becomes Success with its redirect URL, an error body becomes
 * SessionExpired or Error, and a lost connection becomes NoInternet.
 */
package com.zalvetec.data.openBanking.repository

import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.data.openBanking.datasource.LinkCurveDataSource
import com.zalvetec.data.openBanking.datasource.request.SetLinkCurveAuthorizationRequestJson
import com.zalvetec.data.openBanking.datasource.responses.SetLinkCurveAuthorizationErrorJson
import com.zalvetec.data.openBanking.datasource.responses.SetLinkCurveAuthorizationResponseJson
import com.zalvetec.data.openBanking.repository.models.SetLinkCurveAuthorizationResponse
import com.google.gson.GsonBuilder

class LinkCurveRepositoryImpl(
    private val linkCurveDataSource: LinkCurveDataSource
) : LinkCurveRepository {

    override suspend fun setLinkCurveAuthorizationToken(sessionToken: String): SetLinkCurveAuthorizationResponse = retrofitApiCall(
        { linkCurveDataSource.setLinkCurveAuthorizationToken(UrlProvider.generateUrl(GATEWAY_PATH_SEGMENT), SetLinkCurveAuthorizationRequestJson(sessionToken)) },
        { response -> response.toResponse() },
        { errorBody, _ ->
            try {
                // A malformed error body, or one Gson parses to null, throws here and lands in the
                // catch below, which yields Error with the raw body.
                val response = GsonBuilder().create().fromJson(errorBody, SetLinkCurveAuthorizationErrorJson::class.java)
                // Only the exact code session_expired gives SessionExpired with the server's
                // redirectUrl; any other code keeps the raw error body.
                if (response.errorCode == SET_LINK_CURVE_AUTHORIZATION_ERROR_CODE_SESSION_EXPIRED) {
                    SetLinkCurveAuthorizationResponse.SessionExpired(response.redirectUrl)
                } else {
                    SetLinkCurveAuthorizationResponse.Error(errorBody)
                }
            } catch (e: Exception) {
                SetLinkCurveAuthorizationResponse.Error(errorBody)
            }
        },
        { SetLinkCurveAuthorizationResponse.NoInternet }
    )

    private fun SetLinkCurveAuthorizationResponseJson.toResponse() = SetLinkCurveAuthorizationResponse.Success(redirectUrl)

    private companion object {
        const val SET_LINK_CURVE_AUTHORIZATION_ERROR_CODE_SESSION_EXPIRED = "session_expired"
        const val GATEWAY_PATH_SEGMENT = "saltedge-gateway/authorize"
    }
}
