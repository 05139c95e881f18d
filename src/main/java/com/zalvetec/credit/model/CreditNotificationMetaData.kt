/*
 * Parcelable notification payload that Gson can read; @SerializedName sets the JSON keys, so the
 * property data reads "serialized-data".
 */
package com.zalvetec.credit.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditNotificationMetaData(

    @SerializedName("serialized-data")
    val data: CreditNotificationSerializedData?,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("message")
    val message: String? = null
) : Parcelable
