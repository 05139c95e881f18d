/*
 * Outcomes of loading a receipt; only Success carries data: a Uri for taking a photo and the
 * receipt URL.
 */
package com.zalvetec.transactionDetail.usecase.receipt

import android.net.Uri

sealed class GetReceiptResult {
    data class Success(val receiptTakePhotoUri : Uri, val receiptUrl: String) : GetReceiptResult()
    object NoInternet : GetReceiptResult()
    object ServerError : GetReceiptResult()
}
