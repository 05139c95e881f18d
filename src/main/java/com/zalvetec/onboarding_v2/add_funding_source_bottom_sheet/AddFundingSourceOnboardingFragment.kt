/*
 * Hosts the add-funding-source intro step as an overlay. On its first view it launches the
 * add-funding-source activity at once, then leaves the step based on what that activity returns.
 * getContent returns a blank Fragment, so the visible work happens in the launched activity.
 * moveBack and the step type come from the host base class.
 */
package com.zalvetec.onboarding_v2.add_funding_source_bottom_sheet

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.zalvetec.modularonboarding.core.common.NavigationMode
import com.zalvetec.modularonboarding.core.common.TransitionType
import com.zalvetec.navigation.fundingSource.add.AddFundingSourceActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.common.host.OnboardingStepHostFragment

internal class AddFundingSourceOnboardingFragment :
    OnboardingStepHostFragment<OnboardingStep.AddFundingSourceIntro>() {

    /**
     * Marks this step as an overlay for the host base class.
     */
    override fun isOverlay(): Boolean = true

    /**
     * Stops a second launch within the same instance. It is not saved in the bundle, so after
     * recreation the savedInstanceState check prevents the relaunch instead.
     */
    private var addFundingSourceLaunched = false

    // A newly added funding source replaces this step; otherwise the flow is reset.
    private val addFundingSourceIntroLauncher = registerForActivityResult(
        AddFundingSourceActivityContract.activityResultContract
    ) { result ->
        val fundingSourceId = result.results?.addedFundingSourceId

        // A missing results block, a null id or a blank id all take the reset path.
        if (fundingSourceId.isNullOrBlank()) {
            moveBack(NavigationMode.PopReset)
        } else {
            moveBack(NavigationMode.Replace(TransitionType.None))
        }
    }

    override fun getContent(step: OnboardingStep.AddFundingSourceIntro): Fragment {
        // Blank placeholder content with no views of its own.
        return Fragment()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // This runs only for the first view of a fresh fragment, so recreating the view does not
        // launch the activity again.
        if (savedInstanceState == null && !addFundingSourceLaunched) {
            addFundingSourceLaunched = true
            // The launcher was registered as a field during construction, which the Activity
            // Result API requires before the fragment starts, so launching from here is allowed.
            addFundingSourceIntroLauncher.launch(
                AddFundingSourceActivityContract.Params(
                    journey = AddFundingSourceActivityContract.Params.Journey.Default
                )
            )
        }
    }
}
