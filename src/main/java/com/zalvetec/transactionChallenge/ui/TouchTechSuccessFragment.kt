/*
 * Shows the outcome of a transaction challenge from its navigation args, with confirmed or
 * rejected text chosen by the action. The close button and the system back button both finish the
 * hosting activity instead of returning to the previous screen. The back callback starts disabled.
 * It is registered against the view lifecycle and enabled in setupUI, then disabled again in
 * onDestroyView.
 */
package com.zalvetec.transactionChallenge.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallengeAction
import com.zalvetec.transactionChallenge.R
import com.zalvetec.transactionChallenge.databinding.FragmentTouchTechSuccessBinding

class TouchTechSuccessFragment : Fragment(R.layout.fragment_touch_tech_success) {
    private val args: TouchTechSuccessFragmentArgs by navArgs()

    private val binding: FragmentTouchTechSuccessBinding by FragmentViewBindingDelegate(this, FragmentTouchTechSuccessBinding::bind)

    /**
     * The callback is created disabled, so it does nothing until setupUI registers and enables it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            closeActivity()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI(args.action, args.amount, args.merchant)
    }

    private fun setupUI(action: ThreeDSChallengeAction, amount: String, merchant: String) {
        // Any action other than CONFIRMED is shown as rejected. Both branches use the same
        // illustration.
        if (action == ThreeDSChallengeAction.CONFIRMED) {
            binding.collectionView.title.text =
                getString(com.zalvetec.strings.R.string.transaction_challenge_payment_confirmed)
            binding.collectionView.description.text =
                getString(com.zalvetec.strings.R.string.transaction_challenge_payment_success_details, amount, merchant)
            binding.collectionView.image.setImageResource(R.drawable.illustration_back_up_cards)
        } else {
            binding.collectionView.title.text =
                getString(com.zalvetec.strings.R.string.transaction_challenge_payment_rejected)
            binding.collectionView.description.text =
                getString(com.zalvetec.strings.R.string.transaction_challenge_payment_rejected_details, amount, merchant)
            binding.collectionView.image.setImageResource(R.drawable.illustration_back_up_cards)
        }

        binding.cancelAction.setOnClickListener {
            closeActivity()
        }

        activity?.let {
            // Registering with viewLifecycleOwner ties the callback to this view's lifecycle
            // rather than to the fragment's.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
            backPressedCallback.isEnabled = true
        }
    }

    override fun onDestroyView() {
        activity?.let {
            // The callback is disabled before super.onDestroyView, so back presses stop finishing
            // the activity once the view is gone.
            backPressedCallback.isEnabled = false
        }
        super.onDestroyView()
    }

    private fun closeActivity() {
        // This does nothing when the fragment is not attached, because activity is null then.
        activity?.finish()
    }
}
