/*
 * Lists the actions the receipt screen can be asked to perform, as sealed variants also used as
 * dialog button actions in OpenDialog. Some carry inputs, such as the picture source type, the
 * screen params for a download, or the current camera permission state.
 */
package com.zalvetec.transactionDetail.ui.receipt

import com.zalvetec.transactionDetail.model.PictureSelectedType
import com.zalvetec.transactionDetail.permission.PermissionState

sealed class TransactionReceiptIntent {
    data class UpdateReceipt(val pictureSelectedType: PictureSelectedType) :
        TransactionReceiptIntent()

    data class DownloadReceipt(val params: TransactionReceiptFragment.Params) :
        TransactionReceiptIntent()

    object DeleteReceipt : TransactionReceiptIntent()
    object ReplaceReceipt : TransactionReceiptIntent()
    object ShareReceipt : TransactionReceiptIntent()
    data class TakePicture(val permissionState: PermissionState) : TransactionReceiptIntent()
    object SelectPicture : TransactionReceiptIntent()
    object NavigateBack : TransactionReceiptIntent()
}
