/*
 * Lists monthly spend totals with the newest first, each row showing the month name with its year
 * and the formatted amount.
 */
package app.insights

import android.content.Context
import android.view.View
import locale.getAppLocale2
import com.zalvetec.design.CurrencyFormatUtil
import com.google.android.material.textview.MaterialTextView
import com.britenix.curve.prd.R
import kotlin.math.absoluteValue
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle

/**
 * Orders by year descending, then by month descending. Within one year month 3 comes before month
 * 1, and any later year comes before both.
 */
class PeriodSpendAdapter(): ItemAdapter<BusinessSpendItem>(
    R.layout.insights_period_item, PeriodItemBinder(),
    Comparator<BusinessSpendItem> { first, second ->
        when (val compareYears = second.year.compareTo(first.year)) {
            0 -> second.month.compareTo(first.month)
            else -> compareYears
        }
    },
    { } // clicks on period rows do nothing
) {

    class PeriodItemBinder() : ItemBinder {
        fun bindPeriod(view: View, item: BusinessSpendItem) {
            val txtAmount = view.findViewById<MaterialTextView>(R.id.txtAmount)
            val txtPeriod = view.findViewById<MaterialTextView>(R.id.txtPeriod)

            txtAmount.text = formatAmount(view.context, item)
            txtPeriod.text = formatPeriodLabel(view.context, item)
        }

        /**
         * Uses the same magnitude-plus-sign formatting as the other adapters, but this overload
         * also receives the context.
         */
        private fun formatAmount(context: Context, item: BusinessSpendItem) = CurrencyFormatUtil.formatCurrency(context, item.currency.symbolOrCode, item.amount.absoluteValue, item.amount < 0, showMinorUnits = item.currency.exp > 0)

        private fun formatPeriodLabel(context: Context, item: BusinessSpendItem): String {
            // YearMonth.of throws DateTimeException when month is outside 1 to 12 or year is out
            // of range.
            val theMonth = YearMonth.of(item.year, item.month)
            // Produces the full month name in the app locale, followed by the numeric year.
            return "${theMonth.month.getDisplayName(TextStyle.FULL, context.getAppLocale2())} ${theMonth.year}"
        }

        override fun bindItem(row: View, item: Any) = bindPeriod(row, item as BusinessSpendItem)
    }
}
