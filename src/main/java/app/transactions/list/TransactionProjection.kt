package app.transactions.list

/**
 * Columns of the transaction timeline query (card_transaction LEFT JOIN card), in the order the
 * row readers take them by index: [TransactionItemViewHolder] and [TransactionAdapter]. The provider
 * appends ccy_total (41) and day (42) for the day-title rows.
 */
object TransactionProjection {
    @JvmField
    val PROJECTION = arrayOf(
        "card_transaction._id", // 0
        "card_transaction.transaction_id", // 1 id; empty on day-title rows
        "card_transaction.transaction_name", // 2 title
        "card_transaction.transaction_date", // 3
        "card_transaction.card_volume", // 4 amount in the card's currency
        "card_transaction.card_currency", // 5
        "card_transaction.transaction_volume", // 6 amount in the original currency
        "card_transaction.transaction_currency", // 7
        "card_transaction.transaction_type", // 8 label code
        "card_transaction.transaction_credit", // 9 a credit: its amounts take a plus sign
        "card_transaction.has_receipt", // 10
        "card_transaction.needs_settle", // 11 outstanding
        "card_transaction.display_label", // 12
        "card_transaction.extra_label", // 13
        "card_transaction.status_changing", // 14
        "card_transaction.transaction_notes", // 15 note
        "card_transaction.transaction_event_key", // 16
        "card_transaction.category", // 17
        "card_transaction.category_text", // 18 custom category name
        "card_transaction.expense_type", // 19 recurring (business) mark
        "card_transaction.is_p2p", // 20 internal transfer
        "card_transaction.card_curve_id", // 21 card looked up when it is not stored
        "card.image_id", // 22
        "card.type", // 23
        "card.first6_digits", // 24
        "card_transaction.fees", // 25
        "card_transaction.credit_eligible", // 26
        "card_transaction.expense_type", // 27 recurring, as the adapter reads it
        "card_transaction.credit_sequence", // 28
        "card_transaction.credit_terms", // 29
        "card_transaction.credit_aggregation_source", // 30
        "card_transaction.credit_merchant_transaction_id", // 31
        "card_transaction.decline_reason", // 32
        "card_transaction.is_p2p", // 33 internal transfer, as the adapter reads it
        "card_transaction.credited_amount", // 34
        "card_transaction.credited_amount", // 35 transfer amount
        "card_transaction.credited_amount_currency", // 36
        "card_transaction.credited_amount_exponent", // 37
        "card_transaction.rate", // 38
        "card_transaction.is_crypto_rewards", // 39
        "card_transaction.credited_amount_currency", // 40 currency code
    )
}
