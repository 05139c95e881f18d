package com.zalvetec.onboarding_v2.curve_pay_intro.di

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_v2.curve_pay_intro.ui.CurvePayIntroOnboardingViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val CurvePayIntroModule = module {
    // Callers must supply the three parameters in this order and with these types. Koin resolves
    // the two get() arguments from the constructor's parameter types.
    viewModel { (curvePayIntro: OnboardingStep.CurvePayIntro, journeyTypeData: JourneyTypeData, source: String) ->
        CurvePayIntroOnboardingViewModel(get(), curvePayIntro, journeyTypeData, get(), source)
    }
}
