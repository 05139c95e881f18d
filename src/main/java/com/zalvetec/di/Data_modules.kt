/*
 * Builds the data layer's Koin wiring: each val is a module of definitions, and
 * common_data_modules joins them into one list for start-up. Use cases, which are factories except
 * one, ask for repositories, which are singletons. Repositories in turn hold REST services made by
 * one shared Retrofit, or GraphQL data sources. Every REST service goes through the unqualified
 * OkHttpClient and its interceptor chain. Koin runs each get() lazily, by type, when a definition
 * is first needed. So the order of definitions and modules does not decide the wiring, but every
 * requested type must be defined in some loaded module.
 */
package com.zalvetec.di

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import com.zalvetec.auth0.AuthenticationAPIAsync
import com.zalvetec.auth0.CredentialsManagerAsync
import com.zalvetec.auth0.config.AuthConfig
import com.zalvetec.auth0.http.AuthHeaderInterceptor
import com.zalvetec.carddetails.api.usecase.GetCurveCardPayloadUseCase
import com.zalvetec.carddetails.api.usecase.GetCurveCardUseCase
import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.core.network.headers.CurveHttpHeaders
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.usecase.UpdateRemoteLanguagePreferenceUseCase
import com.zalvetec.core.utils.MobileServicesUtil
import com.zalvetec.data.datasource.graphql.card.CardDatasource
import com.zalvetec.data.datasource.graphql.card.CardDatasourceImpl
import com.zalvetec.data.datasource.graphql.curvecash.CurveCashDatasource
import com.zalvetec.data.datasource.graphql.curvecash.CurveCashDatasourceImpl
import com.zalvetec.data.datasource.graphql.touchtech.TouchTechDataSource
import com.zalvetec.data.datasource.graphql.touchtech.TouchTechDataSourceImpl
import com.zalvetec.data.datasource.graphql.transaction.TransactionGraphQLDatasource
import com.zalvetec.data.datasource.graphql.transaction.TransactionGraphQLDatasourceImpl
import com.zalvetec.data.datasource.graphql.user.UserGraphQLDataSource
import com.zalvetec.data.datasource.graphql.user.UserGraphQLDataSourceImpl
import com.zalvetec.data.datasource.graphql.wallet.WalletGraphQLDataSource
import com.zalvetec.data.datasource.graphql.wallet.WalletGraphQLDataSourceImpl
import com.zalvetec.data.datasource.okhttp.createOkHttpClient
import com.zalvetec.data.datasource.okhttp.errorRequestInterceptor
import com.zalvetec.data.datasource.okhttp.headerInterceptor
import com.zalvetec.data.datasource.okhttp.httpLoggingInterceptor
import com.zalvetec.data.datasource.okhttp.interceptor.CurveAuthHeaderInterceptor
import com.zalvetec.data.datasource.okhttp.interceptor.SimulateResponseInterceptor
import com.zalvetec.data.datasource.retrofit.createRetrofit
import com.zalvetec.data.datasource.retrofit.card.CardOrderWebService
import com.zalvetec.data.datasource.retrofit.card.CardPanWebService
import com.zalvetec.data.datasource.retrofit.card.CardPayloadWebService
import com.zalvetec.data.datasource.retrofit.card.CardVerificationWebService
import com.zalvetec.data.datasource.retrofit.card.PinInfoWebService
import com.zalvetec.data.datasource.retrofit.card.RetokeniseCardWebService
import com.zalvetec.data.datasource.retrofit.county.CountyWebService
import com.zalvetec.data.datasource.retrofit.postcode.PostcodeWebService
import com.zalvetec.data.datasource.retrofit.subscription.SubscriptionWebService
import com.zalvetec.data.datasource.retrofit.transaction.TransactionWebService
import com.zalvetec.data.datasource.retrofit.user.UserWebService
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.di.apollo_module
import com.zalvetec.data.repository.card.CardRepository
import com.zalvetec.data.repository.card.CardRepositoryImpl
import com.zalvetec.data.repository.common.address.AddressPredictionRepository
import com.zalvetec.data.repository.common.address.AddressPredictionRepositoryImpl
import com.zalvetec.data.repository.common.country.CountryRepository
import com.zalvetec.data.repository.common.country.CountryRepositoryImpl
import com.zalvetec.data.repository.common.postcode.PostcodeRepository
import com.zalvetec.data.repository.common.postcode.PostcodeRepositoryImpl
import com.zalvetec.data.repository.curvecash.CurveCashRepository
import com.zalvetec.data.repository.curvecash.CurveCashRepositoryImpl
import com.zalvetec.data.repository.onboarding.user.OnboardingUserRepository
import com.zalvetec.data.repository.onboarding.user.OnboardingUserRepositoryImpl
import com.zalvetec.data.repository.subscription.SubscriptionRepository
import com.zalvetec.data.repository.subscription.SubscriptionRepositoryImpl
import com.zalvetec.data.repository.touchtech.TouchTechRepository
import com.zalvetec.data.repository.touchtech.TouchTechRepositoryImpl
import com.zalvetec.data.repository.tracking.UserPreferencesTracking
import com.zalvetec.data.repository.tracking.UserPreferencesTrackingImpl
import com.zalvetec.data.repository.transaction.TransactionsRepository
import com.zalvetec.data.repository.transaction.TransactionsRepositoryImpl
import com.zalvetec.data.repository.user.CurveCardImageMapper
import com.zalvetec.data.repository.user.UserPreferencesRepository
import com.zalvetec.data.repository.user.UserPreferencesRepositoryImpl
import com.zalvetec.data.repository.user.UserRepository
import com.zalvetec.data.repository.user.UserRepositoryImpl
import com.zalvetec.data.repository.wallet.WalletRepository
import com.zalvetec.data.repository.wallet.WalletRepositoryImpl
import com.zalvetec.data.service.passcode.PasscodeManager
import com.zalvetec.data.service.phone.AndroidPhoneDeviceService
import com.zalvetec.data.service.phone.PhoneDeviceService
import com.zalvetec.domain.entity.card.LuhnValidator
import com.zalvetec.domain.entity.common.Clock
import com.zalvetec.domain.entity.common.DateTimeCalculator
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.domain.usecase.account.GetAccountID
import com.zalvetec.domain.usecase.card.BlockCard
import com.zalvetec.domain.usecase.card.GetCardDeliveryEstimation
import com.zalvetec.domain.usecase.card.GetPanCvvCurveCard
import com.zalvetec.domain.usecase.card.GetPayloadCurveCard
import com.zalvetec.domain.usecase.card.GetPinCurveCard
import com.zalvetec.domain.usecase.card.GetProvisionType
import com.zalvetec.domain.usecase.card.GetProvisionTypeAfterReissue
import com.zalvetec.domain.usecase.card.GetProvisionTypeAndroidImpl
import com.zalvetec.domain.usecase.card.MicrochargeVerification
import com.zalvetec.domain.usecase.card.PushProvisionSamsungPay
import com.zalvetec.domain.usecase.card.SamsungPayProvider
import com.zalvetec.domain.usecase.card.SamsungPayProviderImpl
import com.zalvetec.domain.usecase.card.SamsungPayWrapper
import com.zalvetec.domain.usecase.card.SamsungPayWrapperImpl
import com.zalvetec.domain.usecase.card.ThreeDsCheckoutVerification
import com.zalvetec.domain.usecase.card.ThreeDsVerification
import com.zalvetec.domain.usecase.card.UnblockCard
import com.zalvetec.domain.usecase.card.samsungpay.AddCurveCardToSamsungWalletUseCase
import com.zalvetec.domain.usecase.card.samsungpay.AddCurveCardToSamsungWalletUseCaseImpl
import com.zalvetec.domain.usecase.card.samsungpay.IsCurveCardInSamsungWalletUseCase
import com.zalvetec.domain.usecase.card.samsungpay.IsCurveCardInSamsungWalletUseCaseImpl
import com.zalvetec.domain.usecase.card.samsungpay.IsSamsungPayAvailableUseCase
import com.zalvetec.domain.usecase.card.samsungpay.IsSamsungPayAvailableUseCaseImpl
import com.zalvetec.domain.usecase.card.samsungpay.IsSamsungWalletDefaultUseCase
import com.zalvetec.domain.usecase.card.samsungpay.IsSamsungWalletDefaultUseCaseImpl
import com.zalvetec.domain.usecase.card.samsungpay.OpenSamsungWalletUseCase
import com.zalvetec.domain.usecase.card.samsungpay.OpenSamsungWalletUseCaseImpl
import com.zalvetec.domain.usecase.common.GetCountries
import com.zalvetec.domain.usecase.common.GetUserDetails
import com.zalvetec.domain.usecase.common.address.GetAddresses
import com.zalvetec.domain.usecase.curvecash.GetAutoUseCurveCash
import com.zalvetec.domain.usecase.onboarding.GetOnboardingData
import com.zalvetec.domain.usecase.subscription.ProductsDetails
import com.zalvetec.domain.usecase.subscription.SubscriptionDetails
import com.zalvetec.domain.usecase.touchtech.SendTouchTech
import com.zalvetec.domain.usecase.user.Auth0StatusProvider
import com.zalvetec.domain.usecase.user.GetCurrentUser
import com.zalvetec.domain.usecase.user.GetCurrentUserProfile
import com.zalvetec.domain.usecase.user.GetDranebexAssistants
import com.zalvetec.domain.usecase.user.GetDranebexToken
import com.zalvetec.domain.usecase.user.IsNotificationEnabledInSystem
import com.zalvetec.domain.usecase.user.ToggleUserNotification
import com.zalvetec.domain.usecase.user.UpdateHomeAddress
import com.zalvetec.domain.usecase.user.UpdateShippingAddress
import com.zalvetec.domain.usecase.user.UpdateUserProductType
import com.zalvetec.domain.usecase.user.UpdateUserPromoCode
import com.zalvetec.domain.usecase.user.ValidatePromoCode
import com.zalvetec.domain.usecase.user.internal.UpdateRemoteLanguagePreferenceUseCaseImpl
import com.zalvetec.domain.usecase.wallet.GetWallet
import com.zalvetec.setup.CallbackManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Use cases here are mostly factories, so each lookup builds a new instance. A use case injected
 * into a singleton stays as that one instance for the singleton's whole life.
 */
val usecase_module =
    module {

        // Each bare get() is resolved from the constructor parameter's type when the factory runs,
        // not when the module is declared.
        factory<GetCurrentUser> {
            GetCurrentUser(get())
        }

        // This factory has no dependencies, so each lookup just constructs a fresh object.
        factory<Auth0StatusProvider> {
            Auth0StatusProvider()
        }

        // Both arguments are resolved independently by their parameter types, in constructor
        // order.
        factory<GetDranebexToken> {
            GetDranebexToken(get(), get())
        }

        factory<GetDranebexAssistants> {
            GetDranebexAssistants(get())
        }

        factory<GetCurrentUserProfile> {
            GetCurrentUserProfile(get())
        }

        factory<ToggleUserNotification> {
            ToggleUserNotification(get())
        }

        // Resolving this needs the Android context registered when Koin starts; without it the
        // lookup throws.
        factory<IsNotificationEnabledInSystem> {
            IsNotificationEnabledInSystem(
                context = androidContext()
            )
        }

        factory<UpdateUserPromoCode> {
            UpdateUserPromoCode(get())
        }

        factory<ValidatePromoCode> {
            ValidatePromoCode(get())
        }

        factory<GetUserDetails> {
            GetUserDetails(get())
        }

        factory<GetCardDeliveryEstimation> {
            GetCardDeliveryEstimation(get())
        }

        factory<ThreeDsVerification> {
            ThreeDsVerification(get())
        }

        factory<ThreeDsCheckoutVerification> {
            ThreeDsCheckoutVerification(get())
        }

        factory<MicrochargeVerification> {
            MicrochargeVerification(get())
        }

        // The card use cases in this run each take a single dependency, resolved by the type their
        // constructor declares.
        factory<GetPinCurveCard> {
            GetPinCurveCard(get())
        }

        factory<BlockCard> {
            BlockCard(get())
        }

        factory<GetPanCvvCurveCard> {
            GetPanCvvCurveCard(get())
        }

        factory<UnblockCard> {
            UnblockCard(get())
        }

        factory<SubscriptionDetails> {
            SubscriptionDetails(get())
        }

        factory<ProductsDetails> {
            ProductsDetails(get())
        }

        factory<GetPayloadCurveCard> {
            GetPayloadCurveCard(get())
        }

        // Binds the GetProvisionType interface to its Android implementation.
        // GetProvisionTypeAfterReissue below asks for GetProvisionType and so receives this class.
        // All four arguments are inferred from the implementation's constructor types.
        factory<GetProvisionType> {
            GetProvisionTypeAndroidImpl(get(), get(), get(), get())
        }

        factory<PushProvisionSamsungPay> {
            PushProvisionSamsungPay(get())
        }

        // The explicit type arguments pin the wallet wrapper and payload use case by type. The
        // wrapper is itself a factory, so each instance of this use case gets its own wrapper.
        factory<AddCurveCardToSamsungWalletUseCase> {
            AddCurveCardToSamsungWalletUseCaseImpl(
                get<SamsungPayWrapper>(),
                get<GetCurveCardPayloadUseCase>()
            )
        }

        // This one needs both the wrapper and the card lookup use case. Because every binding
        // involved is a factory, nothing is shared between two lookups.
        factory<IsCurveCardInSamsungWalletUseCase> {
            IsCurveCardInSamsungWalletUseCaseImpl(
                get<SamsungPayWrapper>(),
                get<GetCurveCardUseCase>()
            )
        }

        factory<IsSamsungPayAvailableUseCase> {
            IsSamsungPayAvailableUseCaseImpl(
                get<SamsungPayWrapper>()
            )
        }

        // A named argument is used here, so reordering the constructor's parameters does not break
        // this definition.
        factory<IsSamsungWalletDefaultUseCase> {
            IsSamsungWalletDefaultUseCaseImpl(
                samsungPayWrapper = get()
            )
        }

        factory<OpenSamsungWalletUseCase> {
            OpenSamsungWalletUseCaseImpl(
                get<GetCurveCardUseCase>(),
                get<SamsungPayWrapper>()
            )
        }

        // The typed get calls make a wrong argument order a compile error rather than a runtime
        // mismatch. ApplicationPreferences is a singleton, so every instance sees the same
        // preferences object.
        factory<GetProvisionTypeAfterReissue> {
            GetProvisionTypeAfterReissue(
                get<ApplicationPreferences>(),
                get<GetProvisionType>(),
                get<MobileServicesUtil>()
            )
        }

        // Stateless validator; a new instance per lookup costs only the allocation.
        factory<LuhnValidator> {
            LuhnValidator()
        }

        factory<UpdateShippingAddress> {
            UpdateShippingAddress(get())
        }

        factory<UpdateHomeAddress> {
            UpdateHomeAddress(get())
        }

        factory<UpdateUserProductType> {
            UpdateUserProductType(get())
        }

        // With no type argument, Koin registers this under the concrete class GetOnboardingData.
        // Callers must ask for exactly that type.
        factory {
            GetOnboardingData(
                get<GetCurrentUser>(),
                get<GetWallet>()
            )
        }

        factory<GetAccountID> {
            GetAccountID(get())
        }

        // GetWallet is declared after GetOnboardingData, which uses it. This still works because
        // definitions resolve lazily at lookup.
        factory<GetWallet> {
            GetWallet(walletRepository = get())
        }

        factory<GetCountries> {
            GetCountries(get())
        }

        factory<GetAddresses> {
            GetAddresses(get())
        }

        factory<SendTouchTech> {
            SendTouchTech(get())
        }

        // Bound to the UserPreferencesTracking interface; its userRepository argument resolves to
        // the singleton UserRepository.
        factory<UserPreferencesTracking> {
            UserPreferencesTrackingImpl(
                userRepository = get(),
            )
        }

        factory<GetAutoUseCurveCash> {
            GetAutoUseCurveCash(
                get<UserPreferencesRepository>(),
            )
        }

        // Clock is a factory, so DateTimeParser and DateTimeCalculator each receive their own
        // Clock instance rather than a shared one.
        factory<Clock> { Clock() }

        // Takes its clock by named argument, resolved to the Clock factory just above.
        factory<DateTimeParser> {
            DateTimeParser(
                clock = get(),
            )
        }

        factory<DateTimeFormatter> { DateTimeFormatter() }

        // Uses the same Clock factory as the parser, but through a separate instance.
        factory<DateTimeCalculator> {
            DateTimeCalculator(clock = get())
        }

        // The only singleton among the use cases. It is created on first lookup and then shared by
        // every caller, together with the GraphQLClientWrapper it captured.
        single<UpdateRemoteLanguagePreferenceUseCase> {
            UpdateRemoteLanguagePreferenceUseCaseImpl(
                get<GraphQLClientWrapper>(),
            )
        }
    }

/**
 * Holds the mapper definition on its own, so it can be loaded alongside the other modules in
 * common_data_modules.
 */
val mapper_module =
    module {
        // Factory with no dependencies; each consumer gets a fresh mapper.
        factory<CurveCardImageMapper> {
            CurveCardImageMapper()
        }
    }

/**
 * Every repository is a singleton. Each is built on first lookup and keeps its web services and
 * data sources for the life of the Koin context.
 */
val repository_module =
    module {
        // The five positional arguments are typed explicitly, so they must match the constructor's
        // parameter order and types. Both the GraphQL source and the REST UserWebService are held
        // here.
        single<UserRepository> {
            UserRepositoryImpl(
                get<ApplicationPreferences>(),
                get<UserGraphQLDataSource>(),
                get<PhoneDeviceService>(),
                get<PasscodeManager>(),
                get<UserWebService>()
            )
        }
        // Shares the same UserWebService singleton that UserRepository receives.
        single<OnboardingUserRepository> {
            OnboardingUserRepositoryImpl(
                get<UserWebService>()
            )
        }
        single<CountryRepository> {
            CountryRepositoryImpl(
                countryWebService = get()
            )
        }
        single<PostcodeRepository> {
            PostcodeRepositoryImpl(get())
        }
        // Mixes six REST services with the card GraphQL data source and the GraphQL wrapper. All
        // are singletons, so this repository and other holders share the same service objects.
        single<CardRepository> {
            CardRepositoryImpl(
                get<PinInfoWebService>(),
                get<CardOrderWebService>(),
                get<CardVerificationWebService>(),
                get<CardPayloadWebService>(),
                get<CardPanWebService>(),
                get<RetokeniseCardWebService>(),
                get<CardDatasource>(),
                get<GraphQLClientWrapper>()
            )
        }
        single<WalletRepository> {
            WalletRepositoryImpl(
                graphQLDataSource = get(),
            )
        }
        single<SubscriptionRepository> {
            SubscriptionRepositoryImpl(
                subscriptionWebService = get(),
            )
        }
        single<TransactionsRepository> {
            TransactionsRepositoryImpl(
                graphQlDataSource = get(),
            )
        }
        // Both the Places client and the session token are singletons. Every prediction request
        // from this repository therefore uses one token for the life of the process.
        single<AddressPredictionRepository> {
            AddressPredictionRepositoryImpl(
                placesClient = get(),
                token = get(),
            )
        }
        single<CurveCashRepository> {
            CurveCashRepositoryImpl(
                datasource = get(),
            )
        }
        single<TouchTechRepository> {
            TouchTechRepositoryImpl(
                touchTechDataSource = get()
            )
        }
        // Reads and writes preferences through the user GraphQL data source, the same singleton
        // that UserRepository holds.
        single<UserPreferencesRepository> {
            UserPreferencesRepositoryImpl(
                userGraphQLDataSource = get(),
            )
        }
    }

/**
 * The lint suppression covers Locale.getDefault() inside a singleton. The country is read once,
 * when AuthConfig is first created, and kept even if the device locale changes later.
 */
@SuppressLint("ConstantLocale")
val datasource_module =
    module {
        // Built on the unqualified OkHttpClient, so every Retrofit service below goes through the
        // full interceptor chain. None of them uses the legacy client.
        single<Retrofit> {
            createRetrofit(
                get<OkHttpClient>()
            )
        }

        // Retrofit.create returns a generated implementation of the interface. As a singleton, one
        // instance per service type is shared by all repositories.
        single<PinInfoWebService> {
            get<Retrofit>()
                .create(PinInfoWebService::class.java)
        }

        single<SubscriptionWebService> {
            get<Retrofit>()
                .create(SubscriptionWebService::class.java)
        }

        single<UserWebService> {
            get<Retrofit>()
                .create(UserWebService::class.java)
        }

        single<CountyWebService> {
            get<Retrofit>()
                .create(CountyWebService::class.java)
        }

        single<PostcodeWebService> {
            get<Retrofit>()
                .create(PostcodeWebService::class.java)
        }

        single<CardOrderWebService> {
            get<Retrofit>()
                .create(CardOrderWebService::class.java)
        }

        single<CardVerificationWebService> {
            get<Retrofit>()
                .create(CardVerificationWebService::class.java)
        }

        single<TransactionWebService> {
            get<Retrofit>()
                .create(TransactionWebService::class.java)
        }

        single<CardPayloadWebService> {
            get<Retrofit>()
                .create(CardPayloadWebService::class.java)
        }

        single<CardPanWebService> {
            get<Retrofit>()
                .create(CardPanWebService::class.java)
        }

        single<RetokeniseCardWebService> {
            get<Retrofit>()
                .create(RetokeniseCardWebService::class.java)
        }

        // Every auth request gets a default header with the locale's country code; for example, a
        // device on en_GB sends GB.
        single<AuthConfig> {
            AuthConfig(
                context = androidContext(),
                defaultHeaders =
                    mapOf(
                        AUTH0_LOCALE_HEADER to Locale.getDefault().country
                    )
            )
        }

        // Singleton, so the header interceptor and any other caller share the same credentials
        // manager.
        single<CredentialsManagerAsync> {
            CredentialsManagerAsync(get())
        }

        // Built once from its single constructor dependency, resolved by type.
        single<AuthenticationAPIAsync> {
            AuthenticationAPIAsync(get())
        }

        // Binds the AuthHeaderInterceptor type to this implementation. The first lookup of either
        // OkHttpClient therefore creates the interceptor and the credentials manager behind it.
        single<AuthHeaderInterceptor> {
            CurveAuthHeaderInterceptor(
                credentialsManagerAsync = get()
            )
        }

        // Builds the main client. The base URL pattern and pinning hash are read from the global
        // configuration once, when the singleton is first built; later configuration changes do
        // not reach it. listOfNotNull drops any null interceptor. Every
        // SimulateResponseInterceptor registered in a loaded module is appended after the fixed
        // entries; if none are registered, getAll adds nothing. The list order is the order handed
        // to createOkHttpClient.
        single<OkHttpClient> {
            createOkHttpClient(
                baseHttpUrl =
                    listOf(
                        CurveConfiguration.config.get().server.retrofit.endpointPattern
                    ),
                certificatePinningHash = CurveConfiguration.config.get().server.certificatePinningHash,
                interceptors =
                    listOfNotNull(
                        httpLoggingInterceptor(),
                        headerInterceptor(get<CurveHttpHeaders>()),
                        errorRequestInterceptor(),
                        get<AuthHeaderInterceptor>(),
                        get<Interceptor>(named("chucker_interceptor")),
                    ) + getAll<SimulateResponseInterceptor>()
            )
        }

        // Reached only with named("legacy_okhttp_client"); an unqualified get<OkHttpClient>()
        // never returns it. Unlike the main client, its chain has no error interceptor and no
        // simulated-response interceptors, but it uses the same URL, pin, auth and qualified
        // interceptors.
        single<OkHttpClient>(qualifier = named("legacy_okhttp_client")) {
            createOkHttpClient(
                baseHttpUrl =
                    listOf(
                        CurveConfiguration.config.get().server.retrofit.endpointPattern
                    ),
                certificatePinningHash = CurveConfiguration.config.get().server.certificatePinningHash,
                interceptors =
                    listOfNotNull(
                        httpLoggingInterceptor(),
                        headerInterceptor(get<CurveHttpHeaders>()),
                        get<AuthHeaderInterceptor>(),
                        get<Interceptor>(named("chucker_interceptor")),
                    )
            )
        }
    }

/**
 * GraphQL data sources, each a singleton whose client argument is resolved by the constructor's
 * parameter type.
 */
val graphql_module =
    module {
        // The second argument is the same GraphQLClientWrapper type that CardRepository and the
        // language-preference use case receive.
        single<UserGraphQLDataSource> {
            UserGraphQLDataSourceImpl(
                45801004,
                get<GraphQLClientWrapper>()
            )
        }

        // apolloClient is resolved by its declared type from whichever loaded module defines it.
        single<WalletGraphQLDataSource> {
            WalletGraphQLDataSourceImpl(
                apolloClient = get()
            )
        }

        single<TransactionGraphQLDatasource> {
            TransactionGraphQLDatasourceImpl(
                apolloClient = get(),
            )
        }

        single<CurveCashDatasource> {
            CurveCashDatasourceImpl(
                client = get(),
            )
        }

        // This is the CardDatasource that CardRepositoryImpl takes alongside its REST services.
        single<CardDatasource> {
            CardDatasourceImpl(
                client = get()
            )
        }

        single<TouchTechDataSource> {
            TouchTechDataSourceImpl(
                apolloClient = get()
            )
        }
    }

/**
 * Definitions that depend on Android framework objects, so the Android context must be registered
 * before any of them is resolved.
 */
val android_module =
    module {
        // get<Context>() resolves the same Context definition that androidContext() returns
        // elsewhere in this file.
        single<PhoneNumberUtil> {
            PhoneNumberUtil.createInstance(get<Context>())
        }

        // The non-null cast makes resolution throw if getSystemService returns null, so the
        // failure shows up at first injection of PhoneDeviceService.
        single<PhoneDeviceService> {
            AndroidPhoneDeviceService(
                telephonyManager = androidContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager,
            )
        }

        // One preferences object is shared by UserRepository and by each
        // GetProvisionTypeAfterReissue instance.
        single<ApplicationPreferences> {
            ApplicationPreferences(
                context = androidContext(),
            )
        }

        // The Places SDK needs Places to be initialized before createClient runs, so this
        // singleton must not be resolved earlier than that.
        single<PlacesClient> {
            Places.createClient(androidContext())
        }

        // Created once, so every autocomplete request in the process shares this session token.
        single<AutocompleteSessionToken> {
            AutocompleteSessionToken.newInstance()
        }
    }

/**
 * Services outside the data sources: a callback holder, a shared executor and the wallet provider
 * and wrapper.
 */
val other_services_module =
    module {
        single<CallbackManager> {
            CallbackManager()
        }

        // Core pool size equals the processor count; on an 8-core device that gives 8 core
        // threads. Binding it as Executor exposes only execute to consumers.
        single<Executor> {
            Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors())
        }

        // A factory that reads the global configuration at each creation, so new instances pick up
        // the configuration current at that moment.
        factory<SamsungPayProvider> {
            SamsungPayProviderImpl(
                context = androidContext(),
                configuration = CurveConfiguration.config.get()
            )
        }

        // Each wrapper gets a new provider from the factory above, and so a fresh configuration
        // read.
        factory<SamsungPayWrapper> {
            SamsungPayWrapperImpl(
                samsungPayProvider = get<SamsungPayProvider>(),
                context = androidContext(),
            )
        }
    }

/**
 * Koin's plus operator on modules builds a List<Module> for start-up. Lookup goes by type across
 * the whole list, so any module here may depend on definitions in another.
 */
val common_data_modules =
    repository_module +
        usecase_module +
        datasource_module +
        android_module +
        other_services_module +
        graphql_module +
        apollo_module +
        mapper_module

/**
 * Header name used as the key for the locale country in AuthConfig's default headers. It is
 * public, so other code can refer to the same key.
 */
const val AUTH0_LOCALE_HEADER = "x-crv-data-region"
