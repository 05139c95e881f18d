/*
 * Turns amounts into currency strings and can restyle a points symbol inside them. A Long amount
 * counts minor units and is shifted by minorUnits before it is formatted; a BigDecimal keeps its
 * own scale. Both paths override the locale's currency symbol with the caller's symbol and may
 * prefix "+". The Context overloads wrap the string in a SpannableStringBuilder. When the text is
 * exactly an amount with one symbol run, they swap that run for "C" and give it a font span. Card
 * points and crypto amounts reuse the Long path with an empty symbol and trim the result.
 */
package com.zalvetec.design

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.core.content.res.ResourcesCompat

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object CurrencyFormatUtil : ICurrencyFormatUtil {

    /**
     * formatCurvePoints acts only when the formatted text contains this marker.
     */
    private const val CURVE_POINTS = "CPT"
    /**
     * Applied as textSkewX when the span's typeface lacks an italic style that the paint had asked
     * for.
     */
    private const val FAKE_ITALIC_SKEW = -0.25F

    /**
     * Changes and returns the same builder. The symbol rewrite runs only when the whole string
     * matches currencyInternationalRegex.
     */
    fun formatCurrency(context: Context, sb: SpannableStringBuilder): SpannableStringBuilder {
        val formattedString = sb.toString()

        if (currencyInternationalRegex.containsMatchIn(formattedString)) {
            formatCurvePoints(sb, context)
        }

        return sb
    }

    fun formatCurrency(
        context: Context,
        symbol: String,
        amount: Long,
        isCredit: Boolean = false,
        minorUnits: Int = 2,
        showMinorUnits: Boolean = true,
        locale: Locale? = null,
    ): SpannableStringBuilder {
        return formatCurrency(
            context,
            SpannableStringBuilder(
                formatCurrency(symbol, amount, isCredit, minorUnits, showMinorUnits, locale)
            )
        )
    }

    fun formatCurrency(
        context: Context,
        symbol: String,
        amount: BigDecimal,
        isCredit: Boolean = false,
        showMinorUnits: Boolean = true,
        locale: Locale? = null,
    ): SpannableStringBuilder {
        return formatCurrency(
            context,
            SpannableStringBuilder(
                formatCurrency(symbol, amount, isCredit, showMinorUnits, locale)
            )
        )
    }

    /**
     * Example: amount 12345 with minorUnits 2 becomes 123.45. With showMinorUnits false, zero
     * fraction digits are allowed, so DecimalFormat rounds it, by default half-even, to 123. A
     * non-null minFractionDigits or maxFractionDigits replaces minorUnits for that bound only.
     */
    override fun formatCurrency(
        symbol: String,
        amount: Long,
        isCredit: Boolean,
        minorUnits: Int,
        showMinorUnits: Boolean,
        locale: Locale?,
        maxFractionDigits: Int?,
        minFractionDigits: Int?
    ): String {
        val nf = if (locale != null) {
            NumberFormat.getCurrencyInstance(locale) as DecimalFormat
        } else {
            NumberFormat.getCurrencyInstance() as DecimalFormat
        }

        // getDecimalFormatSymbols returns a copy, so the changed symbols must be set back, or the
        // new symbol would not take effect.
        val formatSymbols = nf.decimalFormatSymbols
        formatSymbols.currencySymbol = symbol
        nf.decimalFormatSymbols = formatSymbols

        nf.minimumFractionDigits = if (showMinorUnits) minFractionDigits ?: minorUnits else 0
        nf.maximumFractionDigits = if (showMinorUnits) maxFractionDigits ?: minorUnits else 0

        val prefix = if (isCredit) "+" else ""
        return prefix + nf.format(BigDecimal.valueOf(amount).movePointLeft(minorUnits))
    }

    override fun formatCurrency(
        symbol: String,
        amount: BigDecimal,
        isCredit: Boolean,
        showMinorUnits: Boolean,
        locale: Locale?
    ): String {
        val nf = if (locale != null) {
            NumberFormat.getCurrencyInstance(locale) as DecimalFormat
        } else {
            NumberFormat.getCurrencyInstance() as DecimalFormat
        }

        val formatSymbols = nf.decimalFormatSymbols
        formatSymbols.currencySymbol = symbol
        nf.decimalFormatSymbols = formatSymbols

        // The fraction digits follow the amount's scale, so 1.5 shows one decimal and 1.50 shows
        // two.
        nf.minimumFractionDigits = if (showMinorUnits) amount.scale() else 0
        nf.maximumFractionDigits = if (showMinorUnits) amount.scale() else 0

        val prefix = if (isCredit) "+" else ""
        return prefix + nf.format(amount)
    }

    // Replaces the points symbol with "C" and renders it in the curve_logo font.
    private fun formatCurvePoints(
        sb: SpannableStringBuilder,
        context: Context,
    ) {
        var start: Int
        var end: Int
        val formattedString = sb.toString()

        if (formattedString.contains(CURVE_POINTS)) {
            // The first match is the leftmost symbol run, and it is replaced by "C". Only that run
            // is changed.
            Regex(symbolPattern).find(sb.toString())
                ?.also {
                    start = it.range.first
                    end = it.range.last + 1
                    sb.replace(start, end, "C")
                }

            // The search runs again on the changed text and finds the new "C". That run was the
            // leftmost and was maximal, so nothing before it matches and "C" cannot join its
            // neighbours. If the font cannot be loaded, "C" stays without a span.
            Regex(symbolPattern).find(sb.toString())
                ?.also {
                    start = it.range.first
                    end = it.range.last + 1
                    ResourcesCompat.getFont(context, R.font.curve_logo)?.let { typeface ->
                        sb.setSpan(
                            CustomTypefaceSpan(typeface),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
        }
    }

    override fun formatCardPoints(
        amount: Long,
        exponent: Int,
        locale: Locale?,
    ): String {
        // An empty symbol can leave spacing from the locale's pattern, which trim removes.
        // Example: in a US locale, 1500 with exponent 0 gives "1,500".
        return formatCurrency("", amount, false, exponent, true, locale).trim()
    }

    override fun formatCryptoCurrency(
        cryptoSymbol: String,
        amount: Long,
        minorUnits: Int,
        showMinorUnits: Boolean,
        locale: Locale?,
        minFractionDigits: Int,
        maxFractionDigits: Int
    ): String {
        // Passing maxFractionDigits explicitly lets more decimals show than minorUnits would
        // allow. Example with the interface defaults in a US locale: 150000000 with minorUnits 8
        // gives "1.5 BTC" when cryptoSymbol is "BTC".
        return (formatCurrency(
            "",
            amount,
            isCredit = false,
            minorUnits,
            showMinorUnits,
            locale,
            maxFractionDigits = maxFractionDigits,
            minFractionDigits = minFractionDigits
        ).trim() + " " + cryptoSymbol)
    }

    class CustomTypefaceSpan(
        private val typeface: Typeface,
    ) : MetricAffectingSpan() {
        private fun apply(paint: Paint) {
            val oldStyle = paint.typeface?.style ?: 0
            // fake holds the styles the current paint asked for that the new typeface lacks.
            // Example: the old style is BOLD_ITALIC (3) and the new one is NORMAL (0), so fake is
            // 3 and both are drawn synthetically.
            val fake = oldStyle and typeface.style.inv()

            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }

            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = FAKE_ITALIC_SKEW
            }

            paint.typeface = typeface
        }

        override fun updateDrawState(drawState: TextPaint) {
            apply(drawState)
        }

        /**
         * Measurement gets the same changes as drawing, so the measured width matches the drawn
         * glyphs.
         */
        override fun updateMeasureState(paint: TextPaint) {
            apply(paint)
        }
    }

    /**
     * The whole string must match one of two forms. The first is a symbol run followed by digits
     * that end in a digit. The second is digits followed by an optional space and then a symbol
     * run. Either form may start with any number of "+" and one "-".
     */
    private val currencyInternationalRegex =
        Regex("^\\+*-?([^\\d\\s+\\-,.]+([\\s,.0-9]*[0-9]+))$|^\\+*-?(([0-9]+[\\s,.0-9]*)[\\s]?[^\\d\\s+\\-,.]+)$")
    /**
     * A symbol run is any run of characters other than digits, whitespace, "+", "-", comma and
     * period.
     */
    private const val symbolPattern = "[^\\d\\s+\\-,.]+"
}
