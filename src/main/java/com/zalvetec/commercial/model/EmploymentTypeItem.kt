/*
 * One employment-type option: an integer title and code, plus two flags.
 */
package com.zalvetec.commercial.model

data class EmploymentTypeItem(
    val title: Int,
    val code: Int,
    val isSelected: Boolean = false,
    val shouldGoToWeMeanBusinessScreen: Boolean = false,
)
