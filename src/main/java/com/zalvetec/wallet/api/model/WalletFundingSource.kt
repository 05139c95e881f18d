/*
 * Models a wallet funding source as a sealed contract that exposes identity, removal and selection
 * flags, currency settings, display text and an optional banner. The nested types hold amounts and
 * banner styling, and the balance model reuses them.
 */
package com.zalvetec.wallet.api.model

sealed interface WalletFundingSource {
    val id: String
    val isRemoved: Boolean
    val isSelected: Boolean
    val defaultCurrency: String
    val supportedCurrencies: List<String>
    val nickname: String
    val imageURL: String
    /**
     * Nullable, so callers must handle a source that has no banner.
     */
    val banner: Banner?
    val isEmailReceiptEnabled: Boolean

    /**
     * Each amount kind pairs an integer minor-unit count with an exponent. Fiat and Crypto name a
     * currency, while CurvePoint carries an identifier instead.
     */
    sealed interface MonetaryAmount {
        data class CurvePoint(
            val exponent: Int,
            val identifier: String,
            val minorUnits: Long,
        ) : MonetaryAmount

        data class Fiat(
            val currency: String,
            val exponent: Int,
            val minorUnits: Long,
        ) : MonetaryAmount

        data class Crypto(
            val currency: String,
            val exponent: Int,
            val minorUnits: Long,
        ) : MonetaryAmount
    }

    /**
     * The title, message and action are free strings, but colour and icon can take only the two
     * values each enum allows.
     */
    data class Banner(
        val accentColour: AccentColour,
        val action: String,
        val icon: Icon,
        val message: String,
        val title: String,
    ) {
        enum class AccentColour {
            Warning,
            Grey,
        }

        enum class Icon {
            Warning,
            Star,
        }
    }
}
