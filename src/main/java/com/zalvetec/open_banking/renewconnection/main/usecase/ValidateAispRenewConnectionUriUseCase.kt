/*
 * Reads the error, code and state query parameters from a redirect Uri and classifies it as Error,
 * Success or Invalid.
 */
package com.zalvetec.open_banking.renewconnection.main.usecase

import android.net.Uri
import com.zalvetec.open_banking.renewconnection.main.model.ValidateAispRenewConnectionUriResult

internal class ValidateAispRenewConnectionUriUseCase {
    operator fun invoke(uri: Uri?): ValidateAispRenewConnectionUriResult {
        val errorCode = uri?.getQueryParameter(ERROR_QUERY_KEY)
        val code = uri?.getQueryParameter(CODE_QUERY_KEY)
        val state = uri?.getQueryParameter(STATE_QUERY_KEY)

        // Order matters: an error parameter wins even when code and state are also present, so
        // ?error=x&code=a&state=b gives Error("x"). A null uri, a missing value or a blank value
        // gives Invalid.
        return when {
            !errorCode.isNullOrBlank() -> ValidateAispRenewConnectionUriResult.Error(errorCode)
            !code.isNullOrBlank() && !state.isNullOrBlank() -> ValidateAispRenewConnectionUriResult.Success(code, state)
            else -> ValidateAispRenewConnectionUriResult.Invalid
        }
    }
}

private const val ERROR_QUERY_KEY = "error"

private const val CODE_QUERY_KEY = "code"

private const val STATE_QUERY_KEY = "state"
