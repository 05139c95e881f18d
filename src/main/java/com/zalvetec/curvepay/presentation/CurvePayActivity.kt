/*
 * Hosts the contactless payment screen, which can appear over the lock screen. It sends Init to
 * the view model on creation and passes payment states from later intents to it. It reacts to the
 * view model's exit and message events. While the activity is resumed, it asks the NFC provider to
 * prefer CurveHCEService for payments.
 */
package com.zalvetec.curvepay.presentation

import android.content.Intent
import android.nfc.cardemulation.CardEmulation
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.curve_pay_services.nfc.NfcProvider
import com.zalvetec.curvepay.databinding.ActivityCurvePayBinding
import com.zalvetec.curvepay.service.CurveHCEService
import com.zalvetec.navigation.curve_pay.CurvePayActivityContract
import io.uniflow.android.livedata.onEvents
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CurvePayActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCurvePayBinding

    /**
     * The view model is built with parameters that the navigation contract reads from this
     * activity.
     */
    private val viewModel: CurvePayViewModel by viewModel { parametersOf(CurvePayActivityContract.getParams(this)) }

    private val nfcProvider: NfcProvider by inject()

    private fun showWhenLockedAndTurnScreenOn() {
        // API 27 and later use the activity's own lock-screen methods, and older versions fall
        // back to window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.addFlags(
                // show below keyguard
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and view inflation, so the window is already set to show over
        // the keyguard.
        showWhenLockedAndTurnScreenOn()

        super.onCreate(savedInstanceState)

        binding = ActivityCurvePayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onEvents(viewModel) { event ->
            when (event) {
                // ExitCurvePay closes the activity, and ShowMessage shows its text as a long
                // toast.
                CurvePayViewEvent.ExitCurvePay -> finish()
                is CurvePayViewEvent.ShowMessage -> Toast.makeText(this, event.message, Toast.LENGTH_LONG).show()
            }
        }
        viewModel.onAction(CurvePayIntent.Init)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent reaches the view model only when both its params and its
        // contactlessPaymentState are non-null, so any other intent is ignored.
        CurvePayActivityContract.getOnNewIntentParams(intent)?.let {
            it.contactlessPaymentState?.let { paymentState ->
                viewModel.onAction(CurvePayIntent.ProcessPaymentState(paymentState))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The preference is requested only when the payment category allows a foreground
        // preference.
        if (nfcProvider.categoryAllowsForegroundPreference(CardEmulation.CATEGORY_PAYMENT)) {
            nfcProvider.setPreferredService(CurveHCEService::class.java, this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unset on every pause, even if onResume never set it.
        nfcProvider.unsetPreferredService(this)
    }
}
