/*
 * Converts a TransactionModel into one of the transactions API types: a P2P, regular or top-up
 * transaction. The model's P2P flag and its TransactionLabel decide which one, and which status it
 * carries. invoke first rewrites currencies in place for rewards transactions, then hands off to
 * one of the mapTo builders. All builders share toTransactionDetails for the id, name, zoned time
 * and signed minor-unit amounts, whose exponents come from currencyToExponent. The top-level
 * helpers at the end fill the remaining fields: flex eligibility from the label, category, expense
 * type, decline reason, a defaulted rate, forced signs, and fixed values for notes, fees and gbit
 * eligibility.
 */
package com.britenix.curve.v2.wallet.mappers

import com.zalvetec.domain.entity.common.Clock
import com.zalvetec.transactions.api.model.FundingSourceAmount
import com.zalvetec.transactions.api.model.GbitEligibility
import com.zalvetec.transactions.api.model.MonetaryAmount
import com.zalvetec.transactions.api.model.P2PTransaction
import com.zalvetec.transactions.api.model.RegularTransaction
import com.zalvetec.transactions.api.model.TopupTransaction
import com.zalvetec.transactions.api.model.Transaction
import com.zalvetec.transactions.api.model.TransactionDetails
import com.zalvetec.transactions.api.usecase.GetRecentFundingSourceTransactionsUseCase.Request.FundingSourceType
import com.zalvetec.wallet.api.model.Currency
import com.zalvetec.wallet.api.usecase.GetCurrencyUseCase
import com.britenix.curve.v2.wallet.models.TransactionLabel
import com.britenix.curve.v2.wallet.models.TransactionModel
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import java.util.Locale
import com.zalvetec.transactions.api.model.Category
import com.zalvetec.transactions.api.model.ExpenseType
import com.zalvetec.transactions.api.model.Fee
import com.zalvetec.transactions.api.model.FlexEligibility
import com.britenix.curve.v2.wallet.models.CategoryType
import com.britenix.curve.v2.wallet.models.TransactionType
import kotlin.math.abs
import kotlin.math.sign

/**
 * clock supplies the zone used for every transaction time, and getCurrency is queried for each
 * amount whose currency is not "CPT", so one refunded transaction can trigger several lookups.
 */
class NewTransactionMapper(
    private val clock: Clock,
    private val getCurrency: GetCurrencyUseCase
) {
    /**
     * "CPT" gets exponent 0 without any lookup; every other code goes through getCurrency, and
     * whatever that use case returns or throws for the code passes straight through.
     */
    private fun currencyToExponent(currency: String) =
        if (currency == "CPT") 0 else getCurrency.invoke(currency).exponent

    /**
     * Only FundingSourceType.Rewards changes the model before mapping; a label that cannot apply
     * to the model's P2P flag makes this throw IllegalStateException through error().
     */
    operator fun invoke(
        originalTransactionModel: TransactionModel,
        fundingSourceType: FundingSourceType,
        curveCashCurrency: Currency,
        curveCashLocalisationEnabled: Boolean,
    ): Transaction<*> {
        // updateRewardsTransactionCurrency writes into the model it is given and returns that same
        // instance, so the caller's originalTransactionModel is changed as well when the type is
        // Rewards.
        val transactionModel =
            if (fundingSourceType == FundingSourceType.Rewards) {
                updateRewardsTransactionCurrency(
                    originalTransactionModel,
                    curveCashCurrency,
                    curveCashLocalisationEnabled
                )
            } else {
                originalTransactionModel
            }
        if (transactionModel.isP2p) {
            // The when is used as the returned value, so each TransactionLabel must be covered
            // here; a new label has to be added to this when and to the non-P2P one below.
            return when (transactionModel.transactionLabel) {
                TransactionLabel.UNDEFINED -> mapToP2PTransaction(
                    transactionModel,
                    P2PTransaction.Status.Default
                )
                TransactionLabel.TOPUP -> error("P2P transaction cannot be topup")
                TransactionLabel.RECURRING -> error("P2P transaction cannot be recurring")
                TransactionLabel.SPLIT -> error("P2P transaction cannot be split")
                TransactionLabel.ATM -> error("P2P transaction cannot be ATM")
                TransactionLabel.REFUND -> error("P2P transaction cannot be refund")
                TransactionLabel.REFUNDED -> error("P2P transaction cannot be refunded")
                TransactionLabel.PENDING -> mapToP2PTransaction(
                    transactionModel,
                    P2PTransaction.Status.Pending
                )
                TransactionLabel.CANCELLED -> mapToP2PTransaction(
                    transactionModel,
                    P2PTransaction.Status.Cancelled
                )
                TransactionLabel.P2P_REJECTED -> mapToP2PTransaction(
                    transactionModel,
                    P2PTransaction.Status.Rejected
                )
                TransactionLabel.P2P_EXPIRED -> mapToP2PTransaction(
                    transactionModel,
                    P2PTransaction.Status.Expired
                )
                // A null or unrecognised declineReason becomes DeclineReason.Uncategorised rather
                // than failing.
                TransactionLabel.DECLINES -> mapToP2PTransaction(
                    transactionModel,
                    P2PTransaction.Status.Declined(transactionModel.declineReason.toDeclineReason())
                )
            }
        }

        // Non-P2P path: the same label set is covered again, and the three P2P-only labels are the
        // ones that throw here.
        return when (transactionModel.transactionLabel) {
            TransactionLabel.RECURRING ->
                mapToRegularTransaction(transactionModel, isRecurring = true)
            TransactionLabel.REFUNDED -> mapToRefundedTransaction(transactionModel)
            TransactionLabel.TOPUP ->
                mapToTopupTransaction(transactionModel, TopupTransaction.Status.Default)
            TransactionLabel.ATM ->
                mapToRegularTransaction(transactionModel, type = RegularTransaction.Type.Atm)
            // SPLIT gets no status or type of its own and maps exactly like an UNDEFINED
            // transaction, with a default status and sign taken from isCredit().
            TransactionLabel.UNDEFINED, TransactionLabel.SPLIT ->
                mapToRegularTransaction(transactionModel)
            TransactionLabel.CANCELLED -> error("Transaction cannot be P2P")
            TransactionLabel.P2P_REJECTED -> error("Transaction cannot be P2P")
            TransactionLabel.P2P_EXPIRED -> error("Transaction cannot be P2P")
            TransactionLabel.DECLINES ->
                mapToRegularTransaction(
                    transactionModel,
                    status = RegularTransaction.Status.Declined(
                        transactionModel.declineReason.toDeclineReason()
                    )
                )
            // Passing sign 1.0 makes both amounts of a refund positive whatever isCredit()
            // reports; for example, an fxAmount of -500 becomes 500.
            TransactionLabel.REFUND -> mapToRegularTransaction(
                transactionModel,
                details = transactionModel.toTransactionDetails(1.0)
            )
            TransactionLabel.PENDING ->
                mapToRegularTransaction(
                    transactionModel,
                    status = RegularTransaction.Status.Pending
                )
        }
    }

    /**
     * P2P amounts are always forced negative with sign -1.0, and gbit eligibility is fixed to
     * NotEligible rather than the Unknown used for regular transactions.
     */
    private fun mapToP2PTransaction(
        model: TransactionModel,
        status: P2PTransaction.Status
    ): P2PTransaction =
        P2PTransaction(
            transactionDetails = model.toTransactionDetails(-1.0),
            flexEligibility = model.toFlexEligibility(),
            gbitEligibility = GbitEligibility.NotEligible,
            notes = null,
            hasReceipt = model.hasReceiptImage,
            expenseType = model.toExpenseType(),
            category = model.toCategory(),
            status = status
        )

    /**
     * The default for details is evaluated only when a caller omits it, so it signs amounts by
     * isCredit(); refunds and refunded transactions pass their own details instead.
     */
    private fun mapToRegularTransaction(
        model: TransactionModel,
        type: RegularTransaction.Type = RegularTransaction.Type.Undefined,
        isRecurring: Boolean = false,
        status: RegularTransaction.Status = RegularTransaction.Status.Default,
        details: TransactionDetails = model.toTransactionDetails()
    ): RegularTransaction =
        RegularTransaction(
            transactionDetails = details,
            flexEligibility = model.toFlexEligibility(),
            gbitEligibility = toGbitEligibility(),
            notes = toNotes(),
            hasReceipt = model.hasReceiptImage,
            expenseType = model.toExpenseType(),
            category = model.toCategory(),
            status = status,
            type = type,
            isRecurring = isRecurring,
            cryptoRewards = model.toCryptoRewards(),
        )

    /**
     * Builds two pairs of amounts: the refund pair goes into the LegacyRefunded status, and the
     * original pair, always negated, becomes the transaction details.
     */
    private fun mapToRefundedTransaction(model: TransactionModel): RegularTransaction {
        // Amounts of the refund itself
        val newFxAmount: MonetaryAmount
        val newFundingSourceAmount: FundingSourceAmount
        // Amounts of the original, refunded transaction
        val originalFxAmount: MonetaryAmount
        val originalFundingSourceAmount: FundingSourceAmount
        // In this branch card and fx share a currency, so every FundingSourceAmount built here
        // uses a rate of 1.0f.
        if (model.cardCurrency == model.fxCurrency) {
            // When a positive credited amount exists, the refund is taken from the credited
            // fields, and the currency falls back to cardCurrency if creditedAmountCurrency is
            // null.
            if (model.creditedAmount > 0) {
                newFxAmount = MonetaryAmount(
                    currency = model.creditedAmountCurrency ?: model.cardCurrency,
                    exponent = model.creditedExponent,
                    minorUnits = model.creditedAmount
                )
                newFundingSourceAmount = FundingSourceAmount(newFxAmount, fees(), 1.0f)
                originalFxAmount = MonetaryAmount(
                    currency = model.fxCurrency,
                    exponent = currencyToExponent(model.fxCurrency),
                    minorUnits = model.fxAmount.withSign(-1.0)
                )
                originalFundingSourceAmount = FundingSourceAmount(
                    MonetaryAmount(
                        currency = model.cardCurrency,
                        exponent = currencyToExponent(model.cardCurrency),
                        minorUnits = model.cardAmount.withSign(-1.0)
                    ),
                    fees(),
                    1.0f
                )
            } else {
                // Without a credited amount, the refund is whatever part of fxAmount the card
                // amount does not cover: fxAmount 1000 and cardAmount 400 give 600, while equal
                // amounts of 1000 give the full 1000. The sign of the inputs is kept, not forced.
                val newAmount = if (model.cardAmount != model.fxAmount) {
                    model.fxAmount - model.cardAmount
                } else {
                    model.fxAmount
                }
                newFxAmount = MonetaryAmount(
                    currency = model.fxCurrency,
                    exponent = currencyToExponent(model.fxCurrency),
                    minorUnits = newAmount
                )
                newFundingSourceAmount = FundingSourceAmount(newFxAmount, fees(), 1.0f)
                originalFxAmount = MonetaryAmount(
                    currency = model.fxCurrency,
                    exponent = currencyToExponent(model.fxCurrency),
                    minorUnits = model.fxAmount.withSign(-1.0)
                )
                // Reuses originalFxAmount, because card and fx currencies are equal here.
                originalFundingSourceAmount = FundingSourceAmount(originalFxAmount, fees(), 1.0f)
            }
        } else {
            // Cross-currency case: cardAmount is converted to fx units by dividing by the rate,
            // and the result is subtracted from fxAmount. For example, fxAmount 1000, cardAmount
            // 300 and rate 0.5 give 1000 - 600 = 400. The Float quotient is truncated by toLong.
            newFxAmount = MonetaryAmount(
                currency = model.fxCurrency,
                exponent = currencyToExponent(model.fxCurrency),
                minorUnits = model.fxAmount.minus(model.cardAmount.div(model.toRateUsed())
                    .toLong())
            )
            // The card side of the refund is the fx refund times the rate, truncated; for the
            // example above, 400 * 0.5 = 200 in card minor units.
            newFundingSourceAmount = FundingSourceAmount(
                MonetaryAmount(
                    currency = model.cardCurrency,
                    exponent = currencyToExponent(model.cardCurrency),
                    minorUnits = newFxAmount.minorUnits.times(model.toRateUsed()).toLong()
                ),
                fees(),
                model.toRateUsed()
            )
            originalFxAmount = MonetaryAmount(
                currency = model.fxCurrency,
                exponent = currencyToExponent(model.fxCurrency),
                minorUnits = model.fxAmount.withSign(-1.0)
            )
            // The original card amount is recomputed as fxAmount times the rate, not read from
            // cardAmount, and then negated; for example, fxAmount 1000 at rate 0.5 gives -500.
            originalFundingSourceAmount = FundingSourceAmount(
                MonetaryAmount(
                    currency = model.cardCurrency,
                    exponent = currencyToExponent(model.cardCurrency),
                    minorUnits = model.fxAmount.times(model.toRateUsed())
                        .toLong().withSign(-1.0)
                ),
                fees(),
                model.toRateUsed()
            )
        }

        // Passing details explicitly means the default amount arguments of toTransactionDetails
        // are not evaluated, so no extra currency lookups happen for them.
        val regularTransaction = mapToRegularTransaction(
            model = model,
            status = RegularTransaction.Status.LegacyRefunded(
                refundedAmount = newFxAmount,
                creditedAmount = newFundingSourceAmount
            ),
            details = model.toTransactionDetails(
                originalAmount = originalFxAmount,
                fundingSourceAmount = originalFundingSourceAmount
            )
        )
        return regularTransaction
    }

    /**
     * A top-up is signed -1.0 just like a P2P transaction, and it also carries no notes and a
     * NotEligible gbit eligibility.
     */
    private fun mapToTopupTransaction(model: TransactionModel, status: TopupTransaction.Status) =
        TopupTransaction(
            transactionDetails = model.toTransactionDetails(-1.0),
            flexEligibility = model.toFlexEligibility(),
            gbitEligibility = GbitEligibility.NotEligible,
            notes = null,
            hasReceipt = model.hasReceiptImage,
            expenseType = model.toExpenseType(),
            category = model.toCategory(),
            status = status
        )

    /**
     * Later default arguments refer to the earlier sign, so a single sign governs both amounts: a
     * credit gives positive minor units and anything else gives negative ones.
     * transactionTime.time is read as epoch milliseconds and placed in the clock's default zone.
     */
    private fun TransactionModel.toTransactionDetails(
        sign: Double = if (isCredit()) 1.0 else -1.0,
        originalAmount: MonetaryAmount =
            MonetaryAmount(
                currency = fxCurrency,
                exponent = currencyToExponent(fxCurrency),
                minorUnits = fxAmount.withSign(sign)
            ),
        fundingSourceAmount: FundingSourceAmount =
            FundingSourceAmount(
                MonetaryAmount(
                    currency = cardCurrency,
                    exponent = currencyToExponent(cardCurrency),
                    minorUnits = cardAmount.withSign(sign)
                ),
                fees(),
                toRateUsed()
            )
    ) = TransactionDetails(
        id = transactionId,
        name = transactionName,
        dateTime = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(transactionTime.time),
            clock.defaultZoneId(),
        ),
        originalAmount = originalAmount,
        fundingSourceAmount = fundingSourceAmount,
    )

    /**
     * Updates the currency information of a rewards transaction to match the user's CurveCash currency.
     *
     * With CurveCash localisation enabled, a "CPT" fx currency or card currency is replaced by the
     * CurveCash currency and its exponent.
     *
     * With CurveCash localisation disabled, the card currency is always set to the CurveCash currency.
     * The fx currency is then adjusted as follows:
     *   - if the fx currency and the CurveCash currency are both "CPT", the fx currency is set to the
     *     currency of the UK locale with exponent 2.
     *   - if the fx currency and the CurveCash currency are both the currency of the UK locale, the fx
     *     currency is set to "CPT" with exponent 0.
     *
     * @param transactionModel The transaction model to be updated in place
     * @param curveCashCurrency The user's selected CurveCash currency
     * @param curveCashLocalisationEnabled Flag indicating whether CurveCash currency localisation is enabled
     * @return The same TransactionModel with updated currency information
     */
    private fun updateRewardsTransactionCurrency(
        transactionModel: TransactionModel,
        curveCashCurrency: Currency,
        curveCashLocalisationEnabled: Boolean
    ): TransactionModel {
        // This branch matches "CPT" ignoring case, while the branch that runs with localisation
        // disabled compares codes exactly.
        return if (curveCashLocalisationEnabled) {
            if (transactionModel.fxCurrency.equals("CPT", ignoreCase = true)) {
                transactionModel.fxCurrency = curveCashCurrency.code
                transactionModel.fxExponent = curveCashCurrency.exponent
            }
            if (transactionModel.cardCurrency.equals("CPT", ignoreCase = true)) {
                transactionModel.cardCurrency = curveCashCurrency.code
                transactionModel.cardExponent = curveCashCurrency.exponent
            }
            transactionModel
        } else {
            val eurCurrency: java.util.Currency = java.util.Currency.getInstance(Locale.UK)

            // cardCurrency is overwritten before the fx checks run, so the two currencies can end
            // up different. For example, fx "CPT" with a CurveCash currency of "CPT" leaves the
            // card as "CPT" and the fx as the UK locale's currency, which sends a refunded
            // transaction into the cross-currency branch.
            transactionModel.cardCurrency = curveCashCurrency.code
            transactionModel.cardExponent = curveCashCurrency.exponent
            // The two conditions cannot both hold; when neither matches, the fx currency and
            // exponent are left as they were.
            if (transactionModel.fxCurrency == "CPT" && curveCashCurrency.code == "CPT") {
                transactionModel.fxCurrency = eurCurrency.currencyCode
                transactionModel.fxExponent = 2
            } else if (transactionModel.fxCurrency == eurCurrency.currencyCode && curveCashCurrency.code == eurCurrency.currencyCode) {
                transactionModel.fxCurrency = "CPT"
                transactionModel.fxExponent = 0
            }

            transactionModel
        }
    }
}

/**
 * Always null, so every regular transaction is built without notes.
 */
private fun toNotes(): String? {
  return null
}

/**
 * Always empty, so every FundingSourceAmount built in this mapper carries no fees.
 */
private fun fees(): List<Fee> = emptyList()

/**
 * A non-null cryptoRewardRequestId becomes a Request holding that id; a null id gives None.
 */
private fun TransactionModel.toCryptoRewards(): RegularTransaction.CryptoRewards =
  cryptoRewardRequestId?.let { cryptoRewardRequestId ->
    RegularTransaction.CryptoRewards.Request(cryptoRewardRequestId)
  } ?: RegularTransaction.CryptoRewards.None

/**
 * Only UNDEFINED, ATM and RECURRING are eligible. Since P2P models only reach builders with
 * UNDEFINED and the four status labels, UNDEFINED is the only eligible P2P case.
 */
private fun TransactionModel.toFlexEligibility(): FlexEligibility =
  when (transactionLabel) {
    TransactionLabel.UNDEFINED,
    TransactionLabel.ATM,
    TransactionLabel.RECURRING,
    -> FlexEligibility.Eligible

    else -> FlexEligibility.NotEligible
  }

/**
 * Each TransactionType maps one-to-one, and the when being exhaustive makes a new type a compile
 * error here.
 */
private fun TransactionModel.toExpenseType(): ExpenseType =
  when (transactionType) {
    TransactionType.PERSONAL -> ExpenseType.Personal
    TransactionType.BUSINESS -> ExpenseType.Business
  }

/**
 * One-to-one mapping; a new CategoryType must be added here for the file to compile.
 */
private fun TransactionModel.toCategory(): Category = when (categoryType) {
  CategoryType.FOOD_AND_DRINK -> Category.FoodAndDrink
  CategoryType.TRAVEL -> Category.Travel
  CategoryType.TRANSPORT -> Category.Transport
  CategoryType.ENTERTAINMENT -> Category.Entertainment
  CategoryType.HEALTH -> Category.Health
  CategoryType.GENERAL -> Category.General
  CategoryType.CASH -> Category.Cash
  CategoryType.SHOPPING -> Category.Shopping
  CategoryType.BUSINESS_SERVICES -> Category.BusinessServices
  CategoryType.BILLS -> Category.Bills
  CategoryType.GROCERIES -> Category.Groceries
  CategoryType.TOPUP -> Category.Topup
}

/**
 * A rate of 0.0 is treated as 1.0f, so the refund division by the rate does not divide by zero for
 * that value. Any other rate is narrowed to Float; for example, 1.25 becomes 1.25f.
 */
private fun TransactionModel.toRateUsed(): Float = when (rateUsed) {
  0.0 -> 1.0f
  else -> rateUsed.toFloat()
}

/**
 * Always Unknown, so every regular transaction reports an Unknown gbit eligibility.
 */
private fun toGbitEligibility(): GbitEligibility.Unknown {
  return GbitEligibility.Unknown
}

/**
 * A null code returns Uncategorised straight away, and any code that does not match one of the
 * listed strings exactly, case included, falls through to the same value.
 */
private fun String?.toDeclineReason(): Transaction.DeclineReason {
  val responseCode = this ?: return Transaction.DeclineReason.Uncategorised

  return when (responseCode) {
    "timeout-at-iem" -> Transaction.DeclineReason.TimeoutAtIem
    "no-available-balance" -> Transaction.DeclineReason.NoAvailableBalance
    "invalid-merchant" -> Transaction.DeclineReason.InvalidMerchant
    "expired-curve-card" -> Transaction.DeclineReason.ExpiredCurveCard
    "pin-tries-exceeded-online" -> Transaction.DeclineReason.AllowableNumberOfPinTriesExceededOnline
    "response-received-too-late" -> Transaction.DeclineReason.ResponseReceivedTooLate
    "blocked-by-curve" -> Transaction.DeclineReason.BlockedByCurve
    "wrong-pin" -> Transaction.DeclineReason.WrongPin
    "fc-do-not-honor" -> Transaction.DeclineReason.FundingCardDoNotHonor
    "transaction-not-permitted-to-cardholder" -> Transaction.DeclineReason.TransactionNotPermittedToCardholder
    "contactless-limit-reached" -> Transaction.DeclineReason.ContactlessLimitReached
    "destroyed-card" -> Transaction.DeclineReason.DestroyedCard
    "transaction-not-permitted-to-terminal" -> Transaction.DeclineReason.TransactionNotPermittedToTerminal
    "fc-limit-exceeded" -> Transaction.DeclineReason.FundingCardLimitExceeded
    "pin-tries-exceeded-offline" -> Transaction.DeclineReason.AllowableNumberOfPinTriesExceededOffline
    "sca-required" -> Transaction.DeclineReason.ScaRequired
    "processor-security-violation" -> Transaction.DeclineReason.ProcessorSecurityViolation
    "processor-security-violation-cvv-block" -> Transaction.DeclineReason.CvcBlocked
    "curve-fronted-disabled" -> Transaction.DeclineReason.CurveFrontedDisabled
    "processor-security-violation-expiry" -> Transaction.DeclineReason.WrongExpiryDate
    "stolen-card" -> Transaction.DeclineReason.StolenCard
    "processor-declined" -> Transaction.DeclineReason.ProcessorDeclined
    "processor-security-violation-cvv" -> Transaction.DeclineReason.WrongCvv
    "insufficient-funds" -> Transaction.DeclineReason.InsufficientFunds
    "bin-disabled-for-atm" -> Transaction.DeclineReason.BinDisabledForAtm
    "invalid-card-number" -> Transaction.DeclineReason.InvalidCardNumber
    "invalid-amount" -> Transaction.DeclineReason.InvalidAmount
    "limit-reached" -> Transaction.DeclineReason.LimitReached
    "lost-card" -> Transaction.DeclineReason.LostCard
    "format-error" -> Transaction.DeclineReason.FormatError
    "do-not-honor" -> Transaction.DeclineReason.DoNotHonor
    "cardholder-to-contact-issuer" -> Transaction.DeclineReason.CardholderToContactIssuer
    "expired-card" -> Transaction.DeclineReason.ExpiredCard
    "invalid-transaction" -> Transaction.DeclineReason.InvalidTransaction
    "internal-server-error" -> Transaction.DeclineReason.InternalServerError
    "refer-to-card-issuer" -> Transaction.DeclineReason.ReferToCardIssuer
    else -> Transaction.DeclineReason.Uncategorised
  }
}

/**
 * Keeps the magnitude and takes only the direction of sign: for example, 250 with -1.0 gives -250
 * and -250 with 1.0 gives 250, while a sign of 0.0 gives 0.
 */
private fun Long.withSign(sign: Double): Long {
  val unsignedValue: Long = abs(this)
  return sign.sign.toLong() * unsignedValue
}
