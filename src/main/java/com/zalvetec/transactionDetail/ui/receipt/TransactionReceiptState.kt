/*
 * Receipt screen states: Loading, Loaded with the file URI for a new photo and an optional
 * existing receipt image, or Error with integer title, message and a TransactionReceiptIntent.
 */
package com.zalvetec.transactionDetail.ui.receipt

import android.net.Uri
import io.uniflow.core.flow.data.UIState

sealed class TransactionReceiptState : UIState() {
    object Loading : TransactionReceiptState()

    data class Loaded(
        val takePictureFileUri: Uri,
        val receiptImageUrl: Uri?
    ) : TransactionReceiptState()

    data class Error(
        val title: Int,
        val message: Int,
        val action: TransactionReceiptIntent
    ) : TransactionReceiptState()
}
