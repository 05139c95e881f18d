/*
 * Rows for a statement list: section headers with a title, and statement items with id, title and
 * subtitle.
 */
package com.zalvetec.credit.faafs.home.statements.model

sealed class FlexStatementListElement {
    data class Header(
        val title: String,
    ) : FlexStatementListElement()

    data class Item(
        val id: String,
        val title: String,
        val subtitle: String,
    ) : FlexStatementListElement()
}
