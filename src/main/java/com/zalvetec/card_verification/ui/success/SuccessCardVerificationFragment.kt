/*
 * Shows the card-verified success screen. It logs a screen view chosen by whether the user has
 * more than one card, and shows the verify-another button only in that case. The wallet button and
 * the system back press both finish the host activity, while verify-another navigates back to card
 * selection. The back callback starts disabled, is enabled once it is registered against the view
 * lifecycle, and is disabled again when the view is destroyed.
 */
package com.zalvetec.card_verification.ui.success

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zalvetec.card_verification.R
import com.zalvetec.card_verification.databinding.FragmentSuccessCardVerificationBinding
import com.zalvetec.card_verification.ui.DEFAULT_NAV_OPTIONS
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate

internal class SuccessCardVerificationFragment : Fragment(R.layout.fragment_success_card_verification) {

    private val args: SuccessCardVerificationFragmentArgs by navArgs()
    private val binding: FragmentSuccessCardVerificationBinding by FragmentViewBindingDelegate(this, FragmentSuccessCardVerificationBinding::bind)

    /**
     * Created disabled, so back presses are not intercepted until setupListeners registers and
     * enables it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenView = if (args.haveMoreThanOneCard) {
            ScreenProperty.RETOKENISE_CARD_VERIFIED_WITH_CARDS_SCREEN
        } else {
            ScreenProperty.RETOKENISE_CARD_VERIFIED_WITHOUT_CARDS_SCREEN
        }
        Track.screenView(screenView)

        setupUi()
        setupListeners()
    }

    override fun onDestroyView() {
        if (activity != null) {
            backPressedCallback.isEnabled = false
        }
        super.onDestroyView()
    }

    private fun setupListeners() = with(binding) {
        cardSuccessWallet.setOnClickListener {
            Track.onClick(ClickProperty.RETOKENISE_CARD_CLOSE_TO_WALLET_BUTTON)
            activity?.finish()
        }
        cardSuccessVerifyOther.setOnClickListener {
            Track.onClick(ClickProperty.RETOKENISE_CARD_VERIFY_ANOTHER_CARD_BUTTON)
            findNavController().navigate(
                SuccessCardVerificationFragmentDirections.actionSuccessCardVerificationFragmentToSelectCardVerificationFragment(),
                DEFAULT_NAV_OPTIONS.build()
            )
        }

        // Tied to viewLifecycleOwner, so the dispatcher drops it when this view is destroyed, and
        // adding it again for a new view does not stack registrations.
        activity?.let {
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
            backPressedCallback.isEnabled = true
        }
    }

    private fun setupUi() = with(binding) {
        cardSuccessVerifyOther.isVisible = args.haveMoreThanOneCard
    }
}
