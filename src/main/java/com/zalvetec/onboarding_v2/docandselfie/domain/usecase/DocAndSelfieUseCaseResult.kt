/*
 * Lists the outcomes the doc-and-selfie use cases return: a token, no internet, confirmed uploads,
 * or a server error whose message defaults to null.
 */
package com.zalvetec.onboarding_v2.docandselfie.domain.usecase

import com.zalvetec.onboarding_v2.docandselfie.domain.entity.IxsafenToken

sealed class DocAndSelfieUseCaseResult {
    data class IxsafenTokenSuccess(val ixsafenToken: IxsafenToken): DocAndSelfieUseCaseResult()
    object NoInternet : DocAndSelfieUseCaseResult()
    object ConfirmIxsafenDocumentsUploaded: DocAndSelfieUseCaseResult()
    data class ServerError(val fallbackMsg: String? = null): DocAndSelfieUseCaseResult()
}
