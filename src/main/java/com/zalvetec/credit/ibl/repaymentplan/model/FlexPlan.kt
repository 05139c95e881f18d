/*
 * An immutable plan option holding the term length, the APR with its display text, and a selection
 * flag.
 */
package com.zalvetec.credit.ibl.repaymentplan.model

data class FlexPlan(
    val length: Int,
    val apr: Double,
    val aprMessage: String,
    val isSelected: Boolean = false,
)
