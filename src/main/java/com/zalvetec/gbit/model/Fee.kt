package com.zalvetec.gbit.model

/**
 * Represents a fee.
 */
data class Fee(
    val type: String, /* The type of the fee */
    val amount: Amount /* The amount in the fee */
)
