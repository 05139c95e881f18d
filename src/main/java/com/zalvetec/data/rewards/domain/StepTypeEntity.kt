/*
 * Pairs a title with a message; equality compares both strings.
 */
package com.zalvetec.data.rewards.domain

data class StepTypeEntity(
    val title: String,
    val message: String
)
