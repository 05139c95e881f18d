/*
 * Parcelable pair of a date string, kept unparsed, and its Type category.
 */
package com.zalvetec.credit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditPlanDate(
    val date: String, val type: Type
) : Parcelable {
    enum class Type {OVERDUE, WITHIN_A_WEEK, OTHER}

}
