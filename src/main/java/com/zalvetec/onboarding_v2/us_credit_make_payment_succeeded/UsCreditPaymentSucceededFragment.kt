/*
 * Plays a success animation as soon as the view is created. When the animation ends, it sets
 * RESULT_OK on the hosting activity and finishes that activity, so the caller learns that the
 * payment step is done.
 */
package com.zalvetec.onboarding_v2.us_credit_make_payment_succeeded

import android.animation.Animator
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentUsCreditMakePaymentSucceededBinding

class UsCreditPaymentSucceededFragment :
    OnboardingStepFragment(R.layout.fragment_us_credit_make_payment_succeeded) {

    private val binding: FragmentUsCreditMakePaymentSucceededBinding by FragmentViewBindingDelegate(
        this,
        FragmentUsCreditMakePaymentSucceededBinding::bind
    )

    private fun showSuccessAnimation() {
        with(binding.animationView) {
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // If the fragment is no longer attached when the animation ends, activity is
                    // null, so no result is set and nothing is finished.
                    activity?.apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
            // The listener is added before playback starts so that the end of this run is caught.
            playAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSuccessAnimation()
    }

}
