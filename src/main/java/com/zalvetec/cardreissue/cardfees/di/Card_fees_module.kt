/*
 * Koin module that builds the card fees screen's view model and the use cases and mapper behind
 * it. The view model receives preferences, three use cases from this module and an event tracker.
 * GetCurrentProductReissuePricesUseCase is built from a GraphQL client and the price mapper.
 * GraphQLClientWrapper, WalletRepository, GetWalletFundingSourcesUseCase, ApplicationPreferences
 * and TrackCurveEventUseCase are not declared here, so Koin must find them in another loaded
 * module or creating the view model fails.
 */
package com.zalvetec.cardreissue.cardfees.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.cardreissue.cardfees.mapper.ProductReissuePricesMapper
import com.zalvetec.cardreissue.cardfees.ui.CardFeesViewModel
import com.zalvetec.cardreissue.cardfees.usecase.GetCurrentProductReissuePricesUseCase
import com.zalvetec.cardreissue.cardfees.usecase.GetFundingCardByIdUseCase
import com.zalvetec.cardreissue.cardfees.usecase.GetFundingSourcesUseCase
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.repository.wallet.WalletRepository
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val card_fees_module = module {

    // The viewModel DSL ties the instance to the Android ViewModel lifecycle, so it survives
    // configuration changes.
    viewModel {
        CardFeesViewModel(
            applicationPreferences = get<ApplicationPreferences>(),
            getCurrentProductReissuePricesUseCase = get<GetCurrentProductReissuePricesUseCase>(),
            getFundingSourcesUseCase = get<GetFundingSourcesUseCase>(),
            getFundingCardByIdUseCase = get<GetFundingCardByIdUseCase>(),
            trackCurveEvent = get<TrackCurveEventUseCase>(),
        )
    }

    // Each factory creates a new instance on every injection, and the mapper holds no state.
    factory {
        GetCurrentProductReissuePricesUseCase(
            get<GraphQLClientWrapper>(),
            get<ProductReissuePricesMapper>(),
        )
    }
    factory { ProductReissuePricesMapper() }
    factory { GetFundingSourcesUseCase(get<GetWalletFundingSourcesUseCase>()) }
    factory { GetFundingCardByIdUseCase(get<WalletRepository>()) }
}
