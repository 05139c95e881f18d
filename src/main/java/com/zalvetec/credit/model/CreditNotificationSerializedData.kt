/*
 * Nested notification data whose transactionId is read from the JSON key "merchant_transaction_id"
 * and may be null.
 */
package com.zalvetec.credit.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditNotificationSerializedData(

    @SerializedName("merchant_transaction_id")
    val transactionId: String?
) : Parcelable
