/*
 * Inputs to the screen: load for one merchant transaction ID, or close.
 */
package com.zalvetec.credit.ibl.swipetranscation.ui

internal sealed class FlexSwipeTransactionIntent {
    data class Load(val merchantTransactionId: String) : FlexSwipeTransactionIntent()
    object Close : FlexSwipeTransactionIntent()
}
