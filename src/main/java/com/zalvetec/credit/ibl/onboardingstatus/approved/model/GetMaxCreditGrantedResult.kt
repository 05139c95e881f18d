/*
 * Result type for the maximum granted credit: Success carries the Amount, and the other three
 * cases are failures with no data.
 */
package com.zalvetec.credit.ibl.onboardingstatus.approved.model

import com.zalvetec.credit.model.Amount

sealed class GetMaxCreditGrantedResult {
    data class Success(val maxCreditGrantedAmount: Amount) : GetMaxCreditGrantedResult()
    object InvalidData: GetMaxCreditGrantedResult()
    object NoInternet: GetMaxCreditGrantedResult()
    object ServerError: GetMaxCreditGrantedResult()
}
