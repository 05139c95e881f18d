/*
 * Lists the actions the transaction information screen can send, as a sealed class so that a when
 * over them can be exhaustive. Actions without data are singleton objects. Actions that need input
 * are data classes carrying a payload.
 */
package com.zalvetec.transactionDetail.ui.information

import com.zalvetec.transactionDetail.model.PictureSelectedType
import com.zalvetec.transactionDetail.permission.PermissionState

sealed class TransactionInformationIntent {

    object SelectPicture : TransactionInformationIntent()

    data class AddReceipt(val pictureSelectedType: PictureSelectedType) : TransactionInformationIntent()

    /**
     * The current permission state travels with the request, so the handler can decide whether to
     * take the picture or ask for permission first.
     */
    data class TakePicture(val permissionState: PermissionState) : TransactionInformationIntent()

    data class UpdateReceipt(val receiptUrl: String) : TransactionInformationIntent()

    object UpdateBusinessExpense : TransactionInformationIntent()

    data class UpdateNotes(val notes: String) : TransactionInformationIntent()

    data class UpdateCategory(val categoryId: Int): TransactionInformationIntent()

    object NavigateAddReceipt : TransactionInformationIntent()

    object NavigateToNotes : TransactionInformationIntent()

    object NavigateToCategories : TransactionInformationIntent()

    object NavigateToHelp : TransactionInformationIntent()

    object RequestEmailStatement : TransactionInformationIntent()
}
