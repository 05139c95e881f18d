/*
 * Models the outcome of a required-user-actions query: a server failure, no connectivity, or a
 * boolean success.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.model

sealed class GetIBLRequiredUserActionsResult {
    object ServerError : GetIBLRequiredUserActionsResult()
    object NoInternet : GetIBLRequiredUserActionsResult()
    data class Success(val requiredAction: Boolean) : GetIBLRequiredUserActionsResult()
}
