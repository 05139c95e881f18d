/*
 * Registers with Koin the dependency chains for the open-banking provider selector and the AISP
 * consent flow. Each chain creates a Retrofit service, wraps it in a remote data source and
 * exposes that source through a repository, so asking for a repository builds the whole chain.
 * Every binding is a factory, so each lookup gets a fresh instance. Retrofit and
 * OnboardingStateJsonMapper are requested by type and must already be resolvable in the container
 * when these factories run.
 */
package com.zalvetec.onboarding_data.openbanking.di

import com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.AispConsentDataSource
import com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.remote.RemoteAispConsentDataSource
import com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.remote.RemoteAispConsentMapper
import com.zalvetec.onboarding_data.openbanking.aispconsent.datasource.remote.service.AispConsentService
import com.zalvetec.onboarding_data.openbanking.aispconsent.repository.AispConsentRepository
import com.zalvetec.onboarding_data.openbanking.aispconsent.repository.DefaultAispConsentRepository
import com.zalvetec.onboarding_data.openbanking.providerselector.datasource.AispProviderSelectorDataSource
import com.zalvetec.onboarding_data.openbanking.providerselector.datasource.remote.RemoteAispProviderSelectorDataSource
import com.zalvetec.onboarding_data.openbanking.providerselector.datasource.remote.service.AispProviderSelectorService
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.AispProviderSelectorRepository
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.DefaultAispProviderSelectorRepository
import org.koin.dsl.module
import retrofit2.Retrofit

internal object AispDiDataModule {
    /**
     * The provider selector chain binds no mapper of its own, because its data source turns
     * provider JSON into domain data itself.
     */
    private val providerSelectorModule = module {
        // service
        factory { get<Retrofit>().create(AispProviderSelectorService::class.java) }
        // data source
        factory<AispProviderSelectorDataSource> {
            // The service and the onboarding state mapper are resolved by type, so at most one
            // binding of each type may be visible to Koin.
            RemoteAispProviderSelectorDataSource(
                service = get(),
                onboardingStateJsonMapper = get(),
            )
        }
        // repository
        factory<AispProviderSelectorRepository> {
            DefaultAispProviderSelectorRepository(
                remoteDataSource = get(),
            )
        }
    }

    /**
     * The consent chain also binds RemoteAispConsentMapper, which its data source receives through
     * get(). Order inside the block does not matter, because Koin only resolves these lambdas when
     * an instance is requested.
     */
    private val aispConsentModule = module {
        // service
        factory { get<Retrofit>().create(AispConsentService::class.java) }
        // data source
        factory<AispConsentDataSource> {
            RemoteAispConsentDataSource(
                service = get(),
                mapper = get(),
                onboardingStateJsonMapper = get(),
            )
        }
        // mapper
        factory { RemoteAispConsentMapper() }
        // repository
        factory<AispConsentRepository> {
            DefaultAispConsentRepository(
                remoteDataSource = get(),
            )
        }
    }

    /**
     * Koin's plus on two modules yields a List of modules, which is what callers load. Leaving a
     * module out of this list leaves its repository unresolvable.
     */
    val modules = providerSelectorModule + aispConsentModule
}
