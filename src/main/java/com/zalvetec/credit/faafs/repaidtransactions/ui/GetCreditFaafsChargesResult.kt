/*
 * Defines the outcome of fetching past charges. It is either a success carrying the charge list
 * items or one of three singleton failures.
 */
package com.zalvetec.credit.faafs.repaidtransactions.ui

import com.zalvetec.credit.faafs.repaidtransactions.usecase.CreditFaafsPastTransaction

sealed class GetCreditFaafsChargesResult {
    object NoInternet : GetCreditFaafsChargesResult()
    object UnknownError : GetCreditFaafsChargesResult()
    object ServerError : GetCreditFaafsChargesResult()
    data class Success(val pastCharges: List<CreditFaafsPastTransaction.ListItem>) : GetCreditFaafsChargesResult()
}
