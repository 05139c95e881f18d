/*
 * Sealed set of balance display states: revolving balances add subtitle, progress colours, a
 * minimum-cap flag and optional utilisation, while non-revolving balances keep only title and
 * caption.
 */
package com.zalvetec.credit.ibl.mycredit.model

sealed interface FlexBalanceInformation {
    data class RevolvingBalance(
        val title: String,
        val subtitle: String,
        val topCaption: Int,
        val progressColors: Int,
        val isMinimumCap: Boolean = false,
        val creditUtilisation: Double?
    ) : FlexBalanceInformation
    data class NonRevolvingBalance(val title: String, val topCaption: Int) : FlexBalanceInformation
    object Unknown : FlexBalanceInformation
}
