/*
 * Result of fetching security questions: a question list, or a server or connectivity failure.
 */
package com.zalvetec.data.authentication.domain.passcode

sealed class SecurityQuestionsResponse {
  data class Success(val questions: List<SecurityQuestion>) : SecurityQuestionsResponse()
  object ServerError : SecurityQuestionsResponse()
  object NoInternet : SecurityQuestionsResponse()
}
