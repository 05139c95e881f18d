/*
 * Builds the network services and repositories for Koin. declareDependencies adds every definition
 * to the module it is given, and the module value at the end applies it once when the object
 * initialises. Most services get their own Retrofit instance over the OkHttpClient qualified as
 * legacy_okhttp_client, the shared lenient Gson and the configured endpoint. A few reuse a
 * Retrofit taken from the graph. The repositories and the card images use case are wired on top of
 * these services, and EmptyBodyConverterFactory lets subscription calls parse bodies of zero
 * length.
 */
package app.di2

import app.cardimages.GetCardImagesUseCaseImpl
import app.contract.CountryApi
import app.result.ResultApi

import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.data.datasource.graphql.curvecash.CurveCashDatasource
import com.zalvetec.fundingSource.api.usecase.GetCardImagesUseCase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.britenix.curve.v2.addcard.services.BinInfoService
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.fundingSource.repositories.CardRepository
import com.britenix.curve.v2.fundingSource.repositories.CardRepositoryImpl
import com.britenix.curve.v2.fundingSource.services.CardService
import com.britenix.curve.v2.http.RxErrorHandlingCallAdapterFactory
import com.britenix.curve.v2.verifysub.services.ActiveSubscriptionService
import com.britenix.curve.v2.verifysub.services.SubscriptionService
import com.britenix.curve.v2.wallet.repositories.PaytechFundingSourceRepository
import com.britenix.curve.v2.wallet.repositories.PaytechFundingSourceRepositoryImpl
import com.britenix.curve.v2.wallet.services.PaytechFundingSourceService
import com.britenix.curve.v2.wallet.services.WalletFundingSourceService
import com.britenix.curve.v2.wallet.services.WalletService

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

import java.lang.reflect.Type

object ServiceModules {

    fun declareDependencies(
        module: Module,
    ) {
        with(module) {
            // As a single, this one Gson instance goes to every definition here that asks for a
            // Gson.
            single { provideGson() }
            // CountryApi is built through buildRxService. As a single, it reads the configured
            // endpoint once, at first resolution, and keeps it afterwards.
            single { provideRxApi(get(qualifier = named("legacy_okhttp_client")), get()) }
            // Wallet API and service
            single { provideWalletService(get(qualifier = named("legacy_okhttp_client")), get()) }
            // Wallet Funding Source API and service
            single { provideWalletFundingSourceService(get()) }
            // Subscription REST API and service
            single { provideSubscriptionService(get(qualifier = named("legacy_okhttp_client")), get()) }
            // A factory creates a new ActiveSubscriptionService on every resolution instead of
            // caching one.
            factory { provideActiveSubscriptionService(get()) }
            // Also a factory. The card images use case below is a single, so it keeps the
            // BinInfoService it received when it was first created.
            factory { provideBinInfoService(get()) }
            single { provideCardService(get(qualifier = named("legacy_okhttp_client")), get()) }
            // PayTech Funding Source API and service
            single {
                providePaytechFundingSourceService(
                    get(qualifier = named("legacy_okhttp_client")),
                    get(),
                )
            }
            // ResultApi is built the same way as the Wallet, Card and Paytech services: qualified
            // client, shared Gson, configured endpoint and RxErrorHandlingCallAdapterFactory.
            single { provideService3(get(qualifier = named("legacy_okhttp_client")), get()) }
            single { provideGetCardImagesUseCase(get()) }
            // Needs a CurveDatabase from the graph plus the CardService single above.
            single { provideCardRepository(get(), get()) }
            // Both arguments are resolved by type: the Paytech service single above and a
            // CurveCashDatasource from the graph.
            single { providePaytechFundingSourceRepository(get(), get()) }
        }
    }

    /**
     * setLenient makes Gson accept JSON that strict parsing would reject, such as unquoted names.
     */
    private fun provideGson(): Gson =
        GsonBuilder().setLenient().create()

    private fun provideRxApi(
        okHttpClient: OkHttpClient,
        gson: Gson,
    ): CountryApi = buildRxService(
        okHttpClient,
        gson,
    )

    private fun provideWalletService(
        okHttpClient: OkHttpClient,
        gson: Gson,
    ): WalletService = Retrofit
        .Builder()
        .client(okHttpClient)
        .baseUrl(CurveConfiguration.config.get().server.retrofit.endpoint)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
        .build()
        .create<WalletService>()

    private fun provideWalletFundingSourceService(
        retrofit: Retrofit,
    ): WalletFundingSourceService = retrofit.create(WalletFundingSourceService::class.java)

    private fun provideSubscriptionService(
        okHttpClient: OkHttpClient,
        gson: Gson,
    ): SubscriptionService = buildSubscriptionService(
        okHttpClient,
        gson,
    )

    private fun provideActiveSubscriptionService(
        retrofit: Retrofit,
    ): ActiveSubscriptionService = retrofit.create(ActiveSubscriptionService::class.java)

    private fun provideBinInfoService(
        retrofit: Retrofit,
    ): BinInfoService = retrofit.create<BinInfoService>()

    private fun provideCardService(
        okHttpClient: OkHttpClient,
        gson: Gson,
    ): CardService = Retrofit
        .Builder()
        .client(okHttpClient)
        .baseUrl(CurveConfiguration.config.get().server.retrofit.endpoint)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
        .build()
        .create<CardService>()

    private fun providePaytechFundingSourceService(
        okHttpClient: OkHttpClient,
        gson: Gson,
    ): PaytechFundingSourceService = Retrofit
        .Builder()
        .client(okHttpClient)
        .baseUrl(CurveConfiguration.config.get().server.retrofit.endpoint)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
        .build()
        .create<PaytechFundingSourceService>()

    private fun provideService3(
        okHttpClient: OkHttpClient,
        gson: Gson,
    ): ResultApi = Retrofit
        .Builder()
        .client(okHttpClient)
        .baseUrl(CurveConfiguration.config.get().server.retrofit.endpoint)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
        .build()
        .create<ResultApi>()

    private fun provideGetCardImagesUseCase(
        binInfoService: BinInfoService,
    ): GetCardImagesUseCase = GetCardImagesUseCaseImpl(binInfoService)

    private fun provideCardRepository(
        curveDatabase: CurveDatabase,
        cardService: CardService,
    ): CardRepository = CardRepositoryImpl(
        curveDatabase,
        cardService,
    )

    private fun providePaytechFundingSourceRepository(
        paytechFundingSourceService: PaytechFundingSourceService,
        curveCashDatasource: CurveCashDatasource,
    ): PaytechFundingSourceRepository = PaytechFundingSourceRepositoryImpl(
        paytechFundingSourceService,
        curveCashDatasource,
    )

    /**
     * Public, so code outside the container can build a CountryApi too. It is the only builder in
     * this file that adds the plain RxJava2CallAdapterFactory rather than
     * RxErrorHandlingCallAdapterFactory.
     */
    fun buildRxService(
        okHttpClient: OkHttpClient,
        gson: Gson,
    ): CountryApi = Retrofit
        .Builder()
        .client(okHttpClient)
        .baseUrl(CurveConfiguration.config.get().server.retrofit.endpoint)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(CountryApi::class.java)

    /**
     * Converter order matters. Retrofit asks factories in the order they were added, so
     * EmptyBodyConverterFactory sees each response body first and then delegates to the Gson
     * converter registered after it.
     */
    fun buildSubscriptionService(
        okHttpClient: OkHttpClient,
        gson: Gson,
    ): SubscriptionService = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(CurveConfiguration.config.get().server.retrofit.endpoint)
        .addConverterFactory(EmptyBodyConverterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
        .build()
        .create(SubscriptionService::class.java)

    /**
     * Hands an empty response body to the next converter as an empty JSON object,
     * any other body unchanged.
     */
    class EmptyBodyConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit,
        ): Converter<ResponseBody, *> {
            // nextResponseBodyConverter skips this factory and returns the next matching one, here
            // the Gson converter, so the call never loops back into this method.
            val converter = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
            return Converter<ResponseBody, Any?> { body -> convertBody(converter, body) }
        }

        companion object {
            /**
             * Only an exact length of 0 is replaced. A body of unknown length reports -1 and goes
             * to the delegate unchanged, even if it turns out empty. A zero-length body becomes
             * the two-character JSON text {}, so Gson builds an object with default fields instead
             * of reading an empty stream.
             */
            private fun convertBody(
                converter: Converter<ResponseBody, *>,
                body: ResponseBody,
            ): Any? =
                if (body.contentLength() == 0L) {
                    // The media type is null, so the body text is read with the default UTF-8
                    // charset.
                    converter.convert(ResponseBody.create(null, "{}"))
                } else {
                    converter.convert(body)
                }
        }
    }

    /**
     * Evaluated when ServiceModules is first accessed. This module must be loaded into Koin before
     * any of the definitions above can be resolved.
     */
    val module: Module = module {
        declareDependencies(
            module = this,
        )
    }
}
