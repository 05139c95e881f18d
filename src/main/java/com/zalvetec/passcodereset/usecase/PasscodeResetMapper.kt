/*
 * Translates between server data and this module's models: error code strings become enum values,
 * and answer lists become a request keyed by question id.
 */
package com.zalvetec.passcodereset.usecase

import com.zalvetec.data.authentication.datasource.retrofit.AnswersRequest
import com.zalvetec.passcodereset.model.PasscodeResetAnswer
import com.zalvetec.passcodereset.model.PasscodeResetErrorCode

class PasscodeResetMapper {
    /**
     * Matching is exact and case-sensitive; null or any other string yields UNKNOWN.
     */
    fun mapErrorCode(code: String?): PasscodeResetErrorCode =
        when (code) {
            "answer_invalid" -> PasscodeResetErrorCode.ANSWER_INVALID
            "max_attempts" -> PasscodeResetErrorCode.MAX_ATTEMPTS
            else -> PasscodeResetErrorCode.UNKNOWN
        }

    fun mapToAnswersRequest(answers: List<PasscodeResetAnswer>): AnswersRequest {
        val map =
            HashMap<String, String>().apply {
                // put overwrites, so duplicate question ids keep the last answer; an empty list
                // sends an empty map.
                answers.forEach { put(it.questionId, it.answer) }
            }
        return AnswersRequest(answers = map)
    }
}
