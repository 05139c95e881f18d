/*
 * Plays a success animation after the address update and, when it ends, closes the hosting
 * activity with RESULT_OK. onViewCreated attaches the end listener in setupAnimation, then starts
 * playback.
 */
package com.zalvetec.update_address.confirmation.ui

import android.animation.Animator
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.update_address.R
import com.zalvetec.update_address.databinding.FragmentUpdateAddressConfirmationBinding

class UpdateAddressConfirmationFragment : Fragment(R.layout.fragment_update_address_confirmation) {

    private val binding: FragmentUpdateAddressConfirmationBinding by FragmentViewBindingDelegate(
        this,
        FragmentUpdateAddressConfirmationBinding::bind
    )

    private fun setupAnimation() {
        binding.updateAddressSuccessAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                // Does nothing if the fragment is no longer attached, so a late end callback
                // neither sets a result nor finishes.
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationStart(animation: Animator) = Unit
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is added before playAnimation so the end event reaches it.
        setupAnimation()
        binding.updateAddressSuccessAnimation.playAnimation()
    }
}
