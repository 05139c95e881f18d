/*
 * Declares two suspending calls, one confirming document uploads and one fetching a token. Both
 * take a DocAndSelfieRequest and return a DocAndSelfieResponse variant that the use cases narrow.
 */
package com.zalvetec.onboarding_v2.docandselfie.domain.repository

import com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieRequest
import com.zalvetec.onboarding_v2.docandselfie.domain.entity.DocAndSelfieResponse

interface DocAndSelfieRepository {
  suspend fun confirmDocumentsUploaded(docAndSelfieRequest: DocAndSelfieRequest): DocAndSelfieResponse
  suspend fun getIxsafenToken(docAndSelfieRequest: DocAndSelfieRequest): DocAndSelfieResponse
}
