/*
 * Smart-rule kinds; a list of them gives sortSmartRule its order.
 */
package com.zalvetec.data.smartrules.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Parcelled by name
@Parcelize
enum class Type: Parcelable {
    TRANSACTION_CATEGORY,
    TRANSACTION_MERCHANT,
    AMOUNT,
    UNKNOWN;
}
