/*
 * Describes one transaction as a mutable record: its amounts in card and foreign currency, label,
 * type, category, direction, time, decline reason, and credit and crypto reward details. A record
 * can be built empty with placeholder defaults and filled field by field, or built in one step
 * through the full constructor. Direction is kept as text and read back by isCredit. A crypto
 * reward request id marks the record as crypto.
 */
package com.britenix.curve.v2.wallet.models

import com.zalvetec.domain.entity.common.Currencies
import com.britenix.curve.v2.models.BaseModel
import java.util.Date

open class TransactionModel : BaseModel {

    /**
     * These placeholders stay in place until a caller or the full constructor overwrites them.
     */
    var transactionId = "UNKNOWN"
    var transactionEventKey = ""
    var cardId = "UNKNOWN"
    var transactionName = "UNKNOWN"
    var cardCurrency = Currencies.DEFAULT.code
    var cardExponent: Int? = 0
    var fxCurrency = Currencies.DEFAULT.code
    var fxExponent: Int? = 0

    var eligibleForCredit: Boolean? = false
    var transactionLabel = TransactionLabel.UNDEFINED
    var transactionType = TransactionType.PERSONAL
    var categoryType = CategoryType.GENERAL
    /**
     * Kept as a string rather than a Direction, so any text can be stored; isCredit interprets it.
     */
    var direction = Direction.DEBIT.toString()
    var transactionTime = Date()
    var cardAmount = 0L
    var fxAmount = 0L
    var hasReceiptImage: Boolean = false
    var isP2p: Boolean = false
    var isCryptoReward = false
    var declineReason: String? = null

    var creditSequence: Int? = null

    var creditTerms: Int? = null

    var aggregationSource: AggregationSource? = null

    var merchantTransactionId: String? = null

    var creditedAmount = 0L

    var creditedAmountCurrency: String? = null

    var creditedExponent: Int = 0

    var rateUsed: Double = 0.0

    var cryptoRewardRequestId: String? = null

    constructor()

    /**
     * Sets every field from its arguments: transactionAmount goes to cardAmount and
     * isEligibleForCredit goes to eligibleForCredit. cardExponent, fxExponent and isCryptoReward
     * keep their defaults. The default on isEligibleForCredit comes before required parameters, so
     * it can be left out only when named arguments are used.
     */
    constructor(
        transactionId: String,
        transactionEventKey: String,
        cardId: String,
        transactionName: String,
        cardCurrency: String,
        transactionAmount: Long,
        fxCurrency: String,
        fxAmount: Long,
        transactionLabel: TransactionLabel,
        transactionType: TransactionType,
        hasReceiptImage: Boolean,
        categoryType: CategoryType,
        transactionTime: Date,
        direction: String,
        isP2p: Boolean,
        declineReason: String?,
        isEligibleForCredit: Boolean = false,
        creditSequence: Int?,
        creditTerms: Int?,
        aggregationSource: AggregationSource?,
        merchantTransactionId: String?,
        creditedAmount: Long,
        creditedAmountCurrency: String?,
        creditedExponent: Int,
        rateUsed: Double,
        cryptoRewardRequestId: String?
    ) {
        this.transactionId = transactionId
        this.transactionEventKey = transactionEventKey
        this.cardId = cardId
        this.transactionName = transactionName
        this.cardCurrency = cardCurrency
        this.cardAmount = transactionAmount
        this.fxCurrency = fxCurrency
        this.fxAmount = fxAmount
        this.transactionLabel = transactionLabel
        this.categoryType = categoryType
        this.transactionType = transactionType
        this.hasReceiptImage = hasReceiptImage
        this.transactionTime = transactionTime
        this.direction = direction
        this.isP2p = isP2p
        this.declineReason = declineReason
        this.eligibleForCredit = isEligibleForCredit
        this.creditSequence = creditSequence
        this.creditTerms = creditTerms
        this.aggregationSource = aggregationSource
        this.merchantTransactionId = merchantTransactionId
        this.creditedAmount = creditedAmount
        this.creditedAmountCurrency = creditedAmountCurrency
        this.creditedExponent = creditedExponent
        this.rateUsed = rateUsed
        this.cryptoRewardRequestId = cryptoRewardRequestId
    }

    fun isCredit(): Boolean {
        // Upper-cases the stored text before comparing it with Direction.CREDIT's string form, so
        // the letter case of stored text does not matter.
        return direction.uppercase() == Direction.CREDIT.toString()
    }

    fun isCryptoTransaction(): Boolean {
        // Decided only by whether a request id is present; the isCryptoReward flag is not
        // consulted.
        return cryptoRewardRequestId != null
    }
}
