/*
 * Builds a transaction row item from a Transaction. It copies the name, formats the time as hours
 * and minutes, and takes the amount lines and image from the top-level functions beside it. The
 * source transaction is kept on the item, where the swipe callback reads it back.
 */
package com.zalvetec.transactions.list.ui

import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.transactions.api.model.Transaction
import com.zalvetec.transactions.list.model.TransactionsListItem

class TransactionListItemMapper(
    private val dateTimeFormatter: DateTimeFormatter
) {

    /**
     * invoke is not declared operator, so callers must call it by name.
     */
    fun invoke(
        transaction: Transaction<*>
    ): TransactionsListItem.TransactionItem {
        return TransactionsListItem.TransactionItem(
            name = transaction.transactionDetails.name,
            time = dateTimeFormatter.format(
                transaction.transactionDetails.dateTime,
                DateTimeFormatter.FormatStyle.Dynamic.ForTime.HoursMinutes
            ),
            amountTitle = amountTitle(transaction),
            amountSubtitle = amountSubtitle(transaction),
            image = image(transaction),
            transaction = transaction
        )
    }
}
