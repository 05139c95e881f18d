package com.zalvetec.onboarding_v2.docandselfie.domain.usecase

import com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieRequest
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieResponse
import com.zalvetec.onboarding_v2.docandselfie.domain.repository.DocAndSelfieRepository

class IxsafenTokenUseCase(
    private val repository: DocAndSelfieRepository
) {

    suspend operator fun invoke(docAndSelfieRequest: DocAndSelfieRequest): DocAndSelfieUseCaseResult {
        // Only GetIxsafenTokenSuccess carries a token. ServerError keeps the server's fallbackMsg,
        // and any other variant becomes a ServerError without a message.
        return when(val response = repository.getIxsafenToken(docAndSelfieRequest)){
            is DocAndSelfieResponse.GetIxsafenTokenSuccess -> DocAndSelfieUseCaseResult.IxsafenTokenSuccess(response.ixsafenToken)
            is DocAndSelfieResponse.ServerError -> DocAndSelfieUseCaseResult.ServerError(response.fallbackMsg)
            is DocAndSelfieResponse.NoInternet -> DocAndSelfieUseCaseResult.NoInternet
            else -> { // Any other response falls back to a generic server error
                DocAndSelfieUseCaseResult.ServerError()
            }
        }
    }

}
