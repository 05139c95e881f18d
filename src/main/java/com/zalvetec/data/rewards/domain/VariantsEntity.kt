/*
 * Pairs a value with its description; data class equality compares both.
 */
package com.zalvetec.data.rewards.domain

data class VariantsEntity(
    val value: String,
    val description: String
)
