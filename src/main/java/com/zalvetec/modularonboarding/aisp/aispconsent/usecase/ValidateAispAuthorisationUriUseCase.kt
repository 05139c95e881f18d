/*
 * Reads the error, code and state query parameters from the authorisation redirect URI and sorts
 * it into Error, Success or Invalid.
 */
package com.zalvetec.modularonboarding.aisp.aispconsent.usecase

import android.net.Uri
import com.zalvetec.modularonboarding.aisp.aispconsent.model.ValidateAispAuthorisationUriResult

private const val ERROR_QUERY_KEY = "error"
private const val CODE_QUERY_KEY = "code"
private const val STATE_QUERY_KEY = "state"

class ValidateAispAuthorisationUriUseCase {

    operator fun invoke(uri: Uri?): ValidateAispAuthorisationUriResult {
        // A null uri makes all three values null, which ends in Invalid.
        val error = uri?.getQueryParameter(ERROR_QUERY_KEY)
        val code = uri?.getQueryParameter(CODE_QUERY_KEY)
        val state = uri?.getQueryParameter(STATE_QUERY_KEY)

        return when {
            // An error takes priority: ?error=x&code=y&state=z gives Error. Blank values count as
            // absent, so code=y with an empty state gives Invalid.
            !error.isNullOrBlank() -> ValidateAispAuthorisationUriResult.Error(error)
            !code.isNullOrBlank() && !state.isNullOrBlank() -> ValidateAispAuthorisationUriResult.Success(
                code = code,
                state = state
            )

            else -> ValidateAispAuthorisationUriResult.Invalid
        }
    }

}
