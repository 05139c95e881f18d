/*
 * Declares the Koin bindings for adding a PayPal funding source. Both use cases are built from the
 * container's GraphQLClientWrapper and passed, with an analytics tracker, into the view model. A
 * separate navigation module registers the activity's class name as a String under a qualifier.
 */
package com.zalvetec.fundingSource.addPayPal.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.fundingSource.addPayPal.ui.AddPayPalActivity
import com.zalvetec.fundingSource.addPayPal.ui.AddPayPalViewModel
import com.zalvetec.fundingSource.addPayPal.usecase.AddPayPalFundingSourceUseCase
import com.zalvetec.fundingSource.addPayPal.usecase.GetPayPalClientTokenUseCase
import com.zalvetec.navigation.fundingSource.add.AddPayPalActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AddPayPalModule {
    val module =
        module {
            // A factory builds a fresh instance on every lookup.
            factory { GetPayPalClientTokenUseCase(get<GraphQLClientWrapper>()) }
            factory { AddPayPalFundingSourceUseCase(get<GraphQLClientWrapper>()) }
            // The caller must pass Params when requesting the view model, or resolution fails.
            viewModel { params ->
                AddPayPalViewModel(
                    params = params.get<AddPayPalActivityContract.Params>(),
                    getPayPalClientToken = get<GetPayPalClientTokenUseCase>(),
                    addPayPalFundingSource = get<AddPayPalFundingSourceUseCase>(),
                    track = get<TrackCurveEventUseCase>(),
                )
            }
        }

    val navigation =
        module {
            single<String>(named(AddPayPalActivityContract.ACTIVITY_NAME)) {
                AddPayPalActivity::class.java.name
            }
        }
}
