/*
 * Registers a Koin module of singletons that build the network layer: an ApiClientProvider from a
 * named OkHttpClient and the Android context, a SecondaryClientWrapper around that provider, API
 * implementations built directly on the provider, and three repositories built on the wrapper.
 */
package app.di2

import api.EmailReceiptRepository
import api.HistoricalRatesRepository
import api.SettleTransactionApi
import api.SettleTransactionApiImpl
import api.SubmitNotificationTokenApi
import api.SubmitNotificationTokenApiImpl
import api.TransactionUpdateApi
import api.TransactionUpdateApiImpl
import api.TransactionsApi
import api.TransactionsEmailRepository
import api.TransactionsApiImpl
import api.UserByTokenApi
import api.UserInfoApi
import api.UserInfoApiImpl
import api.UsersByIdsApi
import network.ApiClientProvider
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import rates.RatesProvider
import secondaryclient.SecondaryClientWrapper

object DataModule {
    val module: Module = module {
        single<ApiClientProvider> {
            // Resolution fails when first used unless some loaded module registers an OkHttpClient
            // under exactly this qualifier name.
            val legacyClient = get<OkHttpClient>(named("legacy_okhttp_client"))
            // Throws unless the Android context was supplied when Koin was started.
            val context = androidContext()
            ApiClientProvider(
                legacyClient,
                context
            )
        }
        single<SecondaryClientWrapper> {
            SecondaryClientWrapper(get<ApiClientProvider>())
        }
        // Each binding is keyed by the interface type only, so callers must request the interface,
        // not the implementing class.
        single<TransactionsApi> {
            TransactionsApiImpl(get<ApiClientProvider>())
        }
        single<SubmitNotificationTokenApi> {
            SubmitNotificationTokenApiImpl(get<ApiClientProvider>())
        }
        single<TransactionUpdateApi> {
            TransactionUpdateApiImpl(get<ApiClientProvider>())
        }
        single<SettleTransactionApi> {
            SettleTransactionApiImpl(get<ApiClientProvider>())
        }
        single<UserInfoApi> {
            UserInfoApiImpl(get<ApiClientProvider>())
        }
        single<UserByTokenApi> {
            EmailReceiptRepository(get<SecondaryClientWrapper>())
        }
        single<UsersByIdsApi> {
            TransactionsEmailRepository(get<SecondaryClientWrapper>())
        }
        single<RatesProvider> {
            HistoricalRatesRepository(get<SecondaryClientWrapper>())
        }
    }
}
