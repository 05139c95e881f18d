/*
 * Shows the manual-verification onboarding step. Once its view exists, it tells the view model,
 * which records a screen event, and then fills the subtitle with tappable links. A tapped link
 * opens in a custom tab only if the fragment still has a context when the tap happens.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_manual_verification

import android.os.Bundle
import android.view.View
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.typography.LinkTextExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingEligibilityManualVerificationBinding
import com.zalvetec.onboarding_v2.us_user_eligibility_manual_verification.ui.UsUserEligibilityManualVerificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UsUserEligibilityManualVerificationFragment :
    OnboardingStepFragment(
        R.layout.fragment_onboarding_eligibility_manual_verification
    ) {

    /**
     * Reads the binding from the fragment's view, so use it only after the view is created, as
     * onViewCreated does.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingEligibilityManualVerificationBinding::bind)
    /**
     * Koin builds this from the module that supplies the event tracker.
     */
    private val viewModel by viewModel<UsUserEligibilityManualVerificationViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the screen event is sent again each time the view is
        // recreated.
        viewModel.onViewCreated()

        // Links in the subtitle open in a custom tab
        LinkTextExt.setTextWithLinks(
            binding.onboardingUseUserEligibilityManualCollectionView.description,
            R.string.onboarding_us_user_eligibility_manual_subtitle
        ) { uri ->
            this@UsUserEligibilityManualVerificationFragment
                .context?.let { CustomTabLauncher.openCustomTab(it, uri) }
        }
    }
}
