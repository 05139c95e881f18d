/*
 * One selectable reason: its text value and whether it is picked.
 */
package com.zalvetec.deleteAccount.ui.reason

data class Reason(
    val text: Int,
    val isSelected: Boolean = false,
)
