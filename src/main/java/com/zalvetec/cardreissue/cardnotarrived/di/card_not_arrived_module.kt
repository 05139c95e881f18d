/*
 * Wires the card-not-arrived screen into Koin: the view model takes preferences, the tracking use
 * case and the event tracker, and that use case takes the GraphQL client, delivery estimation and
 * a Clock.
 */
package com.zalvetec.cardreissue.cardnotarrived.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.cardreissue.cardnotarrived.ui.CardNotArrivedViewModel
import com.zalvetec.cardreissue.cardnotarrived.usecase.Clock
import com.zalvetec.cardreissue.cardnotarrived.usecase.GetTrackingInformationUseCase
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.domain.usecase.card.GetCardDeliveryEstimation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val card_not_arrived_module = module {
    viewModel {
        CardNotArrivedViewModel(
            get<ApplicationPreferences>(),
            get<GetTrackingInformationUseCase>(),
            get<TrackCurveEventUseCase>()
        )
    }
    // Factory, not single: every resolution builds a new use case and a new Clock with it.
    factory {
        GetTrackingInformationUseCase(
            get<GraphQLClientWrapper>(),
            get<GetCardDeliveryEstimation>(),
            get<Clock>()
        )
    }
    factory {
        Clock()
    }
}
