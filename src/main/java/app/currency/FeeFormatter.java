/*
 * Adds up the amounts of a list of fees and formats the total as currency text, using the currency
 * of the first fee.
 */
package app.currency;

import android.content.Context;

import com.britenix.curve.content.UserSessionStore;
import com.britenix.curve.data.GbitSwitchOptions;

import java.util.List;

public abstract class FeeFormatter {

    public static CharSequence buildFeeText(Context context,
                                            List<GbitSwitchOptions.Fee> feeList,
                                            UserSessionStore userSessionStore) {
        CharSequence feeText = null;

        // A null or empty list skips formatting and returns null.
        if (feeList != null && !feeList.isEmpty()) {
            // The currency is read from the first fee only, so callers must pass fees that share
            // one currency.
            String currency = feeList.stream().findFirst().get().amount.currency;
            // Adds from 0; for example, fees of 150 and 75 give 225.
            Integer amountInCents = feeList.stream().map(FeeFormatter::getFeeAmount).reduce(0, Integer::sum);
            feeText = CurrencyTextFormatter.formatAmount(context, userSessionStore.findCurrency(currency), amountInCents, false);
        }
        return feeText;
    }

    public static Integer getFeeAmount(GbitSwitchOptions.Fee fee) {
        return fee.amount.amount;
    }

}
