/*
 * Defines the one-off UI events a receipt screen can be sent, each extending the uniflow UIEvent
 * base. Variants carry what the receiver needs, such as a receipt URL with a close flag, a content
 * Uri to share or capture into, or string resource ids for a dialog.
 */
package com.zalvetec.transactionDetail.ui.receipt

import android.net.Uri

import androidx.annotation.StringRes

import io.uniflow.core.flow.data.UIEvent

sealed class TransactionReceiptEvent : UIEvent() {
    object NavigateBack : TransactionReceiptEvent()

    data class ReceiptUpdated(
        val receiptUrl: String?,
        val shouldCloseView: Boolean,
    ) : TransactionReceiptEvent()

    data class OpenShareReceipt(
        val uri: Uri,
        @StringRes val title: Int,
    ) : TransactionReceiptEvent()

    data class OpenDialog(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val positiveAction: Pair<Int, TransactionReceiptIntent>,
        val negativeAction: Pair<Int, TransactionReceiptIntent?>,
    ) : TransactionReceiptEvent()

    data class TakePicture(val uri: Uri) : TransactionReceiptEvent()

    object SelectPicture : TransactionReceiptEvent()
    object RequestCameraPermission : TransactionReceiptEvent()
    object OpenReceiptDialog : TransactionReceiptEvent()
    object OpenAppSettings : TransactionReceiptEvent()
}
