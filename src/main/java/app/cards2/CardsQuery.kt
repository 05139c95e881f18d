package app.cards2

/**
 * Columns of the card filter list (the card table, with one count row per deleted state that the
 * provider unions in), in the order [SelectableCardViewHolder] and [UnavailableViewHolder] read them.
 */
object CardsQuery {
    @JvmField
    val PROJECTION = arrayOf(
        "card.curve_id", // 0, null on count rows
        "card.type", // 1
        "card.deleted", // 2
        "card.card_name", // 3
        "card.last4_digits", // 4
        "card.currency_code", // 5
        "card.status", // 6 (the count on count rows)
    )

    /** Cards with an empty curve id (not stored on the server yet) are left out. */
    @JvmField
    val SELECTION_ARGS = arrayOf("")
}
