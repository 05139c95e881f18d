/*
 * Koin dependency modules for the subscription-upgrade flow: one binds a String under a qualifier,
 * the other registers four view models plus the use cases and mappers they need. Koin wires view
 * models to use cases, and use cases to repositories and mappers. Every get() resolves by type at
 * creation time, so repositories, trackers, SavedStateHandle and graphql need definitions loaded
 * alongside these modules, or creation fails at runtime.
 */
package com.zalvetec.upgradesubscription.di

import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgradesubscription.UpgradeSubscriptionPlanActivity
import com.zalvetec.upgradesubscription.ui.card_selection.ui.SelectCardViewModel
import com.zalvetec.upgradesubscription.ui.card_selection.usecase.cards.GetValidCards
import com.zalvetec.upgradesubscription.ui.cvv.ui.CvvViewModel
import com.zalvetec.upgradesubscription.ui.cvv.usecase.CreateSubscription
import com.zalvetec.upgradesubscription.ui.cvv.usecase.SubscriptionErrorResponseMapper
import com.zalvetec.upgradesubscription.ui.product_selector.data.mappers.Mapper
import com.zalvetec.upgradesubscription.ui.product_selector.data.mappers.SubscriptionFeatureImageMapper
import com.zalvetec.upgradesubscription.ui.product_selector.ui.ProductSelectorViewModel
import com.zalvetec.upgradesubscription.ui.product_selector.usecase.GetProductsUseCase
import com.zalvetec.upgradesubscription.ui.product_selector.usecase.GetSubscriptionDetailsUseCase
import com.zalvetec.upgradesubscription.ui.upgradeprompt.UpgradeSubscriptionPromptViewModel
import com.zalvetec.upgradesubscription.ui.upgradeprompt.mapper.UpgradePromptInformationMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Exposes the activity's class name under the navigation contract's qualifier
@JvmField
val upgrade_subscription_plan_navigation_module = module {
    // A single keeps one shared String, and the named qualifier keeps it apart from any other
    // String definition in the graph.
    single(named(UpgradeSubscriptionPlanActivityContract.ACTIVITY_NAME)) {
        UpgradeSubscriptionPlanActivity::class.java.name
    }
}

val upgrade_subscription_plan_modules = module {
    // The first parameters.get() reads the first value passed when the view model is requested, so
    // callers must supply it or resolution throws.
    viewModel { params ->
        ProductSelectorViewModel(
            params.get(),
            savedStateHandle = get(),
            getProducts = get(),
            upgradeProductSelectionTracker = get(),
            trackUseCase = get()
        )
    }

    viewModel {
        SelectCardViewModel(
            getValidCards = get(),
            mapper = get(),
            track = get()
        )
    }

    viewModel {
        CvvViewModel(
            createSubscription = get(),
            upgradeProductSelectionTracker = get(),
            savedStateHandle = get()
        )
    }

    // Here the passed parameter goes to the params argument, so requesting this view model without
    // parameters fails.
    viewModel { params ->
        UpgradeSubscriptionPromptViewModel(
            params = params.get(),
            trackCurveEvent = get(),
            upgradePromptInformationMapper = get(),
            savedStateHandle = get()
        )
    }

    // A factory builds a new instance on each request, so no two view models share a use case or
    // mapper object.
    factory {
        GetProductsUseCase(
            currentSubscriptionDetailsUseCase = get(),
            productsRepository = get(),
            subscriptionFeatureImageMapper = get()
        )
    }

    factory {
        GetValidCards(
            repository = get()
        )
    }

    factory {
        CreateSubscription(
            subscriptionRepository = get(),
            subscriptionErrorResponseMapper = get()
        )
    }

    factory {
        Mapper()
    }

    factory {
        SubscriptionErrorResponseMapper()
    }

    factory {
        SubscriptionFeatureImageMapper()
    }

    factory {
        UpgradePromptInformationMapper()
    }

    // This use case, too, is a fresh instance per injection, built with whatever graphql
    // definition the graph holds.
    factory {
        GetSubscriptionDetailsUseCase(
            graphql = get()
        )
    }
}
