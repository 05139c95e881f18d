/*
 * The three outcomes of a business expense update: Success, NoInternet or ServerError.
 */
package com.zalvetec.transactionDetail.usecase.businessExpense

sealed class UpdateBusinessExpenseResult {
    object Success : UpdateBusinessExpenseResult()
    object NoInternet : UpdateBusinessExpenseResult()
    object ServerError : UpdateBusinessExpenseResult()
}
