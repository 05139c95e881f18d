/*
 * Shows the empty state of card selection, where both the close button and the system back press
 * finish the hosting activity. The back callback is created disabled, registered against the
 * view's lifecycle and enabled in onViewCreated, then disabled again in onDestroyView, so it takes
 * over back only while this view exists.
 */
package com.zalvetec.card_verification.ui.selectcard

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.zalvetec.card_verification.R
import com.zalvetec.card_verification.databinding.FragmentEmptySelectCardVerificationBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate

class SelectCardVerificationEmptyFragment :
    Fragment(R.layout.fragment_empty_select_card_verification) {

    private val binding: FragmentEmptySelectCardVerificationBinding by
        FragmentViewBindingDelegate(this, FragmentEmptySelectCardVerificationBinding::bind)

    private val backPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                closeFeature()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }

    override fun onDestroyView() {
        // Disabling the callback here stops back from finishing the activity after this view is
        // gone.
        activity?.apply { backPressedCallback.isEnabled = false }
        super.onDestroyView()
    }

    private fun setupListeners() {
        activity?.apply {
            // Because it is tied to viewLifecycleOwner, the dispatcher drops this registration
            // when the view is destroyed, so the single callback instance is not added twice when
            // the view is created again.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
            backPressedCallback.isEnabled = true
        }
        binding.cardEmptyClose.setOnClickListener { closeFeature() }
    }

    private fun closeFeature() {
        activity?.finish()
    }
}
