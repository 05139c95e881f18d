/*
 * Asks the passcode repository for security questions and converts each repository response into
 * this module's result type, passing the question list through unchanged on success.
 */
package com.zalvetec.passcodereset.usecase

import com.zalvetec.data.authentication.domain.passcode.SecurityQuestionsResponse
import com.zalvetec.data.authentication.repository.passcode.PasscodeRepository

class GetSecurityQuestionsUseCase(
    private val passcodeRepository: PasscodeRepository
) {
    suspend operator fun invoke(): SecurityQuestionsResult {
        val result = passcodeRepository.getSecurityQuestions()
        // As an expression without else, this when must cover every response subtype, so a new
        // subtype stops compilation here until mapped.
        return when (result) {
            is SecurityQuestionsResponse.Success -> SecurityQuestionsResult.Success(
                result.questions
            )
            is SecurityQuestionsResponse.NoInternet -> SecurityQuestionsResult.NoInternet
            is SecurityQuestionsResponse.ServerError -> SecurityQuestionsResult.ServerError
        }
    }
}
