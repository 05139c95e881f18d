/*
 * Shows a card-selection error whose title and body come from string resource IDs in the
 * navigation arguments. Its action button goes to the select-card screen, while back finishes the
 * activity. setupUI runs before setupListeners in onViewCreated, and the back callback follows the
 * same cycle as on the empty screen: enabled when the view is created, disabled when it is
 * destroyed.
 */
package com.zalvetec.card_verification.ui.selectcard

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.card_verification.R
import com.zalvetec.card_verification.databinding.FragmentErrorSelectCardVerificationBinding
import com.zalvetec.card_verification.ui.DEFAULT_NAV_OPTIONS
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate

class SelectCardVerificationErrorFragment :
    Fragment(R.layout.fragment_error_select_card_verification) {

    /**
     * navArgs reads the fragment's arguments through
     * SelectCardVerificationErrorFragmentArgs.fromBundle, which throws if title or description is
     * missing.
     */
    private val args: SelectCardVerificationErrorFragmentArgs by navArgs()
    private val binding: FragmentErrorSelectCardVerificationBinding by
        FragmentViewBindingDelegate(this, FragmentErrorSelectCardVerificationBinding::bind)

    private val backPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                closeFeature()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupListeners()
    }

    override fun onDestroyView() {
        // Disabling the callback here keeps back from finishing the activity once this view is
        // destroyed.
        activity?.apply { backPressedCallback.isEnabled = false }
        super.onDestroyView()
    }

    private fun setupUI() {
        // Both values are resource IDs, so getString throws Resources.NotFoundException for an ID
        // that has no string.
        binding.selectCardErrorTitle.text = getString(args.title)
        binding.selectCardErrorBody.text = getString(args.description)
    }

    private fun setupListeners() {
        activity?.apply {
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
            backPressedCallback.isEnabled = true
        }
        binding.selectCardErrorAction.setOnClickListener {
            // This is the retry path back into card selection, unlike back, which leaves the
            // feature through closeFeature.
            findNavController()
                .navigate(
                    SelectCardVerificationErrorFragmentDirections
                        .actionSelectCardVerificationErrorFragmentToSelectCardVerificationFragment(),
                    DEFAULT_NAV_OPTIONS.build(),
                )
        }
    }

    private fun closeFeature() {
        activity?.finish()
    }
}
