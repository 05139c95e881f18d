/*
 * Wires the card-order feature into Koin. The data module builds the Retrofit web service, data
 * source and repository. The domain module provides the use case, and the presentation module the
 * view model and tracker. Bindings resolve each other through get(), so each repository request
 * builds a fresh data source and web service.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.di

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.ordercurvecard.data.repositoryimpl.OrderCardRepositoryImpl
import com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource.OrderCardDataSource
import com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource.OrderCardDataSourceImpl
import com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource.OrderCardWebService
import com.zalvetec.onboarding_v2.ordercurvecard.domain.OrderCardRepository
import com.zalvetec.onboarding_v2.ordercurvecard.domain.usecase.OrderCardUseCase
import com.zalvetec.onboarding_v2.ordercurvecard.presentation.OrderCardTracker
import com.zalvetec.onboarding_v2.ordercurvecard.presentation.OrderCardTrackerSnowplow
import com.zalvetec.onboarding_v2.ordercurvecard.presentation.OrderCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val order_card_data_modules = module {
    // Needs a Retrofit instance registered in another module; Retrofit generates the service
    // implementation each time this factory runs.
    factory<OrderCardWebService> { get<Retrofit>().create(OrderCardWebService::class.java) }
    // Both constructor arguments are resolved by type from the Koin graph when the data source is
    // created.
    factory<OrderCardDataSource> { OrderCardDataSourceImpl(get(), get()) }
    factory<OrderCardRepository> { OrderCardRepositoryImpl(get()) }
}

val order_card_presentation_modules = module {
    // journey and step are passed as parameters when the view model is resolved
    viewModel { (journey: Journey, card: OnboardingStep.OrderCurveCard) ->
        OrderCardViewModel(get(), get(), journey, card, get())
    }
    factory<OrderCardTracker> { OrderCardTrackerSnowplow(get()) }
}

val order_card_domain_modules = module {
    // factory resolves every constructor parameter with get(), creating a fresh use case each
    // time.
    factory { OrderCardUseCase(get()) }
}

/**
 * All three modules must be loaded together so their cross-module get() lookups can resolve.
 */
val order_card_modules = listOf(
    order_card_data_modules,
    order_card_domain_modules,
    order_card_presentation_modules
)
