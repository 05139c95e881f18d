/*
 * Declares this feature's Koin definitions: one module exposing the activity's class name for
 * navigation, and one wiring use cases and view models whose constructor arguments are each
 * resolved by type through get().
 */
package com.zalvetec.killerFx.di

import com.zalvetec.cashback.api.usecase.GetCashbackProgramInfoUseCase
import com.zalvetec.domain.usecase.common.GetSupportedCurrenciesUseCase
import com.zalvetec.killerFx.cashback.CashbackViewModel
import com.zalvetec.killerFx.currencies.SupportedCurrenciesViewModel
import com.zalvetec.killerFx.currencies.usecase.GetSupportedCurrenciesUseCaseImpl
import com.zalvetec.killerFx.main.KillerFxMainViewModel
import com.zalvetec.killerFx.main.usecase.GetFxCashbackProgramInfoUseCaseImpl
import com.zalvetec.killerFx.main.usecase.GetSpendingLimitsUseCaseImpl
import com.zalvetec.killerFx.root.KillerFxActivity
import com.zalvetec.killerFx.root.KillerFxViewModel
import com.zalvetec.limits.usecase.GetSpendingLimitsUseCase
import com.zalvetec.navigation.killerFx.KillerFxActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

data object KillerFxModule {
    val navigationModule = module {
        // Registered as a plain String under a named qualifier, so lookups must pass the same
        // ACTIVITY_NAME qualifier to get this class name.
        single(named(KillerFxActivityContract.ACTIVITY_NAME)) {
            KillerFxActivity::class.java.name
        }
    }

    val module = module {
        // factory builds a new instance on every resolution, unlike single, so no use case
        // instance is shared between consumers.
        factory<GetCashbackProgramInfoUseCase> {
            GetFxCashbackProgramInfoUseCaseImpl(get())
        }
        viewModel { KillerFxViewModel(get(), get()) }
        viewModel { KillerFxMainViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { SupportedCurrenciesViewModel(get(), get()) }
        viewModel { CashbackViewModel(get()) }
        factory<GetSupportedCurrenciesUseCase> { GetSupportedCurrenciesUseCaseImpl(get()) }
        factory<GetSpendingLimitsUseCase> { GetSpendingLimitsUseCaseImpl(get(), get(), get()) }
    }
}
