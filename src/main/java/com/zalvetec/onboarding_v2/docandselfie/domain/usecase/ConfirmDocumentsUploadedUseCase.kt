/*
 * Makes one suspending repository call to confirm uploaded documents. It then maps the response by
 * its type, so callers only ever see a DocAndSelfieUseCaseResult variant.
 */
package com.zalvetec.onboarding_v2.docandselfie.domain.usecase

import com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieRequest
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieResponse
import com.zalvetec.onboarding_v2.docandselfie.domain.repository.DocAndSelfieRepository

class ConfirmDocumentsUploadedUseCase(
    private val repository: DocAndSelfieRepository
) {

  suspend operator fun invoke(docAndSelfieRequest: DocAndSelfieRequest): DocAndSelfieUseCaseResult {
    val response = repository.confirmDocumentsUploaded(docAndSelfieRequest)
    // Only ConfirmIxsafenDocumentsUploaded counts as success here, and ServerError keeps the
    // server's fallbackMsg. A token-success response, for example, lands in else.
    return when(response){
      is DocAndSelfieResponse.ConfirmIxsafenDocumentsUploaded -> DocAndSelfieUseCaseResult.ConfirmIxsafenDocumentsUploaded
      is DocAndSelfieResponse.ServerError -> DocAndSelfieUseCaseResult.ServerError(response.fallbackMsg)
      is DocAndSelfieResponse.NoInternet -> DocAndSelfieUseCaseResult.NoInternet
      else -> { // Any other response falls back to a generic server error
        DocAndSelfieUseCaseResult.ServerError()
      }
    }
  }

}
