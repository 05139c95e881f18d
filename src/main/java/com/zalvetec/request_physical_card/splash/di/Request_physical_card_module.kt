package com.zalvetec.request_physical_card.splash.di

import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.ICurrencyFormatUtil
import com.zalvetec.navigation.curvecard.requestphysicalcard.RequestPhysicalCardSplashActivityContract
import com.zalvetec.request_physical_card.splash.data.CurveCardPinService
import com.zalvetec.request_physical_card.splash.data.GraphQLDataSource
import com.zalvetec.request_physical_card.splash.data.RestDataSource
import com.zalvetec.request_physical_card.splash.data.mapper.RequestPhysicalCardResponseMapper
import com.zalvetec.request_physical_card.splash.data.mapper.ShippingPriceResponseMapper
import com.zalvetec.request_physical_card.splash.data.repository.OrderPhysicalCardRepository
import com.zalvetec.request_physical_card.splash.data.repository.ShippingPriceRepository
import com.zalvetec.request_physical_card.splash.domain.mapper.RequestPhysicalCardResultMapper
import com.zalvetec.request_physical_card.splash.domain.mapper.ShippingPriceResultMapper
import com.zalvetec.request_physical_card.splash.domain.usecase.GetShippingPrice
import com.zalvetec.request_physical_card.splash.domain.usecase.OrderPhysicalCard
import com.zalvetec.request_physical_card.splash.domain.usecase.UpdatePhysicalCardPinUseCase
import com.zalvetec.request_physical_card.splash.ui.RequestPhysicalCardSplashActivity
import com.zalvetec.request_physical_card.splash.ui.RequestPhysicalCardSplashViewModel
import com.zalvetec.request_physical_card.splash.utils.CurrencySymbolProvider
import com.zalvetec.request_physical_card.splash.utils.CurrencySymbolProviderDefault
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

@JvmField
val request_physical_card_navigation_module = module {
    single<String>(named(RequestPhysicalCardSplashActivityContract.ACTIVITY_NAME)) {
        RequestPhysicalCardSplashActivity::class.java.name
    }
}

val request_physical_card_module = module {
    viewModel { RequestPhysicalCardSplashViewModel(get(), get(), get(), get(), get(), get(), get()) }
    factory { GetShippingPrice(get(), get()) }
    factory { OrderPhysicalCard(get(), get()) }
    factory { UpdatePhysicalCardPinUseCase(get()) }
    factory { ShippingPriceRepository(get(), get()) }
    factory { OrderPhysicalCardRepository(get(), get(), get()) }
    factory { GraphQLDataSource(get()) }
    factory { RestDataSource(get()) }
    factory<CurveCardPinService> { get<Retrofit>().create(CurveCardPinService::class.java) }
    factory { RequestPhysicalCardResponseMapper() }
    factory { ShippingPriceResponseMapper() }
    factory { RequestPhysicalCardResultMapper() }
    factory { ShippingPriceResultMapper(get()) }
    factory<CurrencySymbolProvider> { CurrencySymbolProviderDefault() }
    factory<ICurrencyFormatUtil> { CurrencyFormatUtil }
}
