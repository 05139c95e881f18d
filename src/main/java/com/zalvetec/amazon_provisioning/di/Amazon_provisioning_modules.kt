/*
 * Koin module for the provisioning screen. The view model gets the id lookup, the PAN/CVV lookup
 * and event tracking from the container. The id use case is a single instance built over the
 * shared GraphQL client.
 */
package com.zalvetec.amazon_provisioning.di

import com.zalvetec.amazon_provisioning.GetCurveCardGlobalIdUseCase
import com.zalvetec.amazon_provisioning.ui.AmazonProvisioningViewModel
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.domain.usecase.card.GetPanCvvCurveCard
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val amazon_provisioning_module = module {

    viewModel {
        AmazonProvisioningViewModel(
            getCurveCardGlobalId = get<GetCurveCardGlobalIdUseCase>(),
            getPanCvvCard = get<GetPanCvvCurveCard>(),
            trackEvent = get<TrackCurveEventUseCase>()
        )
    }

    // With single, Koin reuses one instance for every view model that asks for it.
    single<GetCurveCardGlobalIdUseCase> {
        GetCurveCardGlobalIdUseCase(graphql = get<GraphQLClientWrapper>())
    }
}
