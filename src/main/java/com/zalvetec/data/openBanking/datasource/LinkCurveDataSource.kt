/*
 * Retrofit interface that POSTs a session value to a URL the caller supplies. @Url overrides the
 * base URL, and the typed body is parsed only for successful replies.
 */
package com.zalvetec.data.openBanking.datasource

import com.zalvetec.data.openBanking.datasource.request.SetLinkCurveAuthorizationRequestJson
import com.zalvetec.data.openBanking.datasource.responses.SetLinkCurveAuthorizationResponseJson

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface LinkCurveDataSource {
    @POST
    suspend fun setLinkCurveAuthorizationToken(@Url url: String, @Body request: SetLinkCurveAuthorizationRequestJson) : Response<SetLinkCurveAuthorizationResponseJson>
}
