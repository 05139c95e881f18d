/*
 * Each payment screen state bundles a raw animation resource, an optional string resource and an
 * optional haptic type. The class is Parcelable, so the current state can be written to a Bundle.
 */
package com.zalvetec.curvepay.presentation

import android.os.Parcelable
import com.zalvetec.curvepay.R
import com.zalvetec.navigation.curve_pay.PaymentErrorType
import kotlinx.parcelize.Parcelize

sealed class PaymentViewState(
    val animation: Int,
    val message: Int?,
    val paymentHapticsType: PaymentHapticsType?
) : Parcelable {

    @Parcelize
    object HoldNear : PaymentViewState(
        animation = R.raw.curve_pay_hold_near,
        message = R.string.curve_pay_hold_near_reader,
        paymentHapticsType = null
    )

    /**
     * Every errorType gets the same animation, text and haptic; only the carried errorType
     * differs.
     */
    @Parcelize
    data class ErrorTryAgain(val errorType: PaymentErrorType) :
        PaymentViewState(R.raw.curve_pay_try_again, R.string.try_again, PaymentHapticsType.ERROR)

    /**
     * Success has no message, so the UI must handle a null string resource.
     */
    @Parcelize
    object Success :
        PaymentViewState(R.raw.curve_pay_success, null, PaymentHapticsType.SUCCESSFUL)
}
