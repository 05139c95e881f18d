/*
 * Works as a screen with no UI. It continues only when the launch referrer's host matches
 * HUAWEI_URI_REFERRER. In that case it hands the intent extras to the view model, which stores
 * them in session properties, and then starts the payment activity and closes. Any other launch
 * just finishes.
 */
package com.zalvetec.curvepay.presentation.navigation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.navigation.curve_pay.CurvePayActivityContract
import com.zalvetec.navigation.curve_pay.EntryPoint
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurvePayNavigationActivity : AppCompatActivity() {

    private val viewModel: CurvePayNavigationViewModel by viewModel()

    /**
     * A null referrer gives null here, so the check is false and the activity finishes.
     */
    private val isHuaweiSession get() = referrer?.host == HUAWEI_URI_REFERRER

    private fun navigateToCurvePay() {
        CurvePayActivityContract.startActivity(
            callingContext = applicationContext,
            params = CurvePayActivityContract.Params(entryPoint = EntryPoint.HuaweiDeepLink),
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isHuaweiSession) {
            // If CallbackUrl is missing, no payload action is sent and the session keeps its
            // earlier values.
            intent?.getStringExtra("CallbackUrl")
                ?.let { viewModel.onAction(CurvePayNavigationIntent.PaymentPagePayload(callbackUrl = it)) }
            // getBooleanExtra never returns null, so a missing extra still sends
            // OnlySupportCurve(false).
            intent?.getBooleanExtra("OnlySupportCurve", false)
                ?.let { viewModel.onAction(CurvePayNavigationIntent.OnlySupportCurve(it)) }
            // Runs after both onAction calls, so the session properties are written before the
            // payment screen starts.
            navigateToCurvePay()
        } else {
            finish()
        }
    }

    private companion object {

        private const val HUAWEI_URI_REFERRER = "com.huawei.wallet"
    }
}
