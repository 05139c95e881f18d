package com.zalvetec.credit.faafs.home.statements.model

import pn0.f_2

/**
 * Each statement covers the range from periodStart to periodEnd.
 */
data class FlexStatement(
    val id: String,
    val periodStart: f_2,
    val periodEnd: f_2,
)
