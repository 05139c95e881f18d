/*
 * Builds the SQL selection and its matching argument array from a TransactionFilter for the card
 * transaction query, and also gives a label for the date range. buildWhereClause joins the active
 * conditions with AND. buildWhereArgs must add values in the same order and number as the ?
 * placeholders: text, cards, currencies, categories, amount bounds, then custom dates. The
 * receipt, expense-type and relative date conditions embed literals or SQLite's 'now', so they
 * take no arguments.
 */
package app.currency

import android.content.Context
import android.text.TextUtils
import com.zalvetec.gbit.R
import com.britenix.curve.data.TransactionFilter
import com.britenix.curve.data.TransactionFilter.BusinessOrPersonalType
import com.britenix.curve.data.TransactionFilter.DateRangeType
import com.britenix.curve.data.TransactionFilter.TransactionDateRange

/**
 * Adds column IN (?,?,...) with one placeholder per element; for example, three cards give IN
 * (?,?,?). An empty collection adds nothing, and buildWhereArgs adds no values for it either.
 */
fun appendInClause(column: String, collection: Collection<*>, builder: StringBuilder) {
    if (collection.isEmpty()) {
        return
    }

    if (builder.isNotEmpty()) {
        builder.append(" AND ")
    }

    builder.append(column)
    builder.append(" IN (?")

    for (index in 1 until collection.size) {
        builder.append(",?")
    }

    builder.append(")")
}

/**
 * Converts the transaction date from milliseconds to seconds for 'unixepoch' and compares it with
 * the current time under the same strftime pattern; for example, '%Y-%m' keeps rows from the
 * current year and month, with both sides in UTC as SQLite computes them.
 */
fun sameDateClause(dateFormat: String): String =
    "strftime($dateFormat,card_transaction.transaction_date/1000,'unixepoch') = " +
        "strftime($dateFormat,'now')"

/**
 * Returns null when no range is set or when the range type is none of the four handled ones.
 */
fun dateRangeLabel(range: TransactionDateRange, context: Context): String? = when {
    !range.isSet() -> null
    else -> when (range.rangeType) {
        DateRangeType.WEEKLY -> context.getString(R.string.this_week)
        DateRangeType.MONTHLY -> context.getString(R.string.this_month)
        DateRangeType.YEARLY -> context.getString(R.string.this_year)
        DateRangeType.CUSTOM -> context.getString(R.string.custom_date_range)
        else -> null
    }
}

fun buildWhereClause(filter: TransactionFilter): String = buildString {
    // The six LIKE tests sit in parentheses so that the AND conditions that follow do not split
    // the OR group; buildWhereArgs adds the search text six times to match.
    if (filter.hasTextFilter) {
        val textFilterColumns = arrayOf(
            "card_transaction.transaction_name",
            "card_transaction.transaction_notes",
            "card_transaction.display_label",
            "card_transaction.extra_label",
            "card_transaction.category_text",
            "card.card_name",
        )

        append("(")
        append(textFilterColumns.joinToString(" OR ") { "$it LIKE ?" })
        append(")")
    }

    appendInClause("card_transaction.card_curve_id", filter.cards, this)
    appendInClause("card_transaction.transaction_currency", filter.currency, this)
    appendInClause("card_transaction.category", filter.categories, this)

    if (filter.hasAmountFilter) {
        if (isNotEmpty()) {
            append(" AND ")
        }
        append("card_transaction.card_volume")
        // An upper bound of exactly 1000 is treated as open-ended, which leaves only the
        // lower-bound test; buildWhereArgs applies the same test to decide how many values to add.
        if (1000 != filter.amountUpperBound) {
            append(" BETWEEN ? AND ?")
        } else {
            append(" >= ?")
        }
    }

    if (TransactionFilter.ReceiptType.ALL != filter.receiptType) {
        if (isNotEmpty()) {
            append(" AND ")
        }
        append("card_transaction.has_receipt")
        // A literal 1 is used instead of a placeholder, so no argument is added here.
        append(if (TransactionFilter.ReceiptType.WITH == filter.receiptType) " = " else " != ")
        append(1)
    }

    if (BusinessOrPersonalType.ALL != filter.businessOrPersonalType) {
        if (isNotEmpty()) {
            append(" AND ")
        }
        append("card_transaction.expense_type")
        append(
            if (BusinessOrPersonalType.BUSINESS == filter.businessOrPersonalType) {
                " = "
            } else {
                " != "
            }
        )
        append(1)
    }

    if (filter.dateRange.isSet()) {
        if (isNotEmpty()) {
            append(" AND ")
        }

        when (filter.dateRange.rangeType) {
            DateRangeType.WEEKLY -> append(sameDateClause("'%Y-%W'"))
            DateRangeType.MONTHLY -> append(sameDateClause("'%Y-%m'"))
            DateRangeType.YEARLY -> append(sameDateClause("'%Y'"))
            DateRangeType.CUSTOM -> {
                append("card_transaction.transaction_date")
                when {
                    // The lower bound is inclusive and the upper bound exclusive; buildWhereArgs
                    // adds the lower value first, matching this order.
                    filter.dateRange.upperBound != null && filter.dateRange.lowerBound != null ->
                        append(" >= ? AND card_transaction.transaction_date < ?")
                    filter.dateRange.upperBound != null -> append(" < ?")
                    filter.dateRange.lowerBound != null -> append(" >= ?")
                }
            }
            else -> Unit
        }
    }
}

fun buildWhereArgs(filter: TransactionFilter): Array<String>? {
    val args = ArrayList<String>(20)

    val searchText = filter.cleanText
    if (!TextUtils.isEmpty(searchText)) {
        val queryStr = "%$searchText%"
        // This count must equal the number of text columns in buildWhereClause.
        for (index in 0 until 6) {
            args.add(queryStr)
        }
    }

    args.addAll(filter.cards)

    args.addAll(filter.currency)

    args.addAll(filter.categories.map { it.toString() })

    if (filter.hasAmountFilter) {
        // Bounds are multiplied by 100 before they are compared with card_volume; for example, a
        // lower bound of 5 becomes "500".
        args.add((filter.amountLowerBound * 100).toString())
        if (1000 != filter.amountUpperBound) {
            args.add((filter.amountUpperBound * 100).toString())
        }
    }

    if (filter.dateRange.isSet() && DateRangeType.CUSTOM == filter.dateRange.rangeType) {
        filter.dateRange.lowerBound?.let { args.add(DateHelper.toUtcStartMillis(it).toString()) }
        filter.dateRange.upperBound?.let { args.add(DateHelper.toUtcNextDayMillis(it).toString()) }
    }

    // With no placeholders in the selection, the query receives null selection arguments.
    return if (args.size == 0) {
        null
    } else {
        args.toTypedArray()
    }
}
