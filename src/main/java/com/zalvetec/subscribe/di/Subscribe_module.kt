/*
 * Wires the subscription screens into Koin, covering view models, use cases and mappers, plus a
 * second module that binds the subscription tracker. Each get() is resolved by the type that the
 * constructor parameter asks for. View models pull in use cases and mappers this way, and those
 * pull in their own dependencies. Any type not declared here must come from another module that is
 * loaded alongside these.
 */
package com.zalvetec.subscribe.di

import com.zalvetec.subscribe.mapper.FeatureImageMapper
import com.zalvetec.subscribe.mapper.ManageSubscriptionMapper
import com.zalvetec.subscribe.mapper.PaymentMethodsMapper
import com.zalvetec.subscribe.mapper.ProductMapper
import com.zalvetec.subscribe.ui.downgrade.DowngradeSubscriptionViewModel
import com.zalvetec.subscribe.ui.fundingSourceSelection.SubscribeSelectFundingSourceViewModel
import com.zalvetec.subscribe.ui.manageSubscriptionDetails.ManageSubscriptionDetailsViewModel
import com.zalvetec.subscribe.ui.manageSubscriptionDetails.mapper.SubscriptionBenefitImageMapper
import com.zalvetec.subscribe.ui.paywall.UpgradePromptInformationMapper
import com.zalvetec.subscribe.ui.paywall.UpgradeSubscriptionPromptViewModel
import com.zalvetec.subscribe.ui.productSelector.SubscribeProductSelectorFragment
import com.zalvetec.subscribe.ui.productSelector.SubscribeProductSelectorViewModel
import com.zalvetec.subscribe.usecase.downgrade.DowngradeSubscriptionInAppUseCase
import com.zalvetec.subscribe.usecase.downgrade.GetDowngradeInformationUseCase
import com.zalvetec.subscribe.usecase.fundingSourceSelection.GetFundingSourcesUseCase
import com.zalvetec.subscribe.usecase.manageSubscription.CanUpgradeDowngradeUseCaseImpl
import com.zalvetec.subscribe.usecase.manageSubscription.GetManageSubscriptionUseCase
import com.zalvetec.subscribe.usecase.manageSubscription.RevertPendingDowngradeUseCase
import com.zalvetec.subscribe.usecase.productSelector.GetProductsUseCase
import com.zalvetec.subscribe.usecase.productSelectorVariant.GetProductSelectorVariantImpl
import com.zalvetec.subscribe.usecase.subscriptionPayment.SubscriptionPaymentUseCase
import com.zalvetec.subscription_api.usecase.CanUpgradeDowngradeUseCase
import com.zalvetec.subscription_api.usecase.GetProductSelectorVariant
import com.zalvetec.tracking.clients.subscription.SubscriptionSnowplowTracker
import com.zalvetec.tracking.clients.subscription.SubscriptionTracker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * viewModel entries are held by the requesting owner, so the same instance survives configuration
 * changes, while factory entries build a new object on every lookup.
 */
val subscribe_module = module {

    // viewModel
    viewModel { SubscribeSelectFundingSourceViewModel(get(), get(), get()) }
    // The Params object is not in the graph; the injection site must pass it through parametersOf,
    // or resolution fails when the view model is created.
    viewModel { params ->
        SubscribeProductSelectorViewModel(params.get<SubscribeProductSelectorFragment.Params>(), get(), get(), get())
    }
    viewModel { ManageSubscriptionDetailsViewModel(get(), get(), get(), get(), get()) }
    viewModel { UpgradeSubscriptionPromptViewModel(get(), get()) }
    viewModel { DowngradeSubscriptionViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }

    // usecases
    factory { GetDowngradeInformationUseCase(get()) }
    factory { DowngradeSubscriptionInAppUseCase(get()) }
    factory { GetManageSubscriptionUseCase(get(), get()) }
    factory { GetFundingSourcesUseCase(get(), get()) }
    factory { SubscriptionPaymentUseCase(get()) }
    factory { GetProductsUseCase(get(), get(), get()) }
    factory { RevertPendingDowngradeUseCase(get()) }
    // Registered under the interface type only, so a request for GetProductSelectorVariantImpl
    // itself does not resolve from this entry; the same holds for the next line.
    factory<GetProductSelectorVariant> { GetProductSelectorVariantImpl(get()) }
    factory<CanUpgradeDowngradeUseCase> { CanUpgradeDowngradeUseCaseImpl(get()) }

    // mappers
    factory { SubscriptionBenefitImageMapper() }
    factory { ManageSubscriptionMapper(get(), get(), get()) }
    factory { PaymentMethodsMapper() }
    factory { ProductMapper(get()) }
    factory { FeatureImageMapper() }
    factory { UpgradePromptInformationMapper() }
}

/**
 * This is kept as a separate module value, so SubscriptionTracker can only be resolved when this
 * module is loaded too.
 */
val subscribe_tracking_module = module {
    factory<SubscriptionTracker> { SubscriptionSnowplowTracker(get()) }
}
