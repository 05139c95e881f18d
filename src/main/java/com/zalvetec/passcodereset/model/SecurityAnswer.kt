/*
 * Pairs a security question's id and type with the user's answer, which defaults to empty.
 */
package com.zalvetec.passcodereset.model

import com.zalvetec.data.authentication.domain.passcode.SecurityQuestionType

data class SecurityAnswer(
    val id: String,
    val type: SecurityQuestionType,
    val answer: String = "",
)
