/*
 * The outcome of a user details lookup: an error message or a global card id.
 */
package com.zalvetec.curve_pay_services.model

sealed class GetUserDetailsResult {

    data class Error(val message: String) : GetUserDetailsResult()

    data class Success(val globalCardId: Int) : GetUserDetailsResult()
}
