/*
 * Registers the subscription feature in Koin, with use cases and mappers as factories and the
 * subscription and CVV view models. Repositories come from the graph through get(), and
 * CreateSubscription also takes the error-response mapper declared here.
 */
package com.zalvetec.subscription.di

import com.zalvetec.subscription.domain.card.Mapper
import com.zalvetec.subscription.domain.usecase.GetCurrentSubscription
import com.zalvetec.subscription.domain.usecase.GetValidCards
import com.zalvetec.subscription.domain.usecase.cvv.CreateSubscription
import com.zalvetec.subscription.domain.usecase.cvv.GenerateTokenForCard
import com.zalvetec.subscription.domain.usecase.cvv.GetSubscriptionById
import com.zalvetec.subscription.domain.usecase.cvv.SubscriptionErrorResponseMapper
import com.zalvetec.subscription.ui.cvv.CvvViewModel
import com.zalvetec.subscription.ui.subscription.SubscriptionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Keeps the explicit type arguments on factory<T>, which the IDE would otherwise flag as
 * redundant.
 */
@Suppress("RemoveExplicitTypeArguments")
val subscription_module: Module = module {
    // A factory builds a new instance on every resolution, so no view model shares a use case
    // instance with another.
    factory<GetValidCards> {
        GetValidCards(repository = get())
    }

    factory<GetCurrentSubscription> {
        GetCurrentSubscription(
            repository = get()
        )
    }

    factory<Mapper> {
        Mapper()
    }

    factory<GenerateTokenForCard> {
        GenerateTokenForCard(
            subscriptionRepository = get()
        )
    }

    factory<GetSubscriptionById> {
        GetSubscriptionById(
            subscriptionRepository = get()
        )
    }

    factory<SubscriptionErrorResponseMapper> {
        SubscriptionErrorResponseMapper()
    }

    factory<CreateSubscription> {
        CreateSubscription(
            subscriptionRepository = get(),
            subscriptionErrorResponseMapper = get()
        )
    }

    viewModel {
        // Each get() fills the next constructor parameter, resolved by that parameter's type, so a
        // new parameter needs another get().
        SubscriptionViewModel(get(), get(), get(), get(), get())
    }

    viewModel {
        CvvViewModel(get(), get())
    }
}
