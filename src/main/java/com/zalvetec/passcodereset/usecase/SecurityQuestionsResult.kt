/*
 * Outcome of fetching security questions: the question list on success, or one of two failures
 * carrying no data.
 */
package com.zalvetec.passcodereset.usecase

import com.zalvetec.data.authentication.domain.passcode.SecurityQuestion

sealed class SecurityQuestionsResult {
    data class Success(
        val securityQuestions: List<SecurityQuestion>
    ) : SecurityQuestionsResult()

    object NoInternet : SecurityQuestionsResult()
    object ServerError : SecurityQuestionsResult()
}
