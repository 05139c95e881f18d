/*
 * Outcome of an account status lookup: success carrying an optional KYC status, no connectivity,
 * or server error.
 */
package com.zalvetec.carddetails.domain.model

sealed class AccountStatusResult {
    data class Success(val kycStatusResult: KycStatusResult?) : AccountStatusResult()
    object NoInternet : AccountStatusResult()
    object ServerError : AccountStatusResult()
}
