/*
 * Declares the passcode operations: create a passcode for a device, compare or update it later,
 * and recover through security questions by fetching them and submitting answers.
 */
package com.zalvetec.data.authentication.repository.passcode

import com.zalvetec.data.authentication.datasource.retrofit.AnswersRequest
import com.zalvetec.data.authentication.domain.passcode.CompareResponse
import com.zalvetec.data.authentication.domain.passcode.CreateResponse
import com.zalvetec.data.authentication.domain.passcode.PasscodeResetResponse
import com.zalvetec.data.authentication.domain.passcode.SecurityQuestionsResponse
import com.zalvetec.data.authentication.domain.passcode.UpdateResponse

interface PasscodeRepository {
    suspend fun getSecurityQuestions(): SecurityQuestionsResponse
    suspend fun setPasswordReset(request: AnswersRequest): PasscodeResetResponse
    suspend fun create(passcode: String, deviceId: String): CreateResponse
    /**
     * confirmationCode defaults to null, so callers may omit it. passcodeOperation is passed as a
     * plain string with the passcode and device.
     */
    suspend fun compare(
        passcode: String,
        passcodeOperation: String,
        deviceId: String,
        confirmationCode: String? = null
    ): CompareResponse
    suspend fun update(passcode: String, deviceId: String): UpdateResponse
}
