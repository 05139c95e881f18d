/*
 * Registers the sample data layer with Koin: one shared user-details web service built from the
 * Retrofit instance in the graph, and a fresh repository object on every request. Each builder
 * receives the Koin scope and resolves its own dependencies from it. Retrofit and LegacyDBService
 * must be defined in another loaded module. Otherwise, resolving the web service or the
 * card-merchant repository fails the first time either is requested.
 */
package com.zalvetec.data.sample.di

import com.zalvetec.data.legacy.LegacyDBService
import com.zalvetec.data.sample.datasource.UserDetailsWebService
import com.zalvetec.data.sample.repository.CardMerchantRepository
import com.zalvetec.data.sample.repository.CardMerchantRepositoryImpl
import com.zalvetec.data.sample.repository.SampleRepository
import com.zalvetec.data.sample.repository.SampleRepositoryImpl
import com.zalvetec.data.sample.repository.UserDetailsRepository
import com.zalvetec.data.sample.repository.UserDetailsRepositoryImpl
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

object SampleDataModule {
    val module: Module = module {
        // single: Retrofit builds the proxy once, and every user-details repository reuses that
        // instance.
        single { createUserDetailsWebService(scope = this, params = it) }
        // factory: each injection gets a new repository object, so repositories hold no shared
        // state.
        factory { createSampleRepository(scope = this, params = it) }
        factory { createCardMerchantRepository(scope = this, params = it) }
        factory { createUserDetailsRepository(scope = this, params = it) }
    }

    private fun createUserDetailsWebService(
        scope: Scope,
        params: ParametersHolder,
    ): UserDetailsWebService = scope.get<Retrofit>().create(UserDetailsWebService::class.java)

    private fun createSampleRepository(
        scope: Scope,
        params: ParametersHolder,
    ): SampleRepository = SampleRepositoryImpl()

    private fun createCardMerchantRepository(
        scope: Scope,
        params: ParametersHolder,
    ): CardMerchantRepository = CardMerchantRepositoryImpl(scope.get<LegacyDBService>())

    private fun createUserDetailsRepository(
        scope: Scope,
        params: ParametersHolder,
    ): UserDetailsRepository = UserDetailsRepositoryImpl(userDetailsWebService = scope.get<UserDetailsWebService>())
}
