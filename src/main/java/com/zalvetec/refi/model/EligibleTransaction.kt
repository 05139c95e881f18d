/*
 * Holds one transaction offered for selection; it starts unselected and hidden unless those flags
 * are passed in.
 */
package com.zalvetec.refi.model

import com.zalvetec.domain.entity.common.AmountData

data class EligibleTransaction(
    val id: String,
    val title: String,
    val amount: AmountData,
    val category: Int,
    val timeStamp: String,
    val isSelected: Boolean = false,
    val isVisible: Boolean = false
)
