/*
 * Card tiers whose string form is the lowercased constant name, e.g. curve_blue.
 */
package app.tracking

enum class CurveCardTier {
    DEBIT_PREMIUM,
    CURVE_BLUE,
    CURVE_BLACK,
    CURVE_TUMI,
    DEBIT_PREMIUM_WITH_TUMI,
    DEBIT_FREE,
    ;

    override fun toString(): String {
        return super.toString().lowercase()
    }
}
