/*
 * Declares the Koin dependency graph for the card push-provisioning screen, in three layers. The
 * data layer binds the GraphQL web service, data source and repository interfaces to their
 * implementations. The domain layer registers the use cases. The presentation layer registers the
 * view model and the onboarding tracker. Every `get()` is resolved by Koin from the constructor's
 * parameter type, so each such type must be declared here or in another module loaded at the same
 * time.
 */
package com.zalvetec.xpayprovision.di

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.domain.usecase.card.GetProvisionType
import com.zalvetec.domain.usecase.card.GooglePayWrapper
import com.zalvetec.domain.usecase.card.SamsungPayWrapper
import com.zalvetec.xpayprovision.data.graphqldatasource.XPayProvisionGraphQLDataSource
import com.zalvetec.xpayprovision.data.graphqldatasource.XPayProvisionGraphQLDataSourceImpl
import com.zalvetec.xpayprovision.data.graphqldatasource.XPayProvisionGraphQLWebService
import com.zalvetec.xpayprovision.data.graphqldatasource.XPayProvisionGraphQLWebServiceImpl
import com.zalvetec.xpayprovision.data.repositoryimpl.XPayProvisionRepositoryImpl
import com.zalvetec.xpayprovision.domain.repository.XPayProvisionRepository
import com.zalvetec.xpayprovision.domain.usecase.GetCurveCardPayloadForXPayUseCase
import com.zalvetec.xpayprovision.domain.usecase.GetProvisionTypeUseCase
import com.zalvetec.xpayprovision.domain.usecase.GetUsersPushProvisioningDetailsUseCase
import com.zalvetec.xpayprovision.domain.usecase.GooglePayPushProvisioningUseCase
import com.zalvetec.xpayprovision.domain.usecase.SamsungPayPushProvisioningUseCase
import com.zalvetec.xpayprovision.domain.usecase.XPayPushProvisioningUseCaseDelegate
import com.zalvetec.xpayprovision.presentation.OnboardingXPayProvisionTracker
import com.zalvetec.xpayprovision.presentation.OnboardingXPayProvisionTrackerImpl
import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import com.zalvetec.xpayprovision.presentation.XPayPushProvisioningViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Factories give each injection point a fresh instance, so these data classes keep no state shared
 * between callers.
 */
val xpay_data_module = module {
    factory<XPayProvisionGraphQLWebService> { XPayProvisionGraphQLWebServiceImpl(get()) }
    factory<XPayProvisionGraphQLDataSource> { XPayProvisionGraphQLDataSourceImpl(get()) }
    factory<XPayProvisionRepository> { XPayProvisionRepositoryImpl(get(), get()) }
}

val xpay_domain_module = module {
    factory { GetUsersPushProvisioningDetailsUseCase(get()) }
    factory { GetCurveCardPayloadForXPayUseCase(get()) }
    factory { GooglePayPushProvisioningUseCase(get()) }
    factory { SamsungPayPushProvisioningUseCase(get()) }
    factory { GetProvisionTypeUseCase(get(), get()) }

    factory { XPayPushProvisioningUseCaseDelegate(get(), get()) }
}

val xpay_presentation_module = module {
    // The `viewModel` definition ties the instance to its ViewModelStore owner, so it survives
    // configuration changes, unlike the factories above.
    viewModel {
        XPayPushProvisioningViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    // Only the `snowPlowTracker` property of the holder is passed on, so a `SnowplowTrackerHolder`
    // must be declared in another loaded module.
    factory<OnboardingXPayProvisionTracker> { OnboardingXPayProvisionTrackerImpl(get<SnowplowTrackerHolder>().snowPlowTracker) }
}

/**
 * Adding Koin modules with `+` yields a `List<Module>`, not one merged module, so callers load it
 * as a list.
 */
val xpay_provision_module = xpay_data_module + xpay_domain_module + xpay_presentation_module
