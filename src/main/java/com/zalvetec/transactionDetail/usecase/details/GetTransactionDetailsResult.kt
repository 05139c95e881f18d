/*
 * Describes what loading a transaction's details can return: a Success that carries every editable
 * detail, or a NoInternet or ServerError marker.
 */
package com.zalvetec.transactionDetail.usecase.details

import android.net.Uri
import com.zalvetec.transactionDetail.model.Category
import com.zalvetec.transactionDetail.model.FundingSource

sealed class GetTransactionDetailsResult {
    data class Success(
        val receiptTakePhotoUri: Uri,
        val receiptImageUrl: String?,
        val notes: String,
        val category: Category,
        val businessExpense: Boolean,
        val fundingSource: FundingSource
    ) : GetTransactionDetailsResult()

    object NoInternet: GetTransactionDetailsResult()
    object ServerError : GetTransactionDetailsResult()
}
