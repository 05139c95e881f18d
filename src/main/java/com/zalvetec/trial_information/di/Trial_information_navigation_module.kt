/*
 * Registers with Koin a factory for the plan-information view model and, in a separate module, the
 * activity class name under the trial-information contract's qualifier.
 */
package com.zalvetec.trial_information.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.navigation.subscription.trialInformation.TrialInformationActivityContract
import com.zalvetec.trial_information.PayProPlanInformationActivity
import com.zalvetec.trial_information.PayProPlanInformationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val trail_information_module: Module = module {
    viewModel {
        PayProPlanInformationViewModel(trackCurveEventUseCase = get())
    }
}

internal val trail_information_navigation_module: Module = module {
    // Resolving a String with this qualifier yields the activity's fully qualified class name.
    single<String>(named(TrialInformationActivityContract.ACTIVITY_NAME)) {
        PayProPlanInformationActivity::class.java.name
    }
}
