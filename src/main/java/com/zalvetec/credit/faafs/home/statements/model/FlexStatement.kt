/*
 * One statement, identified by id, covering periodStart through periodEnd.
 */
package com.zalvetec.credit.faafs.home.statements.model

import org.threeten.bp.LocalDate

data class FlexStatement(
    val id: String,
    val periodStart: LocalDate,
    val periodEnd: LocalDate,
)
