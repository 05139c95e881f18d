/*
 * Registers the sample feature with Koin in two modules. The first wires repositories and mappers
 * into use cases, and use cases into view models. The second publishes the sample screen's class
 * name under a named qualifier. Each definition lambda only calls a private factory function, and
 * Koin fills that function's parameters with get(), which finds a definition by the parameter's
 * type. Both modules must be loaded into the Koin context before anything is resolved from them.
 */
package com.zalvetec.samplemodule.di

import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.sample.repository.CardMerchantRepository
import com.zalvetec.data.sample.repository.SampleRepository
import com.zalvetec.data.sample.repository.UserDetailsRepository
import com.zalvetec.samplemodule.model.mapper.CardMerchantMapper
import com.zalvetec.samplemodule.model.mapper.FeaturesMapper
import com.zalvetec.samplemodule.model.mapper.SampleDataMapper
import com.zalvetec.samplemodule.model.mapper.UserNameMapper
import com.zalvetec.navigation.sample.SampleActivityContract
import com.zalvetec.samplemodule.ui.SampleActivity
import com.zalvetec.samplemodule.ui.SampleViewModel
import com.zalvetec.samplemodule.ui.details.SampleDetailsViewModel
import com.zalvetec.samplemodule.ui.graphql.SampleGraphQLViewModel
import com.zalvetec.samplemodule.ui.legacydb.SampleLegacyDBViewModel
import com.zalvetec.samplemodule.ui.list.SampleListViewModel
import com.zalvetec.samplemodule.ui.rest.SampleRestViewModel
import com.zalvetec.samplemodule.usecase.GetCardMerchantUseCase
import com.zalvetec.samplemodule.usecase.GetFeaturesUseCase
import com.zalvetec.samplemodule.usecase.GetSampleItemUseCase
import com.zalvetec.samplemodule.usecase.GetSampleListUseCase
import com.zalvetec.samplemodule.usecase.GetUserNameUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object SampleModule {

    /**
     * Declaring the module creates no dependencies, because Koin runs a definition lambda only
     * when its type is requested.
     */
    val module: Module =
        module {
            moduleDefinition()
        }

    private fun Module.moduleDefinition() {
        // Because resolution is lazy, this factory may appear before the UserNameMapper definition
        // it needs; each request builds a new GetUserNameUseCase.
        factory { userNameUseCaseFactory(get(), get()) }

        // ViewModels
        viewModel { sampleViewModelFactory() }
        // A viewModel definition ties the instance to the ViewModel lifecycle of its owner.
        // TrackCurveEventUseCase and the repositories are not declared here, so another loaded
        // module must provide them, or resolution fails when get() runs.
        viewModel { sampleListViewModelFactory(get(), get()) }
        viewModel { sampleRestViewModelFactory(get()) }
        viewModel { sampleDetailsViewModelFactory(get(), get()) }
        viewModel { sampleLegacyDBViewModelFactory(get()) }
        viewModel { sampleGraphQLViewModelFactory(get()) }

        // Mappers
        factory { sampleDataMapperFactory() }
        factory { cardMerchantMapperFactory() }
        factory { featuresMapperFactory() }
        factory { userNameMapperFactory() }

        // UseCases
        factory { getSampleListUseCaseFactory(get(), get()) }
        // The list and item use cases take the same repository and mapper types, and each one gets
        // its own new mapper because mappers are factories.
        factory { getSampleItemUseCaseFactory(get(), get()) }
        factory { getCardMerchantUseCaseFactory(get(), get()) }
        factory { getFeaturesUseCaseFactory(get(), get()) }
    }

    /**
     * Each private factory only passes its arguments on to a constructor. This keeps every Koin
     * lambda to one call and gives get() a typed parameter to infer from.
     */
    private fun userNameUseCaseFactory(
        userDetailsRepository: UserDetailsRepository,
        userNameMapper: UserNameMapper,
    ) = GetUserNameUseCase(userDetailsRepository, userNameMapper)

    private fun sampleViewModelFactory() = SampleViewModel()

    private fun sampleListViewModelFactory(
        getSampleListUseCase: GetSampleListUseCase,
        trackCurveEventUseCase: TrackCurveEventUseCase,
    ) = SampleListViewModel(getSampleListUseCase, trackCurveEventUseCase)

    private fun sampleRestViewModelFactory(getUserNameUseCase: GetUserNameUseCase) =
        SampleRestViewModel(getUserNameUseCase)

    private fun sampleDetailsViewModelFactory(
        getSampleItemUseCase: GetSampleItemUseCase,
        trackCurveEventUseCase: TrackCurveEventUseCase,
    ) = SampleDetailsViewModel(getSampleItemUseCase, trackCurveEventUseCase)

    private fun sampleLegacyDBViewModelFactory(getCardMerchantUseCase: GetCardMerchantUseCase) =
        SampleLegacyDBViewModel(getCardMerchantUseCase)

    private fun sampleGraphQLViewModelFactory(getFeaturesUseCase: GetFeaturesUseCase) =
        SampleGraphQLViewModel(getFeaturesUseCase)

    private fun sampleDataMapperFactory() = SampleDataMapper()

    private fun cardMerchantMapperFactory() = CardMerchantMapper()

    private fun featuresMapperFactory() = FeaturesMapper()

    private fun userNameMapperFactory() = UserNameMapper()

    private fun getSampleListUseCaseFactory(
        sampleRepository: SampleRepository,
        sampleDataMapper: SampleDataMapper,
    ) = GetSampleListUseCase(sampleRepository, sampleDataMapper)

    private fun getSampleItemUseCaseFactory(
        sampleRepository: SampleRepository,
        sampleDataMapper: SampleDataMapper,
    ) = GetSampleItemUseCase(sampleRepository, sampleDataMapper)

    private fun getCardMerchantUseCaseFactory(
        cardMerchantRepository: CardMerchantRepository,
        cardMerchantMapper: CardMerchantMapper,
    ) = GetCardMerchantUseCase(cardMerchantRepository, cardMerchantMapper)

    private fun getFeaturesUseCaseFactory(
        graphQLClientWrapper: GraphQLClientWrapper,
        featuresMapper: FeaturesMapper,
    ) = GetFeaturesUseCase(graphQLClientWrapper, featuresMapper)

    /**
     * Navigation Module
     */

    val navigation: Module =
        module {
            navigationDefinition()
        }

    private fun Module.navigationDefinition() {
        // single yields one shared String per Koin context. The named qualifier keeps this String
        // apart from any other String definition, so callers must ask with the same ACTIVITY_NAME
        // qualifier.
        single(named(SampleActivityContract.ACTIVITY_NAME)) { sampleActivityClassName() }
    }

    /**
     * Returns the fully qualified name, com.zalvetec.samplemodule.ui.SampleActivity, so consumers
     * receive a plain String instead of a reference to the class.
     */
    private fun sampleActivityClassName() = SampleActivity::class.java.name
}
