package com.zalvetec.navigation.curve_pay

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty
import kotlinx.parcelize.Parcelize

/**
 * Opens the contactless payment (Curve Pay) screen, either from an entry point in the app or
 * with the state of a payment in progress.
 */
object CurvePayActivityContract : ActivityContract<CurvePayActivityContract.Params, Empty> {

    override val ACTIVITY_NAME: String = "CurvePayActivity"

    @Parcelize
    data class Params(
        val contactlessPaymentState: ContactlessPaymentState? = null,
        val entryPoint: EntryPoint? = null,
        val hideEnableLater: Boolean = false
    ) : Parcelable
}
