/*
 * Holds one linkable account's display data and whether the user selected it.
 */
package com.zalvetec.modularonboarding.aisp.linkaccount.business

data class Account(
    val id: String,
    val name: String,
    val description: String,
    val iconUrl: String,
    val isSelected: Boolean = false,
)
