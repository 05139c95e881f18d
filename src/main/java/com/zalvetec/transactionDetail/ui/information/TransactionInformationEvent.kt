/*
 * One-shot events, built on uniflow's UIEvent, that ask the transaction information screen to open
 * help, notes, receipts, categories, dialogs, the camera or picture picker, permissions or
 * settings, or to go back. The class is sealed, so a `when` over it can cover every case.
 */
package com.zalvetec.transactionDetail.ui.information

import android.net.Uri
import androidx.annotation.StringRes
import com.zalvetec.transactionDetail.model.Category
import io.uniflow.core.flow.data.UIEvent

sealed class TransactionInformationEvent : UIEvent() {
    object OpenHelp : TransactionInformationEvent()
    data class OpenNotes(val notes: String) : TransactionInformationEvent()
    object OpenReceiptDialog : TransactionInformationEvent()
    data class OpenReceipt(val receiptImageUrl: Uri?) : TransactionInformationEvent()
    data class OpenCategories(val category: Category) : TransactionInformationEvent()
    /**
     * Each action pairs an Int with the intent it triggers, and only the negative intent may be
     * null.
     */
    data class OpenDialog(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val positiveAction: Pair<Int, TransactionInformationIntent>,
        val negativeAction: Pair<Int, TransactionInformationIntent?>
    ) : TransactionInformationEvent()

    data class OpenSuccessDialog(@StringRes val title: Int) : TransactionInformationEvent()
    data class TakePicture(val uri: Uri) : TransactionInformationEvent()
    object SelectPicture : TransactionInformationEvent()
    object RequestCameraPermission : TransactionInformationEvent()
    object OpenAppSettings : TransactionInformationEvent()
    object NavigateBack : TransactionInformationEvent()
}
