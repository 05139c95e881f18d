package locale

import android.content.Context
import com.zalvetec.core.sharedpreferences.LocaleProperties
import java.util.Locale

/** The locale the app shows its texts in (the one picked in the app, else the device's). */
fun Context.getAppLocale2(): Locale = LocaleProperties(this).appLocale
