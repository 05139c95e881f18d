/*
 * Result of checking an AISP authorisation URI: extracted code and state, an error message, or
 * invalid.
 */
package com.zalvetec.modularonboarding.aisp.aispconsent.model

sealed class ValidateAispAuthorisationUriResult {
    data class Success(val code: String, val state: String) : ValidateAispAuthorisationUriResult()
    data class Error(val message: String) : ValidateAispAuthorisationUriResult()
    object Invalid : ValidateAispAuthorisationUriResult()
}
