/*
 * Currency details with an optional symbol and icon, a popularity number and a supported flag.
 */
package com.zalvetec.domain.entity.common

data class Currency(
    val code: String,
    val name: String,
    val symbol: String?,
    val popularity: Int,
    val supported: Boolean,
    val icon: String?
)
