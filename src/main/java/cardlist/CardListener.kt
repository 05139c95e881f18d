package cardlist

/** Told when a row of a filter list (a card or a currency) is ticked or unticked. */
interface CardListener {
    fun onSelectionChanged()
}
