package app.data.store

/** A payment card's scheme, told from the leading digits of its number (the schemes' issuer identification ranges). */
enum class CardType(private val prefix: Regex?) {
    AMEX(Regex("^3[47]")),
    DINERSCLUB(Regex("^3(0[0-5]|[689])")),
    JCB(Regex("^35(2[89]|[3-8])")),
    DISCOVER(Regex("^6(011|5|4[4-9]|22(1(2[6-9]|[3-9])|[2-8]|9([01]|2[0-5])))")),
    MASTERCARD(Regex("^(5[1-5]|2(22[1-9]|2[3-9]|[3-6]|7[01]|720))")),
    MAESTRO(Regex("^(5[0678]|6[37])")),
    VISA(Regex("^4")),
    UNKNOWN(null);

    companion object {
        /** Spaces and dashes in the number are skipped; a missing or unmatched number is UNKNOWN. */
        @JvmStatic
        fun fromNumber(number: String?): CardType {
            val digits = number?.filter { it.isDigit() }.orEmpty()
            return entries.firstOrNull { it.prefix?.containsMatchIn(digits) == true } ?: UNKNOWN
        }
    }
}
