/*
 * Shows the "card verified" screen and, after a short pause, tells the shared
 * VerificationViewModel that verification has succeeded. A java.util.Timer is scheduled on each
 * resume and cancelled on each pause. Because of this, leaving the screen within two seconds skips
 * the call, and coming back restarts the full delay. The description text changes when the flow
 * was not started from the wallet.
 */
package com.zalvetec.addcard.presentation.verification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.addcard.R
import com.zalvetec.addcard.databinding.FragmentVerificationSuccessBinding
import com.zalvetec.addcard.model.VerificationParameter
import com.zalvetec.common.ui.navigation.param
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerificationSuccessFragment : Fragment(R.layout.fragment_verification_success) {
    private val verificationViewModel: VerificationViewModel by sharedViewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentVerificationSuccessBinding::bind)
    private val fromWallet by param<Boolean>(VerificationParameter.FROM_WALLET)
    private var timer: Timer? = null

    /**
     * Cancels any pending timer before scheduling a new one, so repeated resumes give only one
     * pending call. A fresh Timer is needed because a cancelled one cannot be reused.
     */
    private fun finishActivity() {
        timer?.cancel()
        val newTimer = Timer()
        timer = newTimer
        newTimer.schedule(
            object : TimerTask() {
                // Runs on the Timer's own background thread, not the main thread.
                override fun run() {
                    onSuccess()
                }
            },
            TimeUnit.SECONDS.toMillis(2)
        )
    }

    private fun onSuccess() {
        verificationViewModel.successVerification()
    }

    override fun onResume() {
        super.onResume()
        finishActivity()
    }

    /**
     * Dropping the timer here means the success call happens only if the screen stays resumed for
     * the full two seconds.
     */
    override fun onPause() {
        timer?.cancel()
        timer = null
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Track.screenView(
            ScreenProperty.FUNDING_CARD_VERIFIED,
            FeatureProperty.DIGITAL_FIRST
        )
        // When fromWallet is true, the layout's own description text is kept.
        if (!fromWallet) {
            binding.collectionView.description.setText(com.zalvetec.strings.R.string.this_card_verified_info_digital_first)
        }
    }
}
