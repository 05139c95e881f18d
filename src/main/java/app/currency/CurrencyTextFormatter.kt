/*
 * Turns currency amounts into styled text. buildAmountsText passes a parsed amounts string through
 * mergeAmounts, which can fold the CPT entry into the entry for the data's currency. It then looks
 * up each entry's symbol and decimal digits and formats it with CurrencyFormatUtil, putting
 * colored separators between entries. The other builders follow the same lookup-then-format path
 * without merging. A missing currency falls back to an empty symbol and zero digits.
 */
package app.currency

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.zalvetec.R
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.domain.entity.common.AmountData
import com.britenix.curve.content.converter.CurrencyConverter
import com.britenix.curve.data.Currency
import com.britenix.curve.data.CurrencyAmount
import java.math.BigDecimal

object CurrencyTextFormatter {

	/**
	 * Merging needs both the flag and non-null data; either one alone leaves the parsed amounts
	 * untouched.
	 */
	fun isDataApplicable(data: AmountData?, showCptCurrency: Boolean): Boolean =
		showCptCurrency && data != null

	@JvmStatic
	fun buildAmountsText(
		context: Context,
		amounts: String?,
		data: AmountData?,
		showCptCurrency: Boolean
	): SpannableStringBuilder {
		val sb = SpannableStringBuilder()
		// A null string is still parsed, since null?.isEmpty() is null and null != true; only an
		// empty string takes the else branch and yields the plain text 0.
		if (amounts?.isEmpty() != true) {
			val mergedAmounts: List<CurrencyAmount> =
				mergeAmounts(context, amounts, data, showCptCurrency)
			for (currencyAmount in mergedAmounts) {
				val originalLength = sb.length
				// The first entry gets no separator. Each later entry is preceded by the
				// three-character " • ", and the span from originalLength to originalLength + 3
				// colors exactly those characters.
				if (originalLength > 0) {
					sb.append(" • ")
					// Apply color to separator
					sb.setSpan(
						ForegroundColorSpan(
							ContextExtensions.getThemeAttrColor(
								context,
								R.attr.crvColorPrimary
							)
						),
						originalLength,
						originalLength + 3,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
					)
				}
				// The magnitude is passed and the direction goes separately, so zero counts as not
				// positive; for example, -250 becomes 250 with isPositive false.
				val sign = Math.abs(currencyAmount.amount)
				val isPositive = currencyAmount.amount > 0
				val currency: Currency? =
					CurrencyConverter.getCurrency(context, currencyAmount.currencyCode)
				val symbolText = currency?.symbolOrCode ?: ""
				val digits = currency?.exp ?: 0
				sb.append(
					CurrencyFormatUtil.formatCurrency(
						context,
						symbolText,
						sign,
						isPositive,
						digits,
						true
					)
				)
			}
		} else {
			sb.append('0')
		}

		return sb
	}

	@JvmStatic
	fun formatAmount(
		context: Context,
		currency: Currency?,
		amount: Long,
		isPositive: Boolean
	): SpannableStringBuilder {
		return formatAmountDetailed(context, currency, amount, isPositive)
	}

	@JvmStatic
	fun formatAmountDetailed(
		context: Context,
		currency: Currency?,
		amount: Long,
		isPositive: Boolean,
		useDetailedFormat: Boolean = true
	): SpannableStringBuilder {
		val sign = Math.abs(amount)
		val symbolText = currency?.symbolOrCode ?: ""
		val digits = currency?.exp ?: 0
		return CurrencyFormatUtil.formatCurrency(
			context,
			symbolText,
			sign,
			isPositive,
			digits,
			useDetailedFormat
		)
	}

	/**
	 * Converts the list of [CurrencyAmount] to formatted text
	 */
	fun buildAmountsList(
		context: Context,
		currencyAmounts: List<CurrencyAmount>
	): SpannableStringBuilder {
		val allAmounts = SpannableStringBuilder()
		for (amount in currencyAmounts) {
			// Entries are joined with ", " and formatted with a final argument of false, where
			// buildAmountsText passes true.
			if (allAmounts.isNotEmpty()) {
				allAmounts.append(", ")
			}
			val currency: Currency? = CurrencyConverter.getCurrency(context, amount.currencyCode)
			val symbolText = currency?.symbolOrCode ?: ""
			val sign = Math.abs(amount.amount)
			val isPositive = amount.amount < 0
			val digits = currency?.exp ?: 0
			allAmounts.append(
				CurrencyFormatUtil.formatCurrency(
					context,
					symbolText,
					sign,
					isPositive,
					digits,
					false
				)
			)
		}
		return allAmounts
	}

	/**
	 * Parses the amounts and, when applicable, merges the CPT amount (rescaled by the
	 * data's exponent) into the amount of the data's currency.
	 */
	fun mergeAmounts(
		context: Context,
		amounts: String?,
		data: AmountData?,
		showCptCurrency: Boolean
	): List<CurrencyAmount> {
		val currencyAmounts: MutableList<CurrencyAmount>? =
			CurrencyConverter.parseCurrencyAmounts(context, amounts)
		if (isDataApplicable(data, showCptCurrency)) {
			// Codes are matched case-insensitively, and only the first match of each is used; a
			// null local code matches nothing.
			val cptAmount = currencyAmounts!!.firstOrNull { it.currencyCode.equals("CPT", true) }
			val localCurrencyCode = data?.currency?.value
			val localCurrencyAmount =
				currencyAmounts.firstOrNull { it.currencyCode.equals(localCurrencyCode, true) }
			var adjustedCptAmount = cptAmount?.amount
			if (data != null && cptAmount != null) {
				val cptBigDecimal: BigDecimal = BigDecimal.valueOf(cptAmount.amount)
				// The CPT value is rescaled by the data's exponent: exponent 4 turns 12345 into
				// 123.45, which toLong truncates to 123. Exponent 2 leaves it unchanged, and
				// exponents below 2 move the point right.
				val moveDecimalIndex = data.exponent - 2
				adjustedCptAmount = cptBigDecimal.movePointLeft(moveDecimalIndex).toLong()
			}
			val totalAmount =
				(adjustedCptAmount ?: 0L) + (localCurrencyAmount?.amount ?: 0L)

			val overrideCurrencyCode =
				localCurrencyAmount?.currencyCode ?: data?.currency?.value ?: ""
			if (cptAmount != null) {
				currencyAmounts.remove(cptAmount)
			}
			if (localCurrencyAmount != null) {
				currencyAmounts.remove(localCurrencyAmount)
			}
			// Both originals are removed and one merged entry is appended at the end, even when
			// neither was found; in that case its total is 0.
			currencyAmounts.add(
				CurrencyAmount(
					totalAmount,
					overrideCurrencyCode
				)
			)
		}
		return currencyAmounts ?: emptyList()
	}
}
