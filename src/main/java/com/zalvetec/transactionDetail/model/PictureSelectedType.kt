/*
 * Either a chosen picture carrying its Uri, or a request to take one.
 */
package com.zalvetec.transactionDetail.model

import android.net.Uri

sealed class PictureSelectedType {
    data class SelectPicture(val uri: Uri) : PictureSelectedType()
    object TakePicture : PictureSelectedType()
}
