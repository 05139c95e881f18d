/*
 * Declares a Koin module that wires the authentication data layer. The passcode manager and the
 * Retrofit web services are singletons. The account-id provider, repositories,
 * SecurityQuestionMapper and use cases are factories, rebuilt on every lookup. Every get() is
 * resolved by parameter type from the same graph, so the use cases reach their repositories and
 * manager through Koin.
 */
package com.zalvetec.data.authentication.di

import com.zalvetec.data.authentication.datasource.local.PasscodeManagerImpl
import com.zalvetec.data.authentication.datasource.retrofit.EmailCheckWebService
import com.zalvetec.data.authentication.datasource.retrofit.PasscodeWebService
import com.zalvetec.data.authentication.domain.auth.claims.ClaimsMapper
import com.zalvetec.data.authentication.domain.passcode.SecurityQuestionMapper
import com.zalvetec.data.authentication.domain.usecase.HasPasscodeUseCase
import com.zalvetec.data.authentication.domain.usecase.HasValidCredentialsUseCase
import com.zalvetec.data.authentication.domain.usecase.IsUserLoggedInUseCase
import com.zalvetec.data.authentication.domain.usecase.RemovePasscodeUseCase
import com.zalvetec.data.authentication.domain.usecase.internal.HasPasscodeUseCaseImpl
import com.zalvetec.data.authentication.domain.usecase.internal.HasValidCredentialsUseCaseImpl
import com.zalvetec.data.authentication.domain.usecase.internal.IsUserLoggedInUseCaseImpl
import com.zalvetec.data.authentication.domain.usecase.internal.RemovePasscodeUseCaseImpl
import com.zalvetec.data.authentication.provider.GraphQLAccountIdProviderImpl
import com.zalvetec.data.authentication.repository.auth.AuthRepository
import com.zalvetec.data.authentication.repository.auth.AuthRepositoryImpl
import com.zalvetec.data.authentication.repository.emailCheck.EmailCheckRepository
import com.zalvetec.data.authentication.repository.emailCheck.EmailCheckRepositoryImpl
import com.zalvetec.data.authentication.repository.passcode.PasscodeRepository
import com.zalvetec.data.authentication.repository.passcode.PasscodeRepositoryImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.service.passcode.PasscodeManager
import org.koin.dsl.module
import retrofit2.Retrofit

val authenticationDataModule = module {

    // single creates one instance on first request and keeps it for the container's lifetime, so
    // any state PasscodeManagerImpl holds is shared by all consumers.
    single<PasscodeManager> { PasscodeManagerImpl(get()) }
    // A Retrofit definition must exist in some loaded module, or this lookup fails at first
    // injection.
    single<PasscodeWebService> { get<Retrofit>().create(PasscodeWebService::class.java) }
    single<EmailCheckWebService> { get<Retrofit>().create(EmailCheckWebService::class.java) }

    // ClaimsMapper is built directly rather than resolved, so each provider gets its own mapper
    // and it can't be replaced through Koin.
    factory<GraphQLAccountIdProvider> { GraphQLAccountIdProviderImpl(get(), ClaimsMapper()) }
    // The three get() calls are matched by constructor parameter types, so a missing or ambiguous
    // definition fails only when this factory runs.
    factory<AuthRepository> { AuthRepositoryImpl(get(), get(), ClaimsMapper(), get()) }
    factory<PasscodeRepository> { PasscodeRepositoryImpl(get(), get()) }
    factory<EmailCheckRepository> { EmailCheckRepositoryImpl(get()) }
    // With no interface given, this is registered and looked up under its concrete type.
    factory { SecurityQuestionMapper() }
    factory<HasPasscodeUseCase> { HasPasscodeUseCaseImpl(get()) }
    factory<RemovePasscodeUseCase> { RemovePasscodeUseCaseImpl(get()) }
    factory<HasValidCredentialsUseCase> { HasValidCredentialsUseCaseImpl(get()) }
    factory<IsUserLoggedInUseCase> { IsUserLoggedInUseCaseImpl(get(), get()) }
}
