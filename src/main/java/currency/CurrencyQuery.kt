package currency

/** Columns of the currency filter list, in the order [CurrencyItem] reads them. */
object CurrencyQuery {
    @JvmField
    val PROJECTION = arrayOf(
        "currency.name", // 0
        "currency.code", // 1
        "currency.symbol", // 2
    )
}
