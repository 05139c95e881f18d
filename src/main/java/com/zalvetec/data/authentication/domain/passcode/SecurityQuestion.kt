/*
 * A security question, with its id paired with its SecurityQuestionType.
 */
package com.zalvetec.data.authentication.domain.passcode

data class SecurityQuestion(val id: String, @Suppress("unused") val type: SecurityQuestionType)
