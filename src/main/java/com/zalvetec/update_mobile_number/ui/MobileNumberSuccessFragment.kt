/*
 * Plays a success animation once the view exists and finishes the hosting activity when the
 * animation ends, closing the update screen after confirmation.
 */
package com.zalvetec.update_mobile_number.ui

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.update_mobile_number.R
import com.zalvetec.update_mobile_number.databinding.FragmentMobileNumberSuccessBinding

class MobileNumberSuccessFragment : Fragment(R.layout.fragment_mobile_number_success) {

    /**
     * Created from the inflated view via bind, so use it only from onViewCreated onward.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentMobileNumberSuccessBinding::bind)

    private fun setupAnimation() {

        binding.updateMobileNumberSuccessAnimation.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // activity is null once the fragment is detached, and then nothing is
                    // finished.
                    activity?.finish()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached before playback starts, so the end event is not missed.
        setupAnimation()
        binding.updateMobileNumberSuccessAnimation.playAnimation()
    }
}
