/*
 * Holds balance title and value, plus optional state content and description.
 */
package com.zalvetec.credit.faafs.home.inactive.model

data class FlexHomeInactiveData(
    val currentBalanceTitle: String,
    val currentBalance: String,
    val content: StateContent?,
    val productStateDescription: String?,
)
