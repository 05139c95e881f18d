/*
 * Parcelable Int values for a success dialog's title, description and call-to-action.
 */
package com.zalvetec.confirmaddress.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccessDialogData(val title: Int, val description: Int, val cta: Int) : Parcelable
