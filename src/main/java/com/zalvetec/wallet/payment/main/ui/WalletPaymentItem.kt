/*
 * Models the entries of a wallet payment list as a closed hierarchy: one entry for adding a
 * funding source, and several kinds of existing funding source. Each entry carries an id and a
 * selection flag. Each funding source also carries a nickname and an image URL, plus status data
 * specific to its kind. Because every level is sealed, a `when` over these types can be exhaustive
 * without an `else` branch.
 */
package com.zalvetec.wallet.payment.main.ui

sealed class WalletPaymentItem {

    /**
     * Both fields have defaults, so two instances built with no arguments compare equal under data
     * class equality.
     */
    data class AddFundingSource(
        override val id: String = "add-funding-source",
        override val isSelected: Boolean = false
    ) : WalletPaymentItem()

    /**
     * Adds `nickname` and `imageUrl` to the shared `id` and `isSelected`; `Amount` is nested here
     * but is not itself a funding source.
     */
    sealed class FundingSource : WalletPaymentItem() {

        abstract val imageUrl: String

        abstract val nickname: String

        data class Flex(
            override val id: String,
            override val nickname: String,
            override val imageUrl: String,
            override val isSelected: Boolean,
            val status: Status,
        ) : FundingSource() {

            /**
             * A sealed interface of data objects, so each status is a single instance, compared by
             * identity and matched exhaustively.
             */
            sealed interface Status {

                data object Approved : Status

                data object Rejected : Status

                data object Eligible : Status

                data object Waitlist : Status

                data object Onboarding : Status

                data object UnderReview : Status

                data object BreathingSpace : Status

                data object Blocked : Status

                data object ReadyToUse : Status

                data object Unknown : Status
            }
        }

        /**
         * `isVerified` is a stored flag set independently of `state`, unlike `Card`, where
         * verification is derived.
         */
        data class DirectCredit(
            override val id: String,
            override val nickname: String,
            override val imageUrl: String,
            override val isSelected: Boolean,
            val isVerified: Boolean,
            val state: State
        ) : FundingSource() {
            sealed interface State {
                data object CardReady : State
                data object Unknown : State
                data object Delinquent : State
                data object PaymentDue : State
                data object NoPaymentDue : State
                data object PaymentPastDue : State
                data object NoDebitCardAdded : State
            }
        }

        data class Card(
            override val id: String,
            override val nickname: String,
            override val imageUrl: String,
            override val isSelected: Boolean,
            val verification: Verification,
            val isExpired: Boolean,
        ) : FundingSource() {

            /**
             * Reads `verification.status` on each access; `Unverified`, `Pending`, `Failed` and
             * `RequiresToken` all yield false, and `method` plays no part.
             */
            val isVerified: Boolean
                get() = verification.status == Verification.Status.Verified

            data class Verification(
                val method: Method,
                val status: Status,
            ) {
                sealed interface Status {
                    data object Verified : Status
                    data object Unverified : Status
                    data object Pending : Status
                    data object Failed : Status
                    data object RequiresToken : Status
                }

                sealed interface Method {
                    data object Unspecified : Method
                    data object Auto : Method
                    data object ThreeDS : Method
                    data object MicroCharge : Method
                }
            }
        }

        data class PayPal(
            override val id: String,
            override val nickname: String,
            override val imageUrl: String,
            override val isSelected: Boolean,
            val isDisconnected: Boolean,
        ) : FundingSource()

        data class Rewards(
            override val id: String,
            override val nickname: String,
            override val imageUrl: String,
            override val isSelected: Boolean,
            val isAutoUseEnabled: Boolean,
            val balance: Amount,
        ) : FundingSource()

        /**
         * Keeps the value as a `Long` plus an `Int` exponent rather than a floating-point number;
         * `currencyCode` is an unchecked `String`.
         */
        data class Amount(
            val minorUnits: Long,
            val exponent: Int,
            val currencyCode: String,
        )
    }

    /**
     * Every subclass must supply `id` and `isSelected`; only `AddFundingSource` gives them
     * defaults.
     */
    abstract val id: String

    abstract val isSelected: Boolean
}
