/*
 * Registers the make-payment screen's Koin bindings and appends the payment data module, so
 * loading this list loads both. The view model takes the journey and the step at injection time,
 * and gets its remaining dependencies from the graph.
 */
package com.zalvetec.onboarding_v2.us_credit_make_payment.di

import com.zalvetec.onboarding_data.common.model.Payload
import org.koin.dsl.module
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.us_credit_make_payment_data.di.us_credit_payment_data_module
import com.zalvetec.onboarding_v2.us_credit_make_payment.ui.MakePaymentViewModel
import com.zalvetec.onboarding_v2.us_credit_make_payment.usecase.ConfirmPaymentUseCase
import com.zalvetec.onboarding_v2.us_credit_make_payment.usecase.GetPaymentsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val make_payment_module: List<Module> = module {
    // Parameters are matched by position, so callers must pass the journey first and the step
    // second.
    viewModel { (journey: Journey, updatedStep: OnboardingStep<out Payload>) ->
        MakePaymentViewModel(
            get(),
            get(),
            journey,
            updatedStep
        )
    }

    // As factories, the use cases are created anew on each injection.
    factory { GetPaymentsUseCase(get()) }
    factory { ConfirmPaymentUseCase(get()) }
} + us_credit_payment_data_module
