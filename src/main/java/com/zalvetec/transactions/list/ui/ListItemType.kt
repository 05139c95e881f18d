/*
 * Names the two kinds of list row, header and transaction.
 */
package com.zalvetec.transactions.list.ui

internal enum class ListItemType {
    Header,
    Transaction
}
