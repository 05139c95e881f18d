/*
 * Holds the Uri of the taken-picture file, an optional receipt image Uri and the row's state.
 */
package com.zalvetec.transactionDetail.ui.information

import android.net.Uri

data class ReceiptStatus(
    val takePictureFileUri: Uri,
    val receiptImageUrl: Uri?,
    val listItemStatus: ListItemStatus,
)
