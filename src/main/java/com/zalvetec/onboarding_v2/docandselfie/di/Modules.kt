package com.zalvetec.onboarding_v2.docandselfie.di

import ah0.p_2
import ah0.x_2
import an0.b_2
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
import rm0.d_2
import um0.a_2
import xm0.c_2

// Every definition below is registered as a factory in the root scope, keyed by its primary type.
val doc_and_selfie_data_modules: a_2 = b_2.c(false) {
    val kind = d_2.Factory

    val webServiceQualifier = c_2.e.a()
    val webServiceDefinition = rm0.a_2<DocAndSelfieGraphQLWebService>(
        webServiceQualifier,
        DocAndSelfieGraphQLWebService::class,
        null,
        { DocAndSelfieGraphQLWebServiceImpl(g(qa.b_2::class, null, null)) },
        kind,
        p_2.n(),
    )
    val webServiceKey = rm0.b_2.a(webServiceDefinition.c(), null, webServiceQualifier)
    val webServiceFactory = sm0.a_2(webServiceDefinition)
    h(webServiceKey, webServiceFactory, false)
    Pair(this, webServiceFactory)

    val dataSourceQualifier = c_2.e.a()
    // The data source is built on DocAndSelfieGraphQLWebService, which is registered in the first
    // block of this module.
    val dataSourceDefinition = rm0.a_2<DocAndSelfieGraphQLDataSource>(
        dataSourceQualifier,
        DocAndSelfieGraphQLDataSource::class,
        null,
        { DocAndSelfieGraphQLDataSourceImpl(g(DocAndSelfieGraphQLWebService::class, null, null)) },
        kind,
        p_2.n(),
    )
    val dataSourceKey = rm0.b_2.a(dataSourceDefinition.c(), null, dataSourceQualifier)
    val dataSourceFactory = sm0.a_2(dataSourceDefinition)
    h(dataSourceKey, dataSourceFactory, false)
    Pair(this, dataSourceFactory)

    val repositoryQualifier = c_2.e.a()
    // The repository sits on the data source, so it completes the chain of web service, data
    // source and repository.
    val repositoryDefinition = rm0.a_2<DocAndSelfieRepository>(
        repositoryQualifier,
        DocAndSelfieRepository::class,
        null,
        { DocAndSelfieRepositoryImpl(g(DocAndSelfieGraphQLDataSource::class, null, null)) },
        kind,
        p_2.n(),
    )
    val repositoryKey = rm0.b_2.a(repositoryDefinition.c(), null, repositoryQualifier)
    val repositoryFactory = sm0.a_2(repositoryDefinition)
    h(repositoryKey, repositoryFactory, false)
    Pair(this, repositoryFactory)
}

val doc_and_selfie_domain_modules: a_2 = b_2.c(false) {
    val kind = d_2.Factory

    val mapperQualifier = c_2.e.a()
    val mapperDefinition = rm0.a_2<DocAndSelfiePayloadMapper>(
        mapperQualifier,
        DocAndSelfiePayloadMapper::class,
        null,
        { DocAndSelfiePayloadMapper() },
        kind,
        p_2.n(),
    )
    val mapperKey = rm0.b_2.a(mapperDefinition.c(), null, mapperQualifier)
    val mapperFactory = sm0.a_2(mapperDefinition)
    h(mapperKey, mapperFactory, false)
    Pair(this, mapperFactory)

    val tokenQualifier = c_2.e.a()
    // IxsafenTokenUseCase and ConfirmDocumentsUploadedUseCase both depend on DocAndSelfieRepository
    // from the data module. The domain definitions therefore need the data module loaded as well.
    val tokenDefinition = rm0.a_2<IxsafenTokenUseCase>(
        tokenQualifier,
        IxsafenTokenUseCase::class,
        null,
        { IxsafenTokenUseCase(g(DocAndSelfieRepository::class, null, null)) },
        kind,
        p_2.n(),
    )
    val tokenKey = rm0.b_2.a(tokenDefinition.c(), null, tokenQualifier)
    val tokenFactory = sm0.a_2(tokenDefinition)
    h(tokenKey, tokenFactory, false)
    Pair(this, tokenFactory)

    val providerQualifier = c_2.e.a()
    // The provider use case reads user features instead of the doc-and-selfie repository.
    val providerDefinition = rm0.a_2<IxsafenProviderUseCase>(
        providerQualifier,
        IxsafenProviderUseCase::class,
        null,
        { IxsafenProviderUseCase(g(UserFeaturesRepository::class, null, null)) },
        kind,
        p_2.n(),
    )
    val providerKey = rm0.b_2.a(providerDefinition.c(), null, providerQualifier)
    val providerFactory = sm0.a_2(providerDefinition)
    h(providerKey, providerFactory, false)
    Pair(this, providerFactory)

    val confirmQualifier = c_2.e.a()
    val confirmDefinition = rm0.a_2<ConfirmDocumentsUploadedUseCase>(
        confirmQualifier,
        ConfirmDocumentsUploadedUseCase::class,
        null,
        { ConfirmDocumentsUploadedUseCase(g(DocAndSelfieRepository::class, null, null)) },
        kind,
        p_2.n(),
    )
    val confirmKey = rm0.b_2.a(confirmDefinition.c(), null, confirmQualifier)
    val confirmFactory = sm0.a_2(confirmDefinition)
    h(confirmKey, confirmFactory, false)
    Pair(this, confirmFactory)
}

val doc_and_selfie_presentation_modules: a_2 = b_2.c(false) {
    val kind = d_2.Factory

    val resourcesQualifier = c_2.e.a()
    val resourcesDefinition = rm0.a_2<DocAndSelfieResources>(
        resourcesQualifier,
        DocAndSelfieResources::class,
        null,
        { parameters ->
            val journey: Journey = parameters.b(0, Journey::class)
            // Resources read Journey at position 0 and Params at position 1. The view model
            // expects Params at position 2, so the same value is passed in different slots
            // depending on which definition is requested.
            val params: OnboardingActivityContract.Params = parameters.b(1, OnboardingActivityContract.Params::class)
            DocAndSelfieResources(journey, params)
        },
        kind,
        p_2.n(),
    )
    val resourcesKey = rm0.b_2.a(resourcesDefinition.c(), null, resourcesQualifier)
    val resourcesFactory = sm0.a_2(resourcesDefinition)
    h(resourcesKey, resourcesFactory, false)
    Pair(this, resourcesFactory)

    val viewModelQualifier = c_2.e.a()
    val viewModelDefinition = rm0.a_2<DocAndSelfieViewModel>(
        viewModelQualifier,
        DocAndSelfieViewModel::class,
        null,
        { parameters ->
            val journey: Journey = parameters.b(0, Journey::class)
            // Callers must pass four parameters in this exact order: Journey, DocAndSelfieStart,
            // Params, DocAndSelfieResources. A mismatch at any position fails when the view model
            // is created, not at startup.
            val start: OnboardingStep.DocAndSelfieStart = parameters.b(1, OnboardingStep.DocAndSelfieStart::class)
            val params: OnboardingActivityContract.Params = parameters.b(2, OnboardingActivityContract.Params::class)
            // The view model takes its resources from the caller's parameters, not from the
            // DocAndSelfieResources definition above. The caller therefore chooses which resources
            // instance it receives.
            val resources: DocAndSelfieResources = parameters.b(3, DocAndSelfieResources::class)

            DocAndSelfieViewModel(
                g(DocAndSelfiePayloadMapper::class, null, null),
                g(ChangeOnboardingStateUseCase::class, null, null),
                g(IxsafenTokenUseCase::class, null, null),
                g(IxsafenProviderUseCase::class, null, null),
                g(ConfirmDocumentsUploadedUseCase::class, null, null),
                journey,
                start,
                gm0.b_2.a(this).packageName,
                resources,
                g(TrackCurveEventUseCase::class, null, null),
                // The events are resolved with the onboarding params as their parameters
                g(DocAndSelfieEvents::class, null) { vm0.b_2.b(params) },
            )
        },
        kind,
        p_2.n(),
    )
    val viewModelKey = rm0.b_2.a(viewModelDefinition.c(), null, viewModelQualifier)
    val viewModelFactory = sm0.a_2(viewModelDefinition)
    h(viewModelKey, viewModelFactory, false)
    Pair(this, viewModelFactory)
}

/**
 * The view model's DocAndSelfieEvents dependency is defined only in this module. This module must
 * therefore be loaded alongside the presentation definitions.
 */
val doc_and_selfie_tracking_module: a_2 = b_2.c(false) {
    val eventsQualifier = c_2.e.a()
    val kind = d_2.Factory
    val eventsDefinition = rm0.a_2<DocAndSelfieEvents>(
        eventsQualifier,
        DocAndSelfieEvents::class,
        null,
        { parameters ->
            val params: OnboardingActivityContract.Params = parameters.b(0, OnboardingActivityContract.Params::class)
            // The events object is built from the Params passed at position 0. This is the same
            // Params the view model hands over when it requests DocAndSelfieEvents.
            DocAndSelfieEventsFactory(params).invoke()
        },
        kind,
        p_2.n(),
    )
    val eventsKey = rm0.b_2.a(eventsDefinition.c(), null, eventsQualifier)
    val eventsFactory = sm0.a_2(eventsDefinition)
    h(eventsKey, eventsFactory, false)
    Pair(this, eventsFactory)
}

/**
 * This combines the data, domain, presentation and tracking definitions into one list. The view
 * model depends on types from all four, so they are meant to be loaded together.
 */
val doc_and_selfie_modules: List<a_2> = x_2.T0(
    x_2.T0(
        doc_and_selfie_data_modules.f(doc_and_selfie_domain_modules),
        doc_and_selfie_presentation_modules,
    ),
    doc_and_selfie_tracking_module,
)
