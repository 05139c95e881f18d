/*
 * Submits the user's answers to reset the passcode: the mapper builds the request, the repository
 * sends it, and the response becomes a SetPasscodeResetResult.
 */
package com.zalvetec.passcodereset.usecase

import com.zalvetec.data.authentication.domain.passcode.PasscodeResetResponse
import com.zalvetec.data.authentication.repository.passcode.PasscodeRepository
import com.zalvetec.passcodereset.model.PasscodeResetAnswer

class SetPasscodeResetUseCase(
    private val passcodeRepository: PasscodeRepository,
    private val mapper: PasscodeResetMapper
) {
    suspend operator fun invoke(answers: List<PasscodeResetAnswer>): SetPasscodeResetResult {
        val answersRequest = mapper.mapToAnswersRequest(answers)
        val result = passcodeRepository.setPasswordReset(answersRequest)
        return when (result) {
            is PasscodeResetResponse.Success -> SetPasscodeResetResult.Success
            is PasscodeResetResponse.NoInternet -> SetPasscodeResetResult.NoInternet
            is PasscodeResetResponse.ServerError -> SetPasscodeResetResult.ServerError(
                mapper.mapErrorCode(result.code)
            )
        }
    }
}
