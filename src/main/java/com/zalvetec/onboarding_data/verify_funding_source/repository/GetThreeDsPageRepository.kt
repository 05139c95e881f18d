/*
 * Fetches a card's 3DS enrollment page and maps the outcome to a sealed Response. invoke builds
 * the card's enroll URL, attaches a CVV body only when map returns one, and passes the call to
 * retrofitApiCall. A success body becomes Success with the HTML. A missing connection becomes
 * NoInternet. A failure is decided by the parsed error code first and the HTTP status second.
 */
package com.zalvetec.onboarding_data.verify_funding_source.repository

import com.zalvetec.core.json.JsonExt
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.verify_funding_source.datasource.GetThreeDsPageService
import com.zalvetec.onboarding_data.verify_funding_source.datasource.ThreeDsEnrollRequestJson

class GetThreeDsPageRepository(private val dataSource: GetThreeDsPageService)
{
    /**
     * Codes compared against GetThreeDsPageErrorJson.code; a match wins over any HTTP status
     * check.
     */
    private companion object {
        @Deprecated("TODO: HAVE_CONFLICT should be added and supported")
        const val THREEDS_ENROLLMENT_FAILED = "3DS_enrollment_failed"
        @Deprecated("TODO: HAVE_CONFLICT should be added and supported")
        const val PRE_CON_CVV_REQUIRED = "cvv_required"
    }

    data class Request(val cardId: String, val cvv: String? )

    sealed class Response
    {
        data class Success(val html: String) : Response()
        data object CvvRequired : Response()

        data object CallStateMachine : Response()
        data object NoInternet : Response()
        data object ServerError : Response()
        data object ThreeDsEnrollmentFailed : Response()
    }

    // A blank CVV is sent as a request without a body
    private fun Request.map(): ThreeDsEnrollRequestJson?
    {
        // A null CVV also falls through to null, so both null and blank CVVs send no body.
        cvv?.let {
            if (it.isNotBlank()) {
                return ThreeDsEnrollRequestJson(cvv = cvv)
            }
        }
        return null
    }

    suspend operator fun invoke(request: Request): Response
    {
        // cardId is put into the path unchanged, e.g. cardId "42" gives
        // account-cards/cards/42/3ds-enroll before generateUrl is applied.
        val url =  UrlProvider.generateUrl("account-cards/cards/${request.cardId}/3ds-enroll")

        return retrofitApiCall(
            call = {
                request.map()
                    ?.let { dataSource.getThreeDsPage(url, request = it) }
                    ?: dataSource.getThreeDsPage(url)
                 },
            success = { Response.Success(html = it) },
            failure = { errorBody, responseCode ->

                val error = try {
                        // A null body gives a null error, and a parse exception is logged and also
                        // gives null, so both fall through to the status checks.
                        with(JsonExt) { errorBody?.fromJson<GetThreeDsPageErrorJson>() }
                    } catch (e: Exception) {
                        LOG.e("VerifyFundingSourceRepository: Failed to parse error body", e)
                        null
                    }

                when {
                    // Codes are checked before status, so a 400 with code cvv_required yields
                    // CvvRequired, not CallStateMachine.
                    error?.code == PRE_CON_CVV_REQUIRED -> Response.CvvRequired
                    error?.code == THREEDS_ENROLLMENT_FAILED -> Response.ThreeDsEnrollmentFailed

                    responseCode == 401 ||
                    responseCode == 400 -> Response.CallStateMachine
                    // A 412 without a recognised code is also treated as a CVV request.
                    responseCode == 412 -> Response.CvvRequired
                    else -> Response.ServerError
                }

            },
            noInternet = { Response.NoInternet }
        )
    }
}
