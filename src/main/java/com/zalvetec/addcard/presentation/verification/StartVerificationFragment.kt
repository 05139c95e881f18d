/*
 * Shows the first card-verification screen, shaped by three boolean navigation parameters.
 * isStartMicrocharge picks the illustration and texts and, together with fromWallet, is passed to
 * the shared view model's decideToSkip3DSFailureScreen. The two buttons log a click and forward
 * the user's choice to that view model.
 */
package com.zalvetec.addcard.presentation.verification

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.zalvetec.addcard.R
import com.zalvetec.addcard.databinding.FragmentStartVerificationBinding
import com.zalvetec.addcard.model.VerificationParameter
import com.zalvetec.common.ui.navigation.param
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StartVerificationFragment : Fragment(R.layout.fragment_start_verification) {

    private val verificationViewModel by sharedViewModel<VerificationViewModel>()
    private val binding by FragmentViewBindingDelegate(this, FragmentStartVerificationBinding::bind)

    private val isStartMicrocharge: Boolean by param(VerificationParameter.IS_START_MICROCHARGE)
    private val fromWallet: Boolean by param(VerificationParameter.FROM_WALLET)
    private val allowSkipVerification: Boolean by param(VerificationParameter.ALLOW_SKIP_VERIFICATION)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before any view setup on every view creation, so it repeats if the view is
        // rebuilt, for example on return from the back stack.
        verificationViewModel.decideToSkip3DSFailureScreen(isStartMicrocharge, fromWallet)

        Track.screenView(ScreenProperty.FUNDING_CARD_VERIFICATION, FeatureProperty.DIGITAL_FIRST)

        // The image and both texts switch together. True gives illustration_23 with the
        // card_needs_verification strings, and false gives illustration_25 with the added_card
        // strings.
        binding.run {
            collectionView.image.setImageResource(
                if (isStartMicrocharge) R.drawable.illustration_23 else R.drawable.illustration_25
            )
            collectionView.title.setText(
                if (isStartMicrocharge) com.zalvetec.strings.R.string.card_needs_verification else com.zalvetec.strings.R.string.added_card_title
            )
            collectionView.description.setText(
                if (isStartMicrocharge) com.zalvetec.strings.R.string.card_needs_verification_info else com.zalvetec.strings.R.string.added_card_text
            )
            verifyButton.setOnClickListener {
                Track.onClick(ClickProperty.VERIFY_FUNDING_CARD_VERIFY_NOW)
                verificationViewModel.clickVerifyNow()
            }
            notNowButton.setOnClickListener {
                Track.onClick(ClickProperty.VERIFY_FUNDING_CARD_VERIFY_LATER)
                verificationViewModel.clickVerifyLater()
            }
            // Hiding the button means clickVerifyLater can be reached only when
            // allowSkipVerification is true.
            notNowButton.isVisible = allowSkipVerification
        }
    }
}
