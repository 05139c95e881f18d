/*
 * Models a payment card as an immutable WalletFundingSource, adding card details and verification
 * state to the shared funding-source fields; data-class copy yields updated instances.
 */
package com.zalvetec.wallet.api.model

data class WalletCard(
        override val id: String,
        override val imageURL: String,
        override val isEmailReceiptEnabled: Boolean,
        override val isRemoved: Boolean,
        override val isSelected: Boolean,
        override val nickname: String,
        override val banner: WalletFundingSource.Banner?,
        override val defaultCurrency: String,
        override val supportedCurrencies: List<String>,
        val cardDetails: Details,
        val verification: Verification
) : WalletFundingSource {
    /**
     * Number fragments, expiry and name are nullable and must be null-checked, while scheme and
     * type are non-null and use Unspecified when unknown.
     */
    data class Details(
            val expiry: MonthYear?,
            val firstSix: String?,
            val lastFour: String?,
            val nameOnCard: String?,
            val scheme: Scheme,
            val type: Type
    ) {
        /**
         * Plain ints with no range checks, so any month or year is accepted.
         */
        data class MonthYear(val month: Int, val year: Int)
        enum class Scheme {
            Amex,
            Diners,
            Discover,
            Mastercard,
            Visa,
            Unspecified
        }

        enum class Type {
            Charge,
            Credit,
            Debit,
            Unspecified
        }
    }

    /**
     * Pairs how a card is verified with that check's current status.
     */
    data class Verification(val method: Method, val status: Status) {
        enum class Method {
            Unspecified,
            ThreeDS,
            MicroCharge,
            Auto
        }

        enum class Status {
            Unverified,
            Verified,
            Pending,
            RequiresToken,
            Failed
        }
    }
}
