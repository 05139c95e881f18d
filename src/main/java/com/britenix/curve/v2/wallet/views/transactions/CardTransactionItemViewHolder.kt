/*
 * Fills one row of a transaction list: title, time subtitle, main amount, a secondary line and an
 * icon. bind is the only entry point. It first picks the amount text, using the refund helpers for
 * REFUNDED and REFUND labels, and adds a '+' for credits. It then resets the amount styles and
 * writes the foreign amount to the secondary line when the currencies differ. Per-label overrides
 * run after that, so they can clear that line, recolour the amount or replace the line through
 * setLabel. The icon is chosen last, depending on whether the row is P2P.
 */
package com.britenix.curve.v2.wallet.views.transactions

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.R
import com.zalvetec.common.ui.ext.bold
import com.zalvetec.common.ui.ext.color
import com.zalvetec.common.ui.ext.toUserColor
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.icon.IconSize
import com.zalvetec.design.icon.IconType
import com.zalvetec.transactions.list.databinding.TransactionsItemViewBinding
import com.britenix.curve.v2.wallet.models.FormattedCurrency
import com.britenix.curve.v2.wallet.models.TransactionLabel
import com.britenix.curve.v2.wallet.models.TransactionModel

import app.currency.DateHelper

import java.util.Locale

/**
 * bgColor is a theme attribute, not a colour; when given, bind resolves it against the row's theme
 * on every bind and tints the root background, and when null the tint is left untouched.
 */
class CardTransactionItemViewHolder(
    private val binding: TransactionsItemViewBinding,
    @AttrRes private val bgColor: Int? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolves the attribute against the row's own context, so the colour follows the theme the
     * row was inflated with.
     */
    @ColorInt
    private fun colorFromAttr(@AttrRes colorAttr: Int): Int =
        ContextExtensions.getThemeAttrColor(binding.root.context, colorAttr)

    /**
     * REFUND rows show the fx amount with the card currency and card exponent, always with a
     * leading '+', which is why bind skips its own credit prefix for this label.
     */
    private fun getAmountForRefundTransaction(transactionModel: TransactionModel): String {
        return "+${FormattedCurrency(
            transactionModel.fxAmount,
            transactionModel.cardCurrency,
            transactionModel.cardExponent
        )}"
    }

    /**
     * REFUNDED rows take one path per currency case, and each path adds '+' only where bind will
     * not, so no row ends up with two signs.
     */
    private fun getAmountForRefundedTransaction(transactionModel: TransactionModel): String {
        return if (isTheSameCurrency(transactionModel)) {
            var transactionAmount: Long
            // A positive creditedAmount wins outright. Otherwise a zero card amount or equal
            // amounts show the fx amount, and anything else shows the difference: fx 1000 and card
            // 400 give 600, formatted with the card exponent.
            transactionAmount = if (transactionModel.creditedAmount > 0) {
                transactionModel.creditedAmount
            } else {
                when {
                    transactionModel.cardAmount == 0L -> {
                        transactionModel.fxAmount
                    }
                    isAmountAndTransactionAmountAreTheSame(transactionModel) -> {
                        transactionModel.fxAmount
                    }
                    else -> {
                        transactionModel.fxAmount - transactionModel.cardAmount
                    }
                }
            }
            // The credited currency is used only together with a positive credited amount, so it
            // never labels an fx or difference amount picked above.
            val currencySymbol =
                if (transactionModel.creditedAmountCurrency != null && transactionModel.creditedAmount > 0) {
                    transactionModel.creditedAmountCurrency ?: transactionModel.cardCurrency
                } else {
                    transactionModel.cardCurrency
                }
            var currencyFormatted = FormattedCurrency(
                transactionAmount,
                currencySymbol,
                transactionModel.cardExponent
            ).toString()
            // Credits get their '+' from bind, so only non-credits are prefixed here; every
            // same-currency refunded row ends with exactly one '+'.
            if (!transactionModel.isCredit()) {
                currencyFormatted = "+${currencyFormatted}"
            }
            return currencyFormatted
        } else {
            var transactionAmount: Long
            var transactionCurrency: String?
            var transactionExponent: Int?
            var transactionIsCredit = false
            // A zero card amount switches amount, currency and exponent together to the fx side,
            // so the three never mix. Only this case marks the text for a '+', and a non-zero card
            // amount on a non-credit shows no sign.
            if (transactionModel.cardAmount == 0L) {
                transactionAmount = transactionModel.fxAmount
                transactionCurrency = transactionModel.fxCurrency
                transactionExponent = transactionModel.fxExponent
                transactionIsCredit = true
            } else {
                transactionAmount = transactionModel.cardAmount
                transactionCurrency = transactionModel.cardCurrency
                transactionExponent = transactionModel.cardExponent
            }
            var currencyFormatted =
                FormattedCurrency(transactionAmount, transactionCurrency, transactionExponent)
                    .toString()
            if (transactionIsCredit && !transactionModel.isCredit()) {
                currencyFormatted = "+${currencyFormatted}"
            }

            return currencyFormatted
        }
    }

    private fun isAbleShowRefundInformation(transactionModel: TransactionModel): Boolean {
        return transactionModel.transactionLabel == TransactionLabel.REFUND
    }

    private fun isAbleShowRefundedInformation(transactionModel: TransactionModel): Boolean {
        return transactionModel.transactionLabel == TransactionLabel.REFUNDED
    }

    private fun isAmountAndTransactionAmountAreTheSame(transactionModel: TransactionModel): Boolean {
        return transactionModel.fxAmount == transactionModel.cardAmount
    }

    private fun isTheSameCurrency(transactionModel: TransactionModel): Boolean {
        return transactionModel.cardCurrency == transactionModel.fxCurrency
    }

    /**
     * Overwrites whatever the secondary line holds with the label's display text, so an fx amount
     * written earlier in bind is lost. DECLINES gets solid alpha and the bold and error-colour
     * calls; every other label gets light alpha.
     */
    private fun setLabel(model: TransactionModel) {
        val formattedLabel: SpannableStringBuilder = SpannableStringBuilder(
            com.britenix.curve.data.TransactionLabel.getDisplayLabel(
                itemView.context,
                model.transactionLabel.code
            )
        ).color(color = colorFromAttr(R.attr.crvColorOnBackground))
        val alpha = if (model.transactionLabel == TransactionLabel.DECLINES) {
            formattedLabel.bold()
                .color(color = colorFromAttr(R.attr.crvColorError))
            R.dimen.alpha_text_solid
        } else {
            R.dimen.alpha_text_light
        }
        binding.listItemCurrency.subCurrency.setText(formattedLabel)
        binding.listItemCurrency.subCurrency.alpha =
            ResourcesCompat.getFloat(itemView.context.resources, alpha)
    }

    /**
     * The amount views are reset before the label-specific changes, because a recycled holder may
     * still carry the colour, alpha or secondary text of a previous transaction.
     */
    fun bind(transactionModel: TransactionModel) {
        binding.root.title.setText(transactionModel.transactionName)
        var subtitleText = DateHelper.formatTime(
            transactionModel.transactionTime,
            Locale.getDefault()
        )
        // subtitleText is reused below as scratch text; the subtitle view is only set here.
        binding.root.subtitle.setText(subtitleText)

        // REFUNDED and REFUND use their helpers; every other label shows the card amount in the
        // card currency.
        var currencyFormat =
            if (isAbleShowRefundedInformation(transactionModel)) {
                getAmountForRefundedTransaction(transactionModel)
            } else {
                if (isAbleShowRefundInformation(transactionModel)) {
                    getAmountForRefundTransaction(transactionModel)
                } else {
                    FormattedCurrency(
                        transactionModel.cardAmount,
                        transactionModel.cardCurrency,
                        transactionModel.cardExponent,
                        null
                    ).toString()
                }
            }
        // The credit prefix is applied after the refund formatting, except for refund rows, whose
        // text already carries it.
        if (transactionModel.isCredit() && !isAbleShowRefundInformation(transactionModel)) {
            currencyFormat = String.format("+%s", currencyFormat)
        }
        if (bgColor != null) {
            binding.root.backgroundTintList = ColorStateList.valueOf(
                ContextExtensions.getThemeAttrColor(
                    binding.root.context, bgColor
                )
            )
        }
        // These are the defaults for every row: an on-background, solid amount and an empty, light
        // secondary line. Later branches change them only for some labels.
        with(binding.listItemCurrency) {
            currency.setText(currencyFormat, TextView.BufferType.SPANNABLE)
            currency.setTextColor(
                ContextExtensions.getThemeAttrColor(
                    context, R.attr.crvColorOnBackground
                )
            )
            currency.alpha =
                ResourcesCompat.getFloat(context.resources, R.dimen.alpha_text_solid)
            subCurrency.setText("")
            subCurrency.alpha = ResourcesCompat.getFloat(context.resources, R.dimen.alpha_text_light)

            // The fx amount goes on the secondary line only when card and fx currencies differ,
            // with '+' for credits so both figures carry the same sign.
            if (transactionModel.cardCurrency != transactionModel.fxCurrency) {
                var subCurrencyText = FormattedCurrency(
                    transactionModel.fxAmount, transactionModel.fxCurrency,
                    transactionModel.fxExponent
                ).toString()
                if (transactionModel.isCredit()) {
                    subCurrencyText = String.format("+%s", subCurrencyText)
                }

                val spannableStringBuilder: SpannableStringBuilder = CurrencyFormatUtil
                    .formatCurrency(itemView.context, SpannableStringBuilder(subCurrencyText))

                if (!binding.listItemCurrency.subCurrency.text.isBlank()) {
                    subtitleText =
                        String.format("%s ", binding.listItemCurrency.subCurrency.text)
                    val charSequence = TextUtils.concat(
                        SpannableString(subtitleText),
                        spannableStringBuilder
                    )
                    binding.listItemCurrency.subCurrency.setText(charSequence, TextView.BufferType.SPANNABLE)
                } else {
                    binding.listItemCurrency.subCurrency.setText(
                        spannableStringBuilder,
                        TextView.BufferType.SPANNABLE
                    )
                }
                binding.listItemCurrency.subCurrency.setText(
                    spannableStringBuilder,
                    TextView.BufferType.SPANNABLE
                )
            }

            // Refund rows with no card amount already show the fx amount as the main figure, so
            // the copy on the secondary line is cleared.
            if (listOf(
                    TransactionLabel.REFUNDED,
                    TransactionLabel.REFUND
                ).contains(
                    transactionModel.transactionLabel
                ) && transactionModel.cardAmount == 0L && transactionModel.cardCurrency != transactionModel.fxCurrency
            ) {
                binding.listItemCurrency.subCurrency.setText("")
            }

            // These overrides run last, so they win over the defaults and the fx line. Labels that
            // must keep the fx line skip setLabel.
            when (transactionModel.transactionLabel) {
                TransactionLabel.TOPUP -> {
                    binding.listItemImg.image.setImageResource(com.zalvetec.wallet.payment.R.drawable.ic_plus_icon)
                    binding.listItemCurrency.subCurrency.setText("")
                }
                // Same-currency refunded rows turn green and lose the secondary line. Across
                // currencies the amount turns green only when the card amount is zero or equals
                // the fx amount; otherwise it keeps the default colour.
                TransactionLabel.REFUNDED -> {
                    if (transactionModel.transactionLabel == TransactionLabel.REFUNDED &&
                        transactionModel.cardCurrency == transactionModel.fxCurrency
                    ) {
                        binding.listItemCurrency.currency.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                com.britenix.curve.prd.R.color.colorGreen
                            )
                        )
                        binding.listItemCurrency.subCurrency.setText("")
                    } else {
                        when {
                            transactionModel.cardAmount == 0L -> {
                                binding.listItemCurrency.currency.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        com.britenix.curve.prd.R.color.colorGreen
                                    )
                                )
                            }
                            transactionModel.fxAmount == transactionModel.cardAmount -> {
                                binding.listItemCurrency.currency.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        com.britenix.curve.prd.R.color.colorGreen
                                    )
                                )
                            }
                        }
                    }
                }
                TransactionLabel.REFUND -> {
                    binding.listItemCurrency.currency.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            com.britenix.curve.prd.R.color.colorGreen
                        )
                    )
                    binding.listItemCurrency.subCurrency.setText("")
                }
                // Declined rows dim the amount to the lightest alpha and show the label in its
                // declined style.
                TransactionLabel.DECLINES -> {
                    binding.listItemCurrency.currency.alpha =
                        ResourcesCompat.getFloat(
                            itemView.context.resources,
                            R.dimen.alpha_text_lightest
                        )
                    setLabel(transactionModel)
                }
                // Only same-currency rows get the label, so across currencies the fx amount stays
                // on the secondary line.
                TransactionLabel.UNDEFINED,
                TransactionLabel.SPLIT -> {
                    if (transactionModel.cardCurrency == transactionModel.fxCurrency) {
                        setLabel(transactionModel)
                    }
                }
                TransactionLabel.PENDING -> {
                    // P2P pending rows keep whatever the secondary line already holds instead of
                    // the label.
                    if (!transactionModel.isP2p) {
                        setLabel(transactionModel)
                    }
                }
                else -> {
                    // Any other label replaces the secondary line, including an fx amount, with
                    // its display label.
                    setLabel(transactionModel)
                }
            }
        }

        // P2P names starting with '+' get a generic avatar tinted from the name, other P2P names
        // get initials, and all other rows get a category icon.
        if (transactionModel.isP2p) {
            if (transactionModel.transactionName.startsWith("+")) {
                binding.listItemImg.setImageType(IconType.AVATAR, IconSize.MEDIUM)
                val avatarColor = ContextCompat.getColor(
                    binding.root.context,
                    transactionModel.transactionName.toUserColor()
                )
                binding.listItemImg.setColor(avatarColor)
                binding.listItemImg.image.setImageResource(com.zalvetec.gbit.R.drawable.ic_custom_avatar)
            } else {
                binding.listItemImg.setImageType(IconType.INITIALS, IconSize.MEDIUM)
                // split(" ") returns at least one element, so first() and last() do not throw. A
                // single word is both first and last: "solo" gives initials "ss". "x y z" gives
                // initials "xz" and colour key "x z". An empty name gives empty initials.
                val (firstName, lastName) = with(transactionModel.transactionName.split(" ")) {
                    first() to last()
                }
                val toUserColor = "$firstName $lastName"
                val initials = "" + (firstName.firstOrNull() ?: "") + (lastName.firstOrNull() ?: "")
                val initialsColor = ContextCompat.getColor(
                    binding.root.context,
                    toUserColor.toUserColor()
                )
                binding.listItemImg.setColor(initialsColor)
                binding.listItemImg.title.text = initials
                binding.listItemImg.title.visibility = View.VISIBLE
                // The drawable is cleared so the initials title is what shows in the icon.
                binding.listItemImg.image.setImageDrawable(null)
            }
        } else {
            binding.listItemImg.setImageType(IconType.CATEGORY, IconSize.MEDIUM)
            binding.listItemImg.image.setBackgroundColor(0)
            // Top-ups get the plus icon here as well as in the label switch above; other rows use
            // their category's drawable.
            binding.listItemImg.image.setImageResource(
                if (transactionModel.transactionLabel == TransactionLabel.TOPUP) {
                    com.zalvetec.wallet.payment.R.drawable.ic_plus_icon
                } else {
                    transactionModel.categoryType.getImageDrawable()
                }
            )
        }
    }
}
