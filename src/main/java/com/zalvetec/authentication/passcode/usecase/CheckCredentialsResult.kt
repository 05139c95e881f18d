/*
 * Two-outcome result of the stored-credentials check, returned by CheckCredentialsUseCase.
 */
package com.zalvetec.authentication.passcode.usecase

sealed class CheckCredentialsResult {
    object Valid                            : CheckCredentialsResult()
    object NotValid                         : CheckCredentialsResult()
}
