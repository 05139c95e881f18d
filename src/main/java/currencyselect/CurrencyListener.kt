package currencyselect

/** The currency picker's screen: told which currency the user tapped. */
interface CurrencyListener {
    /** Another currency than the card's: the screen asks the user to confirm it first. */
    fun onCurrencyChosen(currencyCode: String)

    /** The card's own currency: nothing to confirm. */
    fun onCurrencySelected(currencyCode: String)
}
