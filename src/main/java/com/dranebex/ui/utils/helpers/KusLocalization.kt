package com.dranebex.ui.utils.helpers

import com.dranebex.ui.Dranebex
import java.util.Locale

/** The language the help centre is asked in: the app's own when the SDK's options say so, else English. */
internal object KusLocalization {

    val kbLocale: Locale
        get() = if (Dranebex.dranebexOptions?.useAppLocales == true) Locale.getDefault() else Locale.ENGLISH
}
