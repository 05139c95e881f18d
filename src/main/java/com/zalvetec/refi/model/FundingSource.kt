/*
 * Describes a funding card, which is unselected unless isSelected is passed in.
 */
package com.zalvetec.refi.model

data class FundingSource(
    val id: String,
    val nickname: String,
    val imageUrl: String,
    val last4digits: String,
    val isSelected: Boolean = false
)
