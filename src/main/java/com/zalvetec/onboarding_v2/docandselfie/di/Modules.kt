/*
 * Registers the document-and-selfie onboarding feature with Koin as data, domain, presentation and
 * tracking modules, combined into one list at the end. Each definition builds its object on
 * request, resolving constructor arguments by type from whatever modules are loaded. The data
 * chain starts from an ApolloClient that none of these modules defines, so another loaded module
 * must supply it. The resources and view model definitions need runtime parameters that the caller
 * passes through parametersOf, and the view model also pulls in the tracking module's events.
 */
package com.zalvetec.onboarding_v2.docandselfie.di

import com.apollographql.apollo3.ApolloClient
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.docAndSelfie.DocAndSelfieEvents
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.DocAndSelfieGraphQLDataSource
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.DocAndSelfieGraphQLDataSourceImpl
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.DocAndSelfieGraphQLWebService
import com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.DocAndSelfieGraphQLWebServiceImpl
import com.zalvetec.onboarding_v2.docandselfie.data.repositoryimpl.DocAndSelfieRepositoryImpl
import com.zalvetec.onboarding_v2.docandselfie.domain.repository.DocAndSelfieRepository
import com.zalvetec.onboarding_v2.docandselfie.domain.usecase.ConfirmDocumentsUploadedUseCase
import com.zalvetec.onboarding_v2.docandselfie.domain.usecase.DocAndSelfiePayloadMapper
import com.zalvetec.onboarding_v2.docandselfie.domain.usecase.IxsafenProviderUseCase
import com.zalvetec.onboarding_v2.docandselfie.domain.usecase.IxsafenTokenUseCase
import com.zalvetec.onboarding_v2.docandselfie.presentation.DocAndSelfieEventsFactory
import com.zalvetec.onboarding_v2.docandselfie.presentation.DocAndSelfieResources
import com.zalvetec.onboarding_v2.docandselfie.presentation.DocAndSelfieViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

// Every definition below is registered as a factory in the root scope, keyed by its primary type.
val doc_and_selfie_data_modules: Module = module {
    // ApolloClient is named explicitly and must be registered elsewhere, or this resolution fails
    // at request time.
    factory<DocAndSelfieGraphQLWebService> { DocAndSelfieGraphQLWebServiceImpl(get<ApolloClient>()) }

    factory<DocAndSelfieGraphQLDataSource> { DocAndSelfieGraphQLDataSourceImpl(get()) }

    factory<DocAndSelfieRepository> { DocAndSelfieRepositoryImpl(get()) }
}

val doc_and_selfie_domain_modules: Module = module {
    // Has no dependencies, so a new mapper is created on every request.
    factory { DocAndSelfiePayloadMapper() }

    // IxsafenTokenUseCase and ConfirmDocumentsUploadedUseCase both depend on DocAndSelfieRepository
    // from the data module. The domain definitions therefore need the data module loaded as well.
    factory { IxsafenTokenUseCase(get()) }

    // UserFeaturesRepository comes from outside these four modules.
    factory { IxsafenProviderUseCase(get<UserFeaturesRepository>()) }

    factory { ConfirmDocumentsUploadedUseCase(get()) }
}

val doc_and_selfie_presentation_modules: Module = module {
    // Callers must pass journey first and params second, because the destructured parameters are
    // matched by position.
    factory { (journey: Journey, params: OnboardingActivityContract.Params) -> DocAndSelfieResources(journey, params) }

    // Callers must pass exactly four parameters in this order: journey, start, params, resources.
    // The five untyped get() calls resolve by the view model's constructor parameter types.
    // androidContext() throws unless the Koin start-up registered an Android context.
    viewModel { (journey: Journey, start: OnboardingStep.DocAndSelfieStart, params: OnboardingActivityContract.Params, resources: DocAndSelfieResources) ->
        DocAndSelfieViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            journey,
            start,
            androidContext().packageName,
            resources,
            get<TrackCurveEventUseCase>(),
            // The events are resolved with the onboarding params as their parameters
            get<DocAndSelfieEvents> { parametersOf(params) },
        )
    }
}

val doc_and_selfie_tracking_module: Module = module {
    // invoke() runs at once, so the registered definition is its result, keyed by that result's
    // type rather than by the factory class.
    factory { (params: OnboardingActivityContract.Params) -> DocAndSelfieEventsFactory(params).invoke() }
}

/**
 * Module plus Module yields a list, which is how the four modules are loaded together.
 */
val doc_and_selfie_modules: List<Module> =
    doc_and_selfie_data_modules + doc_and_selfie_domain_modules + doc_and_selfie_presentation_modules + doc_and_selfie_tracking_module
