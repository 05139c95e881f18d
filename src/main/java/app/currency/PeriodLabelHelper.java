/*
 * Picks a summary-period label: a fixed total string, or a week or month label from DateHelper.
 */
package app.currency;

import android.content.Context;

import com.britenix.curve.content.CurveContract.CardTransactionEntry;
import com.zalvetec.gbit.R;

public abstract class PeriodLabelHelper {

    /**
     * Eg: "Last week"
     */
    public static String periodLabel(final Context context, final CardTransactionEntry.SummaryPeriod period, final String frag) {
        // Any period other than TOTAL or WEEKLY, including null, falls through to the month label.
        return CardTransactionEntry.SummaryPeriod.TOTAL == period ?
                context.getString(R.string.filtered_total) :
                CardTransactionEntry.SummaryPeriod.WEEKLY == period ?
                        DateHelper.formatWeekLabel(context, frag) :
                        DateHelper.formatMonthLabel(context, frag);
    }
}
