/*
 * Resolves a MobileServicesUtil from Koin once, when the object first initialises, so Koin must
 * already be started. Play services count only when the type is Google and available.
 */
package com.zalvetec.core.utils

import android.content.Context
import org.koin.core.component.KoinComponent

object MobileServicesUtilProvider : KoinComponent {
    @JvmStatic
    val mobileServicesUtil: MobileServicesUtil = getKoin().get()

    @JvmStatic
    fun hasPlayServices(context: Context): Boolean {
        return mobileServicesUtil.mobileServicesType == MobileServicesType.Google &&
                mobileServicesUtil.isAvailable(context)
    }
}
