/*
 * Reports Curve Cash localisation as enabled exactly when the eMoneyEnabled preference is false.
 */
package com.britenix.curve.v2.wallet.utils

import com.zalvetec.core.sharedpreferences.ApplicationPreferences

class CurveCashLocalisationStatusProvider(private val applicationPreferences: ApplicationPreferences) {
    fun isCurveCashLocalisationEnabled(): Boolean = !applicationPreferences.eMoneyEnabled
}
