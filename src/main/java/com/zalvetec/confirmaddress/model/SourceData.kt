/*
 * Separates the commercial card flow, which carries an employment code and success dialog, from
 * the Default case.
 */
package com.zalvetec.confirmaddress.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SourceData {

    @Parcelize
    data class CommercialCardFlow(val employmentCode: Int, val successDialog: SuccessDialogData) : SourceData(), Parcelable

    object Default : SourceData()

}
