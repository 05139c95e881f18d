package com.britenix.curve.v2.wallet.mappers

import com.zalvetec.transactions.api.model.Category
import com.zalvetec.transactions.api.model.ExpenseType
import com.zalvetec.transactions.api.model.Fee
import com.zalvetec.transactions.api.model.FlexEligibility
import com.zalvetec.transactions.api.model.GbitEligibility
import com.zalvetec.transactions.api.model.RegularTransaction
import com.zalvetec.transactions.api.model.Transaction
import com.britenix.curve.v2.wallet.models.CategoryType
import com.britenix.curve.v2.wallet.models.TransactionLabel
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.britenix.curve.v2.wallet.models.TransactionType
import kotlin.math.abs
import kotlin.math.sign

/**
 * Takes no input and always returns null.
 */
private fun toNotes(): String? {
  return null
}

/**
 * Always empty, so no fee is carried over.
 */
private fun fees(): List<Fee> = emptyList()

/**
 * A non-null request id is wrapped in Request, and null yields None.
 */
private fun TransactionModel.toCryptoRewards(): RegularTransaction.CryptoRewards =
  cryptoRewardRequestId?.let { cryptoRewardRequestId ->
    RegularTransaction.CryptoRewards.Request(cryptoRewardRequestId)
  } ?: RegularTransaction.CryptoRewards.None

/**
 * Only these three labels are eligible, and every other label, including ones added later, falls
 * to NotEligible.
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
 * There is no else branch, so a new TransactionType stops compilation here until it is mapped.
 */
private fun TransactionModel.toExpenseType(): ExpenseType =
  when (transactionType) {
    TransactionType.PERSONAL -> ExpenseType.Personal
    TransactionType.BUSINESS -> ExpenseType.Business
  }

/**
 * This is exhaustive over CategoryType with no fallback, so each new value must be mapped here.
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
 * A rate of exactly 0.0 becomes 1.0f, an identity rate. Every other value, negatives included, is
 * narrowed to Float as it stands.
 */
private fun TransactionModel.toRateUsed(): Float = when (rateUsed) {
  0.0 -> 1.0f
  else -> rateUsed.toFloat()
}

/**
 * Always Unknown, whatever the transaction.
 */
private fun toGbitEligibility(): GbitEligibility.Unknown {
  return GbitEligibility.Unknown
}

/**
 * Null and any code not listed below both map to Uncategorised, and matching is exact and
 * case-sensitive.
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
 * Keeps the magnitude and takes only the sign of the Double. For example, 250.withSign(-3.5) is
 * -250 and 250.withSign(2.0) is 250, while a zero or NaN sign gives 0.
 */
private fun Long.withSign(sign: Double): Long {
  val unsignedValue: Long = abs(this)
  return sign.sign.toLong() * unsignedValue
}
