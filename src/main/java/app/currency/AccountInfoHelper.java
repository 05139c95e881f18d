/*
 * Resolves the user's country as an upper-case two-letter code. getUserCountry tries getSimCountry
 * first, which checks the SIM's country and then, on non-CDMA phones, the network's country. Only
 * when that yields an empty result does it fall back to the country of the app locale from
 * LocaleProperties.
 */
package app.currency;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zalvetec.core.logs.LOG;
import com.zalvetec.core.sharedpreferences.LocaleProperties;

public abstract class AccountInfoHelper {

    public static String getUserCountry(Context context) {
        String userCountry = getSimCountry(context);
        if (TextUtils.isEmpty(userCountry)) {
            userCountry = new LocaleProperties(context).getAppLocale().getCountry();
        }

        return userCountry;
    }

    public static String getSimCountry(Context context) {
        try {
            // Use the Sim country code as the default country code
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // check sim country
            String simCountry = tm.getSimCountryIso();
            // Only a two-letter value is accepted; for example "gb" becomes "GB". A null value or
            // any other length falls through to the next check.
            if (simCountry != null && simCountry.length() == 2) {
                return simCountry.toUpperCase();
            }
            // check network country if device is not a CDMA phone
            else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCoutry = tm.getNetworkCountryIso();
                if (networkCoutry != null && networkCoutry.length() == 2) {
                    return networkCoutry.toUpperCase();
                }
            }
        } catch (Exception e) {
            // Any exception, such as a missing telephony service, is logged and ends in the empty
            // return, which getUserCountry treats as the cue to use the locale.
            LOG.e("AccountInfoHelper: Failed to find user country", e);
        }

        return "";
    }
}
