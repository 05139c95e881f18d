/*
 * Outcome of checking a renewal redirect URI: a success carries code and state strings, otherwise
 * the URI is invalid or an error message is given.
 */
package com.zalvetec.open_banking.renewconnection.main.model

sealed class ValidateAispRenewConnectionUriResult {
    data class Success(val code: String, val state: String) : ValidateAispRenewConnectionUriResult()
    object Invalid : ValidateAispRenewConnectionUriResult()
    data class Error(val message: String) : ValidateAispRenewConnectionUriResult()
}
