/*
 * Holds the user's transaction filter choices: free text, card and currency sets, an amount range,
 * a date range, receipt and business/personal types, and category ids. Derived properties report
 * which filters are active. They keep the text search apart from the other "complex" filters so
 * callers can test each one separately.
 */
package com.britenix.curve.data

import android.text.TextUtils
import app.currency.DateHelper

class TransactionFilter {

    var text: String? = null

    /**
     * An empty set places no restriction on cards. Any entry makes hasComplexFilter true, and the
     * same holds for currency and categories.
     */
    var cards: MutableSet<String> = HashSet()

    var amountLowerBound: Int = 0

    var amountUpperBound: Int = AMOUNT_UPPER_BOUND_NONE
    var currency: MutableSet<String> = HashSet()
    val dateRange: TransactionDateRange = TransactionDateRange()
    var receiptType: ReceiptType = ReceiptType.ALL
    var businessOrPersonalType: BusinessOrPersonalType = BusinessOrPersonalType.ALL

    var categories: MutableSet<Int> = HashSet()

    /**
     * Resets every complex filter to its unset state but leaves text untouched, so hasTextFilter
     * can still be true afterwards.
     */
    fun clear() {
        cards.clear()
        amountLowerBound = 0
        amountUpperBound = AMOUNT_UPPER_BOUND_NONE
        dateRange.clear()
        currency.clear()
        categories.clear()
        receiptType = ReceiptType.ALL
        businessOrPersonalType = BusinessOrPersonalType.ALL
    }

    // text with leading and trailing whitespace removed, or null when nothing remains
    val cleanText: String?
        get() {
            val s = text ?: return null
            var st = 0
            var end = s.length - 1
            var leadingSpace = true
            // Moves st forward past characters at or below the space code, then moves end back the
            // same way. For "  ab " st ends at 2 and end at 3, giving "ab".
            while (st <= end) {
                val check = if (leadingSpace) st else end
                val space = s[check] <= ' '
                if (leadingSpace) {
                    if (!space) leadingSpace = false else st++
                } else {
                    if (!space) break
                    end--
                }
            }
            val result = s.subSequence(st, end + 1).toString()
            // An all-whitespace input pushes st past end, which gives an empty string that is
            // reported as null.
            return if (result.isEmpty()) null else result
        }

    /**
     * Compared against the lower sentinel 0, so a lower bound of 0 counts as no bound.
     */
    val hasAmountLowerBound: Boolean
        get() = amountLowerBound != AMOUNT_LOWER_BOUND_NONE

    /**
     * An upper bound of 1000 means no upper limit. Any other value counts as set, even one below
     * the lower bound.
     */
    val hasAmountUpperBound: Boolean
        get() = AMOUNT_UPPER_BOUND_NONE != amountUpperBound

    val hasAmountFilter: Boolean
        get() = hasAmountLowerBound || hasAmountUpperBound

    val hasTextFilter: Boolean
        get() = !TextUtils.isEmpty(cleanText)

    // check if the complex filters (not including the text) have been set
    val hasComplexFilter: Boolean
        get() = (ReceiptType.ALL != receiptType
                || BusinessOrPersonalType.ALL != businessOrPersonalType
                || dateRange.isSet()
                || hasAmountFilter
                || cards.size > 0
                || currency.size > 0
                || categories.size > 0)

    val hasFilter: Boolean
        get() = hasTextFilter || hasComplexFilter

    enum class DateRangeType {
        NONE,
        WEEKLY,
        MONTHLY,
        YEARLY,
        CUSTOM,
    }

    class TransactionDateRange {
        var rangeType: DateRangeType = DateRangeType.NONE
        var lowerBound: DateHelper.SimpleDate? = null
        var upperBound: DateHelper.SimpleDate? = null

        fun clear() {
            rangeType = DateRangeType.NONE
            lowerBound = null
            upperBound =  null
        }

        /**
         * A CUSTOM range counts as set when at least one end is given. WEEKLY, MONTHLY and YEARLY
         * count as set whatever bounds are stored.
         */
        fun isSet(): Boolean {
            return when (rangeType) {
                DateRangeType.NONE -> false
                DateRangeType.CUSTOM -> lowerBound != null || upperBound != null
                else -> true
            }
        }
    }

    enum class ReceiptType {
        ALL,
        WITH,
        WITHOUT
    }

    enum class BusinessOrPersonalType {
        ALL,
        BUSINESS,
        PERSONAL
    }

    companion object {
        /**
         * Sentinels used by hasAmountLowerBound and hasAmountUpperBound. clear() restores both
         * bounds to them.
         */
        const val AMOUNT_LOWER_BOUND_NONE = 0
        const val AMOUNT_UPPER_BOUND_NONE = 1000
    }
}
