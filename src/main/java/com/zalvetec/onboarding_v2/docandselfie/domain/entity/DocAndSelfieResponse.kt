/*
 * Lists the four outcomes a request can produce: token received, upload confirmed, server error
 * with an optional message, or no connection.
 */
package com.zalvetec.onboarding_v2.docandselfie.domain.entity

sealed class DocAndSelfieResponse {
    data class GetIxsafenTokenSuccess(
        val ixsafenToken: IxsafenToken
    ) : DocAndSelfieResponse()

    object ConfirmIxsafenDocumentsUploaded : DocAndSelfieResponse()

    data class ServerError(
        val fallbackMsg: String? = null
    ) : DocAndSelfieResponse()

    object NoInternet : DocAndSelfieResponse()
}
