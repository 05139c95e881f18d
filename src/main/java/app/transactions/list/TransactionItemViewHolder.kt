/*
 * Turns one transaction row of a Cursor into the observable values that a list row binds to: label
 * text, main and secondary amounts, colours, alphas, the category icon and name, flags, and a
 * subtitle. bindCursor is the entry point. It stores the cursor in a lateinit field, and every
 * getter and builder below reads that field by column index, so none of them may run before a
 * non-null bindCursor. The TransactionLabel from column 8 picks most branches. When cryptoEnabled
 * is set and amount3 is present, a "CPT" currency code is replaced by amount3's currency.
 */
package app.transactions.list

import android.database.Cursor
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

import app.currency.Base64Codec
import app.currency.EventCallback
import app.currency.ViewBindings

import com.zalvetec.R
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.drawables.CategoryIconUtil
import com.britenix.curve.common.MessageShower
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.Currency
import com.britenix.curve.data.TransactionCategory
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.TransactionLabel

import kotlin.math.abs

import androidx.core.content.res.ResourcesCompat

/**
 * amount3 supplies the replacement currency code and exponent used whenever isCryptoCode matches;
 * model resolves currency codes and receives detail clicks.
 */
class TransactionItemViewHolder(
    binding: ViewDataBinding,
    val model: UserSessionStore,
    val clickListener: MessageShower?,
    val amount3: AmountData?,
    val cryptoEnabled: Boolean,
) : TransactionViewHolder(binding), ReceiptViewModel {
    /**
     * Set only by a non-null bindCursor; reading it earlier throws
     * UninitializedPropertyAccessException. After bindCursor(null) it still points at the previous
     * row.
     */
    lateinit var cursor: Cursor
    /**
     * Column 1 of the bound row, reset to "" for a null cursor, and passed to
     * model.setFeatureEnabled by onDetailClick.
     */
    var transactionId: String? = ""

    override val noteVisible = ObservableBoolean()
    override val subtitle = ObservableField<CharSequence>()
    override val displayAmount = ObservableField<CharSequence>()
    override val label = ObservableField<CharSequence>()
    override val categoryName = ObservableField<String>()
    override val showIcon = ObservableBoolean()
    /**
     * Holds a colour resource id, not a resolved colour, matching what categoryColorId supplies.
     */
    override val categoryColor = ObservableInt(R.color.category_grey)
    override val iconRes = ObservableInt()
    override val internalTransfer = ObservableBoolean()
    override val recurring = ObservableBoolean()
    /**
     * Receives a colour resource id from textColorFor, unlike amountColor, which receives a colour
     * already resolved from a theme attribute.
     */
    override val textColor = ObservableInt()
    override val amountColor = ObservableInt()
    override val amountAlpha = ObservableFloat()
    override val labelAlpha = ObservableFloat()
    override val hasReceipt = ObservableBoolean()
    override val cardImage = ObservableField<ViewBindings.ImageSpec>()
    override val loading = ObservableBoolean()

    /**
     * When set, and column 22 of the row is null, bindNavigation hands the row's action to this
     * callback instead of building the subtitle itself.
     */
    var navigator: EventCallback? = null


    // Binds the row's columns, read by index, to the observable fields
    override fun bindCursor(cursor: Cursor?) {
        // A null cursor clears only the text fields, the note flag and the receipt flag. Label,
        // colours, icon, alphas, category and the cursor field keep their values from the last
        // row.
        if (cursor == null) {
            transactionId = ""
            subtitle.set(null)
            noteVisible.set(false)
            title.set(null)
            amount.set(null)
            displayAmount.set(null)
            hasReceipt.set(false)
            return
        }
        // Must come first, because every getter and builder below reads this field rather than the
        // parameter.
        this.cursor = cursor
        val label = transactionLabel
        // Only a value of 1 in column 9 counts as a debit; any other value is treated as a credit.
        val isDebit = 1 == cursor.getInt(9)
        val accountCurrency = accountCurrencyCode
        val originalCurrency = getOriginalCurrencyCode()
        // line1, line3 and line2 keep columns 23, 22 and 24 so that updateSubtitle and
        // bindCardImage can rebuild the subtitle later without the cursor.
        line1 = cursor.getString(23)
        line3 = cursor.getString(22)

        transactionId = cursor.getString(1)

        line2 = cursor.getString(24)
        noteVisible.set(hasNote)
        recurring.set(isRecurring)
        title.set(cursor.getString(2))


        hasReceipt.set(1 == cursor.getInt(10))
        // Qualified with this to reach the observable field, since the local variable label
        // shadows it.
        this.label.set(buildLabelText(label))
        displayAmount.set(buildAmountText(label, accountCurrency, originalCurrency, isDebit))
        textColor.set(textColorFor(label))
        amountColor.set(amountColorFor(label))

        categoryName.set(categoryNameFor(label))
        categoryColor.set(categoryColorId)
        showIcon.set(showIconFor(label))
        amountAlpha.set(amountAlphaFor(label))
        labelAlpha.set(labelAlphaFor(label))
        iconRes.set(categoryResId)
        amount.set(buildMainAmount(label, accountCurrency, originalCurrency, isDebit))


        // Runs after line1 to line3 are set, because its updateSubtitle path reads them.
        bindNavigation()
        internalTransfer.set(isInternalTransfer)
    }

    /**
     * True when column 4 equals column 6. buildTransferAmount uses this to skip subtracting column
     * 6 from column 4, which would give zero.
     */
    private fun Cursor.hasBeenFlipped() =
        getLong(4) == getLong(6)

    /**
     * Secondary amount: the absolute value of column 4, formatted in the account currency.
     * REFUNDED rows show it only when the two currency codes match exactly. DECLINES rows never
     * show it. All other rows show it only when the codes differ, ignoring case. For example, with
     * an account in EUR, an original currency of USD and no label, the result is |column 4|
     * formatted in EUR. If the codes are "eur" and "EUR", the result is null.
     */
    fun buildAmountText(
        label: TransactionLabel?,
        accountCurrency: String,
        originalCurrency: String,
        isDebit: Boolean
    ): SpannableStringBuilder? {
        return when (label) {
            TransactionLabel.REFUNDED -> {
                if (isSameCurrency(accountCurrency, originalCurrency)) {
                    val currency = model.findCurrency(accountCurrency)
                    CurrencyFormatUtil.formatCurrency(
                        context,
                        currency?.symbolOrCode ?: "",
                        abs(cursor.getLong(4)),
                        isDebit,
                        currency?.exp ?: 0,
                        true
                    )
                } else {
                    null
                }
            }

            TransactionLabel.DECLINES -> null
            else -> {
                if (accountCurrency.equals(originalCurrency, ignoreCase = true)) {
                    null
                } else {
                    val currency = model.findCurrency(accountCurrency)
                    CurrencyFormatUtil.formatCurrency(
                        context,
                        currency?.symbolOrCode ?: "",
                        abs(cursor.getLong(4)),
                        isDebit,
                        currency?.exp ?: 0,
                        true
                    )
                }
            }
        }
    }

    /**
     * REFUND, REFUNDED and TOPUP rows get empty text. DECLINES rows get statusText in bold. Every
     * other label, including null, gets plain statusText.
     */
    fun buildLabelText(label: TransactionLabel?) = when (label) {
        TransactionLabel.REFUND -> SpannableString("")
        TransactionLabel.REFUNDED -> SpannableString("")
        TransactionLabel.TOPUP -> SpannableString("")
        TransactionLabel.DECLINES -> {
            val s = SpannableString(statusText)
            // The bold style spans the whole text, from 0 to its length.
            s.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, 0)
            s
        }

        else -> SpannableString(statusText)
    }

    // Label alpha — decline rows are solid, everything else is lighter
    fun labelAlphaFor(label: TransactionLabel?) = when (label) {
        TransactionLabel.DECLINES -> ResourcesCompat.getFloat(context.resources, R.dimen.alpha_text_solid)
        else -> ResourcesCompat.getFloat(context.resources, R.dimen.alpha_text_light)
    }

    /**
     * Returns a resolved theme colour. REFUND rows are always success-coloured. REFUNDED rows are
     * success-coloured only when column 6 is 0. DECLINES rows use the error colour.
     */
    fun amountColorFor(label: TransactionLabel?) = when (label) {
        TransactionLabel.REFUND -> context.getThemeAttrColor(R.attr.crvColorSuccess)
        TransactionLabel.REFUNDED -> if (cursor.getLong(6) == 0L) {
            context.getThemeAttrColor(R.attr.crvColorSuccess)
        } else {
            context.getThemeAttrColor(R.attr.crvColorOnBackground)
        }

        TransactionLabel.DECLINES -> context.getThemeAttrColor(R.attr.crvColorError)
        else -> context.getThemeAttrColor(R.attr.crvColorOnBackground)
    }

    /**
     * Formats the absolute value of column 4 in the account currency. For a credit, the formatted
     * text T becomes "+T"; a debit keeps T unchanged.
     */
    fun formatAmount(accountCurrency: String, isDebit: Boolean): SpannableStringBuilder {
        val currency = model.findCurrency(accountCurrency)
        val amountText = CurrencyFormatUtil.formatCurrency(
            context,
            currency?.symbolOrCode ?: "",
            abs(cursor.getLong(4)),
            isDebit,
            currency?.exp ?: 0,
            true
        )
        return if (isDebit) {
            SpannableStringBuilder.valueOf(amountText)
        } else {
            SpannableStringBuilder.valueOf("+$amountText")
        }
    }

    /**
     * Main amount for REFUNDED rows. Every branch formats an absolute value and prefixes "+" for
     * credits.
     */
    fun buildTransferAmount(
        accountCurrency: String,
        originalCurrency: String,
        isDebit: Boolean
    ): SpannableStringBuilder {
        return if (isSameCurrency(accountCurrency, originalCurrency)) {
            var transferAmount = cursor.getLong(35)
            val accountTotal = cursor.getLong(6)
            val totalAmount = cursor.getLong(4)
            // Column 35 when positive; otherwise the total, less column 6 unless that is zero or equal to it
            transferAmount = when {
                // Example: column 35 = 0, column 4 = 1000 and column 6 = 300 give 700. With column
                // 6 = 1000 the row counts as flipped and the result is 1000. With column 6 = 0 the
                // result is also 1000.
                transferAmount > 0 -> transferAmount
                accountTotal != 0L && !cursor.hasBeenFlipped() -> totalAmount - accountTotal
                else -> totalAmount
            }
            // The two codes are equal here, so looking up the original currency also gives the
            // account currency.
            val currency = model.findCurrency(originalCurrency)
            val amountText = CurrencyFormatUtil.formatCurrency(
                context,
                currency?.symbolOrCode ?: "",
                abs(transferAmount),
                isDebit,
                currency?.exp ?: 0,
                true
            )
            if (isDebit) SpannableStringBuilder.valueOf(amountText)
            else SpannableStringBuilder.valueOf("+$amountText")
        } else {
            // When the currencies differ: if column 6 is 0, the amount is column 4 in the account
            // currency; otherwise it is column 6 in the original currency. In both cases a
            // positive column 35 replaces the amount, and a non-null column 36 replaces the
            // currency code.
            if (cursor.getLong(6) == 0L) {
                val currency = resolveCurrency(cursor, accountCurrency)
                val amount = getEffectiveAmount(cursor, cursor.getLong(4))

                val amountText = CurrencyFormatUtil.formatCurrency(
                    context,
                    currency.symbolOrCode ?: "",
                    abs(amount),
                    isDebit,
                    currency.exp,
                    true
                )

                if (isDebit) SpannableStringBuilder.valueOf(amountText)
                else SpannableStringBuilder.valueOf("+$amountText")
            } else {
                val currency = resolveCurrency(cursor, originalCurrency)
                val amount = getEffectiveAmount(cursor, cursor.getLong(6))

                val amountText = CurrencyFormatUtil.formatCurrency(
                    context,
                    currency.symbolOrCode ?: "",
                    abs(amount),
                    isDebit,
                    currency.exp,
                    true
                )

                if (isDebit) SpannableStringBuilder.valueOf(amountText)
                else SpannableStringBuilder.valueOf("+$amountText")
            }
        }
    }

    /**
     * Main amount for TOPUP rows: the absolute value of column 6, formatted in the currency it is
     * given (buildMainAmount passes the original currency). A "+" is added whenever the text does
     * not already start with one, whether the row is a debit or a credit.
     */
    fun buildPositiveAmount(accountCurrency: String, isDebit: Boolean): SpannableStringBuilder {
        val currency = model.findCurrency(accountCurrency)
        var amount = CurrencyFormatUtil.formatCurrency(
            context,
            currency?.symbolOrCode ?: "",
            abs(cursor.getLong(6)),
            isDebit,
            currency?.exp ?: 0,
            true
        )
        if (amount.first() != '+') {
            amount = SpannableStringBuilder()
                .append(String.format("+%s", amount))
        }
        return amount
    }

    /**
     * Column 36 is preferred, with column 7 as the fallback. If both are null, the !! throws
     * NullPointerException. A "CPT" code is replaced by amount3's currency value, or by "" when
     * that value is null.
     */
    fun getOriginalCurrencyCode(): String {
        val curr = (cursor.getString(36) ?: cursor.getString(7))!!
        return if (isCryptoCode(curr)) {
            amount3?.currency?.value ?: ""
        } else {
            curr
        }
    }

    /**
     * Converts the integer code in column 8 through TransactionLabel.get. A null result falls into
     * the else branch of every when expression below.
     */
    val transactionLabel: TransactionLabel?
        get() {
            val labelCode = cursor.getInt(8)
            return TransactionLabel.get(labelCode)
        }

    /**
     * A null column reads as false; only the value 1 reads as true.
     */
    val isRecurring: Boolean
        get() = if (cursor.isNull(19)) false else 1 == cursor.getInt(19)

    /**
     * True only when column 15 holds a non-empty string.
     */
    val hasNote: Boolean
        get() = if (cursor.isNull(15)) false else !TextUtils.isEmpty(cursor.getString(15))

    val isInternalTransfer: Boolean
        get() = if (cursor.isNull(20)) false else 1 == cursor.getInt(20)

    /**
     * Column 5 must be non-null, or the !! throws. A "CPT" code is swapped in the same way as in
     * getOriginalCurrencyCode.
     */
    val accountCurrencyCode: String
        get() {
            val curr = cursor.getString(5)!!
            return if (isCryptoCode(curr)) {
                amount3?.currency?.value ?: ""
            } else {
                curr
            }
        }

    /**
     * All three conditions must hold. The comparison with "CPT" ignores case.
     */
    private fun isCryptoCode(code: String) = cryptoEnabled && amount3 != null && "CPT".equals(code, true)

    /**
     * An outstanding row (column 11 equal to 1) shows the outstanding string, whatever its label.
     * Otherwise the row shows the display label for column 8, or "" when column 8 is null.
     */
    val statusText: String
        get() = if (1 == cursor.getInt(11)) {
            context.getString(com.zalvetec.gbit.R.string.outstanding)
        } else if (!cursor.isNull(8)) {
            com.britenix.curve.data.TransactionLabel.getDisplayLabel(
                context,
                cursor.getInt(8)
            )
        } else {
            ""
        }

    /**
     * Exact and case-sensitive, unlike the ignoreCase check in the else branch of buildAmountText.
     */
    fun isSameCurrency(accountCurrency: String, originalCurrency: String): Boolean {
        return accountCurrency == originalCurrency
    }


    /**
     * Sends the opposite of the recurring flag currently bound for this row.
     */
    override fun onDetailClick() {
        model.setFeatureEnabled(transactionId, !recurring.get())
    }

    /**
     * With a navigator and no value in column 22, a row with an action in column 21 passes that
     * action to the navigator, and a row without one builds the subtitle from line1 to line3. Any
     * other case builds the subtitle straight from the cursor.
     */
    fun bindNavigation() {
        if (navigator != null && cursor.getString(22) == null) {
            val action = cursor.getString(21)
            if (action == null) {
                updateSubtitle()
            } else {
                navigator?.onEvent(action, this)
            }
        } else {
            // Columns 23, 24 and 22 are the same values bindCursor stored in line1, line2 and
            // line3, so this gives the same result as updateSubtitle.
            subtitle.set(
                Base64Codec.cardImage(
                    cursor.getString(23),
                    cursor.getString(24),
                    cursor.getString(22)
                )
            )
        }
    }

    /**
     * Passes the adapter position at the time of the click, not the position at bind time.
     */
    override fun onClick(v: View) {
        clickListener?.showToast(v.context, adapterPosition)
    }

    /**
     * Keeps line1 but replaces the other two arguments with the card's firstSix and imageUrl.
     */
    fun bindCardImage(cardModel: CardModel) {
        subtitle.set(
            Base64Codec.cardImage(
                line1,
                cardModel.cardItem.firstSix,
                cardModel.imageUrl
            )
        )
    }

    /**
     * Overwritten on every non-null bind but not cleared by a null one.
     */
    var line1: String? = null
    var line2: String? = null
    var line3: String? = null

    fun updateSubtitle() {
        subtitle.set(
            Base64Codec.cardImage(
                line1,
                line2,
                line3
            )
        )
    }

    /**
     * Rows without a category in column 17 fall back to the general icon.
     */
    val categoryResId: Int
        get() =
            if (cursor.isNull(17)) {
                com.zalvetec.gbit.R.drawable.ic_cat_general_24dp
            } else {
                CategoryIconUtil.getSmallIconId(cursor.getInt(17))
            }

    /**
     * Same null check on column 17 as categoryResId, so the icon and the colour stay consistent.
     */
    val categoryColorId: Int
        get() = if (cursor.isNull(17)) {
            R.color.category_grey
        } else {
            TransactionCategory.getTextColourId(cursor.getInt(17))
        }

    // Main amount text for the row, chosen by label
    fun buildMainAmount(
        label: TransactionLabel?,
        accountCurrency: String,
        originalCurrency: String,
        isDebit: Boolean
    ): SpannableStringBuilder {
        // REFUND rows use column 4 in the account currency. REFUNDED rows use the transfer
        // calculation. TOPUP rows use column 6 in the original currency. Every other row uses the
        // absolute value of column 6 in the original currency, with no "+" added here.
        return when (label) {
            TransactionLabel.REFUND -> formatAmount(accountCurrency, isDebit)
            TransactionLabel.REFUNDED -> buildTransferAmount(accountCurrency, originalCurrency, isDebit)
            TransactionLabel.TOPUP -> buildPositiveAmount(originalCurrency, isDebit)
            else -> {
                val currency = model.findCurrency(originalCurrency)
                CurrencyFormatUtil.formatCurrency(
                    context,
                    currency?.symbolOrCode ?: "",
                    abs(cursor.getLong(6)),
                    isDebit,
                    currency?.exp ?: 0,
                    true
                )
            }
        }
    }

    // Whether the category icon shows for this transaction
    fun showIconFor(label: TransactionLabel?): Boolean {
        // TOPUP rows never show an icon; other rows show one only when column 17 has a category.
        return if (label == TransactionLabel.TOPUP) false
        else !cursor.isNull(17)
    }

    // Category display name for binding
    fun categoryNameFor(label: TransactionLabel?): String? {
        // Returns null for TOPUP rows or when there is no category. A non-null column 18 takes
        // precedence over the display label derived from column 17.
        if (label == TransactionLabel.TOPUP) return null
        return if (cursor.isNull(17)) {
            null
        } else if (cursor.isNull(18)) {
            TransactionCategory.getDisplayLabel(
                context,
                cursor.getInt(17)
            )
        } else {
            cursor.getString(18)
        }
    }

    // Amount alpha — decline rows are lightest, everything else is solid
    fun amountAlphaFor(label: TransactionLabel?) = when (label) {
        // Declined amounts are faded, while labelAlphaFor keeps declined labels solid, so the two
        // alphas run in opposite directions for DECLINES rows.
        TransactionLabel.DECLINES -> ResourcesCompat.getFloat(context.resources, R.dimen.alpha_text_lightest)
        else -> ResourcesCompat.getFloat(context.resources, R.dimen.alpha_text_solid)
    }

    fun textColorFor(label: TransactionLabel?): Int {
        // Green under the same conditions where amountColorFor picks the success colour, but this
        // returns a resource id rather than a theme colour.
        return if (label == TransactionLabel.REFUND || (label == TransactionLabel.REFUNDED && cursor.getLong(6) == 0L)) {
            com.britenix.curve.prd.R.color.colorGreen
        } else {
            com.britenix.curve.prd.R.color.colorCurveText
        }
    }

    /**
     * Column 35 when it is positive, otherwise [defaultAmount].
     */
    fun getEffectiveAmount(cursor: Cursor, defaultAmount: Long): Long {
        // A zero or negative value in column 35 falls back to defaultAmount.
        val transferAmount = cursor.getLong(35)
        return if (transferAmount > 0) {
            transferAmount
        } else {
            defaultAmount
        }
    }



    /**
     * A non-null column 36 overrides defaultCurrency. When the resolved currency's code is "CPT"
     * and isCryptoCode holds, the method builds a Currency from java.util.Currency for amount3's
     * code, using amount3's exponent (0 when null). getInstance throws IllegalArgumentException
     * for an unknown code and NullPointerException for a null one.
     */
    fun resolveCurrency(cursor: Cursor, defaultCurrency: String): com.britenix.curve.data.Currency {
        val crypto = cursor.getString(36)
        val currCode = crypto ?: defaultCurrency
        val curr = model.findCurrency(currCode)
        return if (isCryptoCode(curr.code)) {
            val instance = java.util.Currency.getInstance(amount3?.currency?.value)
            Currency(instance.currencyCode, instance.displayName, instance.symbol, amount3?.exponent ?: 0)
        } else {
            curr
        }
    }
}
