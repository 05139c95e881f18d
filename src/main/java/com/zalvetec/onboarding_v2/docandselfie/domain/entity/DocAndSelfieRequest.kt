/*
 * Wraps the two request payloads, a token request and an upload confirmation, in one sealed type.
 * This keeps a `when` over requests exhaustive.
 */
package com.zalvetec.onboarding_v2.docandselfie.domain.entity

sealed class DocAndSelfieRequest {
    data class IxsafenTokenRequest(
        val ixsafenTokenRequestData: IxsafenTokenRequestData
    ) : DocAndSelfieRequest()

    data class ConfirmIxsafenDocumentsUploadedRequest(
        val confirmIxsafenDocumentsUploadedRequestData: ConfirmIxsafenDocumentsUploadedRequestData
    ) : DocAndSelfieRequest()
}
