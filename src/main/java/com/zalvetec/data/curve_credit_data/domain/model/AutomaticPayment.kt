/*
 * Plain value holder that pairs title and subtitle text with an enabled flag.
 */
package com.zalvetec.data.curve_credit_data.domain.model

data class AutomaticPayment(
    val title: String,
    val subtitle: String,
    val enabled: Boolean,
)
