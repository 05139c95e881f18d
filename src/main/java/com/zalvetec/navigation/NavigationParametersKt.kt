/*
 * Writes navigation parameters into a Bundle and reads them back from an activity's intent under
 * the shared ACTIVITY_PARAMS_KEY, so each function's output feeds the other.
 */
@file:JvmName("NavigationParametersKt")

package com.zalvetec.navigation

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf

fun <T : Parcelable> Activity.getNavigationParams(): T? =
    intent.extras?.getParcelable(UriNavigationContract.ACTIVITY_PARAMS_KEY)

/**
 * A null receiver yields an empty Bundle rather than null, so the result can always be passed on
 * as extras.
 */
fun NavigationParameters?.toBundle(): Bundle {
    val bundle = this?.let { bundleOf(UriNavigationContract.ACTIVITY_PARAMS_KEY to this) }
    return bundle ?: Bundle()
}
