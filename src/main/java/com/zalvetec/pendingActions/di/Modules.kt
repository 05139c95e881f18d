/*
 * Registers the pending-actions graph with Koin as factories, so each lookup builds new instances:
 * the use case gets the repository, which gets the resolved GraphQL client and a fresh mapper.
 */
package com.zalvetec.pendingActions.di

import com.zalvetec.pendingActions.mapper.PendingActionsMapper
import com.zalvetec.pendingActions.repository.PendingActionsRepository
import com.zalvetec.pendingActions.repository.PendingActionsRepositoryImpl
import com.zalvetec.pendingActions.usecase.GetLatestThreeDSChallengeUseCase
import org.koin.dsl.module

val pending_actions_module = module {
    factory { GetLatestThreeDSChallengeUseCase(get()) }
    factory<PendingActionsRepository> { PendingActionsRepositoryImpl(get(), PendingActionsMapper()) }
}
