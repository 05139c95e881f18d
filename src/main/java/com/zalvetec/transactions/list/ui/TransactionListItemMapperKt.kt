/*
 * Derives the visual parts of a transaction row: the main amount line, the secondary line and the
 * leading image. amountTitle and amountSubtitle both branch on the transaction status and on
 * whether the original amount's currency differs from the funding source's, so their cases pair
 * up. For example, a foreign-currency payment shows the funding amount on top and the original
 * amount below. Every amount goes through toFormattedCurrency, which formats the absolute value
 * with showMinorUnits off. Images come from the P2P counterpart's name, a fixed top-up icon or the
 * category.
 */
@file:JvmName("TransactionListItemMapperKt")

package com.zalvetec.transactions.list.ui

import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting

import com.zalvetec.common.ui.ext.toUserColor
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.domain.entity.common.Currencies
import com.zalvetec.transactions.api.model.Category
import com.zalvetec.transactions.api.model.MonetaryAmount
import com.zalvetec.transactions.api.model.P2PTransaction
import com.zalvetec.transactions.api.model.TopupTransaction
import com.zalvetec.transactions.api.model.Transaction
import com.zalvetec.transactions.list.R
import com.zalvetec.transactions.list.model.TransactionsListItem

import java.util.Currency

import kotlin.math.absoluteValue

@VisibleForTesting
internal fun amountTitle(transaction: Transaction<*>): TransactionsListItem.TransactionItem.Amount {
    val originalAmount = transaction.transactionDetails.originalAmount
    val fundingSourceAmount = transaction.transactionDetails.fundingSourceAmount
    // Picks the text, colour attribute and alpha for the main line. Any status not matched below
    // makes error throw IllegalStateException.
    return when (val status = transaction.status) {
        is Transaction.Status.LegacyRefunded -> {
            val refundedAmount = status.refundedAmount
            val creditedAmount = status.creditedAmount
            // In the same currency only the credited amount is shown, in the success colour.
            if (originalAmount.currency == fundingSourceAmount.amount.currency) {
                TransactionsListItem.TransactionItem.Amount(
                    TransactionsListItem.TransactionItem.Text.Simple(value = creditedAmount.amount.toFormattedCurrency()),
                    false,
                    false,
                    R.attr.crvColorSuccess,
                    R.dimen.alpha_text_solid
                )
            } else {
                // This is a full refund of a foreign-currency payment. For example, original minor
                // units of -2000 against refunded minor units of 2000 match after negation, so the
                // refunded amount is shown in the success colour.
                if (originalAmount == refundedAmount * -1) {
                    TransactionsListItem.TransactionItem.Amount(
                        TransactionsListItem.TransactionItem.Text.Simple(value = refundedAmount.toFormattedCurrency()),
                        false,
                        false,
                        R.attr.crvColorSuccess,
                        R.dimen.alpha_text_solid
                    )
                } else {
                    // For a partial foreign-currency refund, the funding amount plus the credited
                    // amount is shown in the normal colour, and amountSubtitle adds the original
                    // amount below it.
                    val amountColor =
                        TransactionsListItem.TransactionItem.Amount(
                            TransactionsListItem.TransactionItem.Text.Simple(
                                value = (fundingSourceAmount.amount + creditedAmount.amount).toFormattedCurrency()
                            ),
                            false,
                            false,
                            R.attr.crvColorOnBackground,
                            R.dimen.alpha_text_solid
                        )
                    amountColor
                }
            }
        }
        is Transaction.Status.Declined -> {
            // Declined shows the funding amount at the lightest alpha, while the subtitle carries
            // the Declined label.
            TransactionsListItem.TransactionItem.Amount(
                TransactionsListItem.TransactionItem.Text.Simple(value = fundingSourceAmount.amount.toFormattedCurrency()),
                false,
                false,
                R.attr.crvColorOnBackground,
                R.dimen.alpha_text_lightest
            )
        }

        is Transaction.Status.Default, is Transaction.Status.Pending,
        P2PTransaction.Status.Cancelled, P2PTransaction.Status.Expired, P2PTransaction.Status.Rejected -> {
            // Ordinary rows, pending rows and the three ended P2P states all show the funding
            // amount at full alpha.
            TransactionsListItem.TransactionItem.Amount(
                TransactionsListItem.TransactionItem.Text.Simple(value = fundingSourceAmount.amount.toFormattedCurrency()),
                false,
                false,
                R.attr.crvColorOnBackground,
                R.dimen.alpha_text_solid
            )
        }

        is Transaction.Status.Refunded, is Transaction.Status.Refund -> {
            // Refunded and Refund rows get empty title text.
            TransactionsListItem.TransactionItem.Amount(
                TransactionsListItem.TransactionItem.Text.Simple(value = ""),
                false,
                false,
                R.attr.crvColorOnBackground,
                R.dimen.alpha_text_solid
            )
        }

        else -> error("No other statuses are available.")
    }
}

@VisibleForTesting
internal fun amountSubtitle(transaction: Transaction<*>): TransactionsListItem.TransactionItem.Amount {
    val originalAmount = transaction.transactionDetails.originalAmount
    val status = transaction.status
    val isLegacyRefunded = status is Transaction.Status.LegacyRefunded
    // Branches are tried from top to bottom, so currency checks win over status. A pending or
    // declined foreign-currency transaction therefore shows its original amount instead of the
    // Pending or Declined label.
    return when {
        // A partial legacy refund in a foreign currency shows the original amount. A full or
        // same-currency legacy refund fails this branch, is excluded from the next by
        // isLegacyRefunded, and ends in the empty last branch.
        status is Transaction.Status.LegacyRefunded &&
            originalAmount != status.refundedAmount * -1 &&
            originalAmount.currency != transaction.transactionDetails.fundingSourceAmount.amount.currency -> {
            TransactionsListItem.TransactionItem.Amount(
                TransactionsListItem.TransactionItem.Text.Simple(value = originalAmount.toFormattedCurrency()),
                originalAmount.minorUnits > 0,
                false,
                R.attr.crvColorOnBackground,
                R.dimen.alpha_text_light
            )
        }

        !isLegacyRefunded &&
            originalAmount.currency != transaction.transactionDetails.fundingSourceAmount.amount.currency -> {
            // The second flag is set only when the original minor units are above zero, so a
            // negative or zero original amount leaves it false.
            TransactionsListItem.TransactionItem.Amount(
                TransactionsListItem.TransactionItem.Text.Simple(value = originalAmount.toFormattedCurrency()),
                originalAmount.minorUnits > 0,
                false,
                R.attr.crvColorOnBackground,
                R.dimen.alpha_text_light
            )
        }

        // Pending P2P transactions get no label here and, unless a currency branch matched, end in
        // the empty branch.
        status is Transaction.Status.Pending && transaction !is P2PTransaction -> {
            TransactionsListItem.TransactionItem.Amount(
                TransactionsListItem.TransactionItem.Text.Resource(R.string.CrvTransaction_Pending),
                false,
                false,
                R.attr.crvColorOnBackground,
                R.dimen.alpha_text_light
            )
        }

        // Declined is the only case that sets the third flag, and it uses the error colour.
        status is Transaction.Status.Declined -> {
            TransactionsListItem.TransactionItem.Amount(
                TransactionsListItem.TransactionItem.Text.Resource(R.string.CrvTransaction_Declined),
                false,
                true,
                R.attr.crvColorError,
                R.dimen.alpha_text_solid
            )
        }

        else -> {
            TransactionsListItem.TransactionItem.Amount(
                TransactionsListItem.TransactionItem.Text.Simple(value = ""),
                false,
                false,
                R.attr.crvColorOnBackground,
                R.dimen.alpha_text_solid
            )
        }
    }
}

@VisibleForTesting
internal fun image(transaction: Transaction<*>): TransactionsListItem.TransactionItem.Image {
    // Chooses the leading image by transaction type. For P2P transactions the colour comes from
    // toUserColor of the name in both branches.
    return when (transaction) {
        is P2PTransaction -> {
            val userName = transaction.transactionDetails.name
            val isMerchantRefund = userName.startsWith("+")

            // A name starting with + gets the generic avatar icon instead of initials.
            if (isMerchantRefund) {
                TransactionsListItem.TransactionItem.Image.ColorResource(
                    colorId = userName.toUserColor(),
                    imageId = R.drawable.ic_custom_avatar
                )
            } else {
                // Initials use the first and last space-separated tokens. "Jane Doe" gives JD, a
                // single word such as "Jane" gives JJ, and an empty name splits into one empty
                // token, so the text is empty.
                val (firstname, lastname) = userName.split(" ").let { it.first() to it.last() }
                TransactionsListItem.TransactionItem.Image.ColorText(
                    colorId = userName.toUserColor(),
                    text = "${firstname.firstOrNull()?.toString().orEmpty()}${lastname.firstOrNull()?.toString().orEmpty()}"
                )
            }
        }
        is TopupTransaction -> TransactionsListItem.TransactionItem.Image.Category(imageId = R.drawable.ic_plus_icon)
        else -> {
            // Any other transaction type uses its category icon.
            TransactionsListItem.TransactionItem.Image.Category(transaction.category.toImage())
        }
    }
}

/**
 * Only the one special code compared here is used as the symbol as it stands. Every other code
 * goes through Currency.getInstance, which throws IllegalArgumentException for codes Java does not
 * know. absoluteValue drops the sign, so -1250 minor units is formatted from 1250, and exponent is
 * passed as the number of minor units.
 */
private fun MonetaryAmount.toFormattedCurrency() = CurrencyFormatUtil.formatCurrency(
    symbol = if (currency == Currencies.CURVE_POINTS.code) currency else {
        CurrencySymbols.getDisplaySymbolOrCode(Currency.getInstance(currency).currencyCode)
    },
    amount = minorUnits.absoluteValue,
    showMinorUnits = false,
    minorUnits = exponent,
)

@DrawableRes
private fun Category.toImage(): Int {
    // The when has no else, so the compiler requires every Category to be mapped. Topup shares the
    // plus icon used for TopupTransaction rows.
    return when (this) {
        Category.Bills -> R.drawable.ic_cat_bills
        Category.BusinessServices -> R.drawable.ic_cat_business_services
        Category.Cash -> R.drawable.ic_cat_cash
        Category.Entertainment -> R.drawable.ic_cat_entertainment
        Category.FoodAndDrink -> R.drawable.ic_cat_food_and_drink
        Category.General -> R.drawable.ic_cat_general
        Category.Groceries -> R.drawable.ic_cat_groceries
        Category.Health -> R.drawable.ic_cat_health
        Category.Shopping -> R.drawable.ic_cat_shopping
        Category.Topup -> R.drawable.ic_plus_icon
        Category.Transport -> R.drawable.ic_cat_transport
        Category.Travel -> R.drawable.ic_cat_travel
    }
}
