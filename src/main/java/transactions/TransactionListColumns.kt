package transactions

/**
 * Columns of one moved transaction (card_transaction LEFT JOIN card), in the order CardDetailViewModel reads them by
 * index: the transaction, the card it is on now (22-24, 26) and where Go Back In Time took it from (15, 16).
 */
object TransactionListColumns {
    @JvmField
    val PROJECTION = arrayOf(
        "card_transaction._id", // 0
        "card_transaction.transaction_id", // 1
        "card_transaction.transaction_name", // 2
        "card_transaction.transaction_date", // 3
        "card_transaction.card_volume", // 4
        "card_transaction.card_currency", // 5
        "card_transaction.transaction_volume", // 6
        "card_transaction.transaction_currency", // 7
        "card_transaction.transaction_type", // 8
        "card_transaction.transaction_credit", // 9 a credit: its amounts take a plus sign
        "card_transaction.has_receipt", // 10
        "card_transaction.needs_settle", // 11
        "card_transaction.display_label", // 12
        "card_transaction.extra_label", // 13
        "card_transaction.status_changing", // 14
        "card_transaction.gbit_date", // 15 when it was moved
        "card_transaction.gbit_card", // 16 the card it was moved from
        "card_transaction.category", // 17
        "card_transaction.category_text", // 18
        "card_transaction.expense_type", // 19
        "card_transaction.is_p2p", // 20
        "card_transaction.card_curve_id", // 21
        "card.image_id", // 22
        "card.type", // 23
        "card.first6_digits", // 24
        "card_transaction.fees", // 25
        "card.card_name", // 26
    )
}
