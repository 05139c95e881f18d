/*
 * Koin modules for the card selector. The mapper and the use case are factories, so each injection
 * builds a new instance. The view model is assembled from five injected dependencies. A separate
 * module binds a qualified string for navigation.
 */
package com.zalvetec.cardselector.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.cardselector.data.CardSelectorMapper
import com.zalvetec.cardselector.domain.GetCardInformationUseCase
import com.zalvetec.cardselector.presentation.CardSelectorActivity
import com.zalvetec.cardselector.presentation.CardSelectorViewModel
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.utils.MobileServicesUtil
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val card_selector_module = module {
	factory { CardSelectorMapper() }
	// GraphQLClientWrapper is resolved from another module, because this module does not declare
	// it.
	factory { GetCardInformationUseCase(get<GraphQLClientWrapper>(), get<CardSelectorMapper>()) }
	viewModel {
		CardSelectorViewModel(
			get<GetCardInformationUseCase>(),
			get<TrackCurveEventUseCase>(),
			get<ApplicationPreferences>(),
			get<GetUserMarketUseCase>(),
			get<MobileServicesUtil>(),
		)
	}
}

// Maps the card selector's navigation name to its activity class name.
val card_selector_navigation_module = module {
	// Held as a single under the contract's name qualifier, so every lookup with that qualifier
	// returns the activity's fully qualified class name.
	single<String>(qualifier = named(CardSelectorActivityContract.ACTIVITY_NAME)) { CardSelectorActivity::class.java.name }
}
