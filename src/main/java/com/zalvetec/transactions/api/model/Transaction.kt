package com.zalvetec.transactions.api.model

/**
 * A transaction with a status of type [S].
 */
sealed interface Transaction<S : Transaction.Status> {
    /**
     * Provides details for a specific transaction.
     */
    val transactionDetails: TransactionDetails
    /**
     * If a [Transaction] is suitable to enroll into Flex.
     */
    val flexEligibility: FlexEligibility
    /**
     * If a [Transaction] can be enrolled into GBIT.
     */
    val gbitEligibility: GbitEligibility
    /**
     * Any notes a cardholder has made on a transaction.
     */
    val notes: String?
    /**
     * If a cardholder has uploaded a receipt for a transaction.
     */
    val hasReceipt: Boolean
    /**
     * The selected expense type for a transaction.
     */
    val expenseType: ExpenseType
    /**
     * The category of the transaction.
     */
    val category: Category
    /**
     * The status of a transaction.
     */
    val status: S

    /**
     * The status of a [Transaction].
     */
    sealed interface Status {
        /**
         * The awaiting status of a pending [Transaction].
         */
        interface Pending : Status
        /**
         * The default or settled status of a [Transaction].
         */
        interface Default : Status
        /**
         * The status of a [Transaction] that has already been refunded.
         */
        interface Refunded : Status {
            /**
             * A list of refund transactions that occurred for a [Transaction].
             */
            val refunds: List<TransactionDetails>
        }
        /**
         * The status of a refund [Transaction].
         */
        interface Refund : Status {
            /**
             * The original transaction that has been refunded.
             */
            val parentTransactionDetails: TransactionDetails
        }
        /**
         * The status of a declined [Transaction].
         */
        interface Declined : Status {
            /**
             * The reason a [Transaction] was declined.
             */
            val declineReason: DeclineReason
        }
        /**
         * A refund on a [Transaction].
         */
        interface LegacyRefunded : Status {
            /**
             * The amount that was refunded.
             */
            val refundedAmount: MonetaryAmount
            /**
             * The amount that was credited.
             */
            val creditedAmount: FundingSourceAmount
        }
    }

    /**
     * The decline reason for a [Status.Declined].
     */
    sealed interface DeclineReason {
        /**
         * Refer to Card Issuer.
         */
        object ReferToCardIssuer : DeclineReason

        /**
         * Stolen Card.
         */
        object StolenCard : DeclineReason

        /**
         * Do Not Honour.
         */
        object DoNotHonor : DeclineReason

        /**
         * Invalid Transaction.
         */
        object InvalidTransaction : DeclineReason

        /**
         * Invalid Amount.
         */
        object InvalidAmount : DeclineReason

        /**
         * Invalid Card Number.
         */
        object InvalidCardNumber : DeclineReason

        /**
         * Format Error.
         */
        object FormatError : DeclineReason

        /**
         * Lost Card.
         */
        object LostCard : DeclineReason

        /**
         * Insufficient Funds.
         */
        object InsufficientFunds : DeclineReason

        /**
         * Expired Card.
         */
        object ExpiredCard : DeclineReason

        /**
         * Wrong Pin.
         */
        object WrongPin : DeclineReason

        /**
         * Transaction Not Permitted to Cardholder.
         */
        object TransactionNotPermittedToCardholder : DeclineReason

        /**
         * Transaction Not Permitted to Terminal.
         */
        object TransactionNotPermittedToTerminal : DeclineReason

        /**
         * SCA required.
         */
        object ScaRequired : DeclineReason

        /**
         * Allowable number of PIN tries exceeded (online).
         */
        object AllowableNumberOfPinTriesExceededOnline : DeclineReason

        /**
         * Allowable number of PIN tries exceeded (offline).
         */
        object AllowableNumberOfPinTriesExceededOffline : DeclineReason

        /**
         * Wrong CVV for card.
         */
        object WrongCvv : DeclineReason

        /**
         * Wrong expiry date for card.
         */
        object WrongExpiryDate : DeclineReason

        /**
         * Time out at IEM.
         */
        object TimeoutAtIem : DeclineReason

        /**
         * Response received too late.
         */
        object ResponseReceivedTooLate : DeclineReason

        /**
         * Contactless Limit Reached.
         */
        object ContactlessLimitReached : DeclineReason

        /**
         * Limit Reached.
         */
        object LimitReached : DeclineReason

        /**
         * Bin disabled for ATM.
         */
        object BinDisabledForAtm : DeclineReason

        /**
         * Invalid Merchant.
         */
        object InvalidMerchant : DeclineReason

        /**
         * CVC blocked.
         */
        object CvcBlocked : DeclineReason

        /**
         * Cardholder to contact card issuer.
         */
        object CardholderToContactIssuer : DeclineReason

        /**
         * Card Destroyed.
         */
        object DestroyedCard : DeclineReason

        /**
         * No Available Balance.
         */
        object NoAvailableBalance : DeclineReason

        /**
         * Processor declined.
         */
        object ProcessorDeclined : DeclineReason

        /**
         * Processor Security Violation.
         */
        object ProcessorSecurityViolation : DeclineReason

        /**
         * Expired Curve Card.
         */
        object ExpiredCurveCard : DeclineReason

        /**
         * Funding Card Do Not Honour.
         */
        object FundingCardDoNotHonor : DeclineReason

        /**
         * Funding Card Limit Exceeded.
         */
        object FundingCardLimitExceeded : DeclineReason

        /**
         * Curve Fronted Disabled.
         */
        object CurveFrontedDisabled : DeclineReason

        /**
         * Blocked By Curve.
         */
        object BlockedByCurve : DeclineReason

        /**
         * Internal server error.
         */
        object InternalServerError : DeclineReason

        /**
         * Unknown decline reason
         */
        object Uncategorised : DeclineReason
    }
}
