/*
 * Shows the onboarding step for an ineligible user. When the view is created it records a
 * screen-view event, and tapping the contact-support button records a second event and then opens
 * the help center. Both events come from a DocAndSelfieEvents instance that is injected lazily
 * with the host activity's onboarding params.
 */
package com.zalvetec.onboarding_v2.userineligible.presentation

import android.os.Bundle
import android.view.View
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.docAndSelfie.DocAndSelfieEvents
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentUserIneligibleBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class UserIneligibleFragment : OnboardingStepFragment(R.layout.fragment_user_ineligible) {

    private val track: TrackCurveEventUseCase by inject()
    private val docAndSelfieEvents: DocAndSelfieEvents by inject {
        // This reads requireActivity(), so the first access must come while the fragment is
        // attached, as it does in onViewCreated.
        parametersOf(OnboardingActivityContract.getParams(requireActivity()))
    }

    private val fragmentUserIneligibleBinding: FragmentUserIneligibleBinding by
        FragmentViewBindingDelegate(this, FragmentUserIneligibleBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        track(docAndSelfieEvents.userIneligible.screenView)

        fragmentUserIneligibleBinding.userIneligibleContactSupportCta.setOnClickListener {
            // The tap event is recorded before the help center opens.
            track(docAndSelfieEvents.userIneligible.contactSupport)

            CustomerSupportLauncher.openHelpCenter()
        }
    }
}
