/*
 * Wires the card PIN/CVC unblock feature into Koin: two unblock use cases built on the GraphQL
 * client, two view models that use those use cases or the tracker, and activity class names keyed
 * by contract qualifiers. GraphQLClientWrapper, TrackCurveEventUseCase and SavedStateHandle are
 * not defined here and must be resolvable wherever these factories run.
 */
package com.zalvetec.unblockPinCvc.di

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockErrorActivityContract
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockPinCvcActivityContract
import com.zalvetec.unblockPinCvc.error.ui.UnblockErrorActivity
import com.zalvetec.unblockPinCvc.error.ui.UnblockErrorViewModel
import com.zalvetec.unblockPinCvc.unblock.ui.UnblockPinCvcActivity
import com.zalvetec.unblockPinCvc.unblock.ui.UnblockPinCvcViewModel
import com.zalvetec.unblockPinCvc.unblock.usecase.CurveCardUnblockCvcUseCase
import com.zalvetec.unblockPinCvc.unblock.usecase.CurveCardUnblockPinUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

public object UnblockPinCvcModule {
    public val module: Module = module {
        factory {
            CurveCardUnblockCvcUseCase(
                graphql = get<GraphQLClientWrapper>(),
            )
        }
        factory {
            CurveCardUnblockPinUseCase(
                graphql = get<GraphQLClientWrapper>()
            )
        }
        // Declared with factory rather than viewModel, so each resolution builds a new instance,
        // and a SavedStateHandle must be available at that point.
        factory {
            UnblockPinCvcViewModel(
                unblockPinUseCase = get<CurveCardUnblockPinUseCase>(),
                unblockCvcUseCase = get<CurveCardUnblockCvcUseCase>(),
                handle = get<SavedStateHandle>(),
            )
        }
        factory {
            UnblockErrorViewModel(
                trackUseCase = get<TrackCurveEventUseCase>()
            )
        }
    }

    public val navigation: Module = module {
        // Each qualified String single holds one activity's fully qualified class name.
        single<String>(named(UnblockPinCvcActivityContract.ACTIVITY_NAME)) {
            UnblockPinCvcActivity::class.java.name
        }
        single<String>(named(UnblockErrorActivityContract.ACTIVITY_NAME)) {
            UnblockErrorActivity::class.java.name
        }
    }
}
