/*
 * Parcelable breakdown of a credit amount; only transactionAmount must be passed, and the other
 * three default to null.
 */
package com.zalvetec.credit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditAmount(
    val transactionAmount: Amount?,
    val interestAmount: Amount? = null,
    val chargesAmount: Amount? = null,
    val totalRepaymentAmount: Amount? = null,
) : Parcelable
