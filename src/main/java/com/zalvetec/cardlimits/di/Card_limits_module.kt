/*
 * Declares Koin modules for card limits: one binds the activity's class name as a String under the
 * contract's name qualifier, the other builds the view model and a new use case and mapper per
 * request.
 */
package com.zalvetec.cardlimits.di

import com.zalvetec.cardlimits.ui.CardLimitsActivity
import com.zalvetec.cardlimits.ui.CardLimitsViewModel
import com.zalvetec.cardlimits.usecase.GetCardLimitsMapper
import com.zalvetec.cardlimits.usecase.GetCardLimitsUseCase
import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.navigation.curvecard.cardlimits.CardLimitsActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

@JvmField
val card_limits_navigation_module = module {
    single<String>(named(CardLimitsActivityContract.ACTIVITY_NAME)) { CardLimitsActivity::class.java.name }
}

val card_limits_module = module {
    viewModel {
        // The middle argument is read from CurveConfiguration, not resolved from Koin.
        CardLimitsViewModel(get(), CurveConfiguration.config.get(), get())
    }
    factory {
        GetCardLimitsUseCase(get(), get())
    }
    factory {
        GetCardLimitsMapper()
    }
}
