/*
 * Wires the credit terms-and-conditions screen into Koin: one view model built for each journey
 * and step, and two use cases made fresh on each request from a repository and preferences.
 */
package com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.di

import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.ui.CreditTermsAndConditionsViewModel
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.usecase.ConfirmCreditTermsAndConditionsUseCase
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.usecase.GetCreditTermsAndConditionsUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.credit_terms_and_conditions.di.onboarding_credit_terms_and_conditions_data_module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The plus joins this module with the data module into a list, so loading this value registers
 * both together.
 */
val onboarding_credit_terms_and_conditions_module = module {

  // The journey and step come as parameters given when the view model is injected, and must be
  // passed in this order; the three use cases come from the graph.
  viewModel { (journey: Journey, onboardingStep: OnboardingStep<out Payload>) ->
    CreditTermsAndConditionsViewModel(
      journey = journey,
      confirmCreditTermsAndConditionsUseCase = get(),
      getCreditTermsAndConditionsUseCase = get(),
      trackCurveEventUseCase = get(),
      step = onboardingStep
    )
  }

  // These are factories, not singles, so each request gets a new use-case instance.
  factory { ConfirmCreditTermsAndConditionsUseCase(repository = get()) }
  factory {
    GetCreditTermsAndConditionsUseCase(
      repository = get(),
      applicationPreferences = get()
    )
  }
} + onboarding_credit_terms_and_conditions_data_module
