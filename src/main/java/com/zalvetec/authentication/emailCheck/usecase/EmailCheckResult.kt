/*
 * Outcome of an email check: whether the email exists, or a server or network failure.
 */
package com.zalvetec.authentication.emailCheck.usecase

sealed class EmailCheckResult {
    data class Success(val emailExists: Boolean) : EmailCheckResult()

    object ServerError : EmailCheckResult()
    object NoNetworkError : EmailCheckResult()
}
