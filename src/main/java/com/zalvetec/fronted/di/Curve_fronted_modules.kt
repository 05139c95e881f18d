/*
 * Koin bindings for the fronted feature: the details ViewModel is scoped to its ViewModel owner,
 * while the use cases and mapper are factories that build a new instance on every request.
 */
package com.zalvetec.fronted.di

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.fronted.ui.details.CurveFrontedDetailsViewModel
import com.zalvetec.fronted.usecase.GetFrontedDetailsUseCase
import com.zalvetec.fronted.usecase.GetFrontedMapper
import com.zalvetec.fronted.usecase.SetFrontedPreferenceUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val curve_fronted_module = module {
    viewModel { CurveFrontedDetailsViewModel(get(), get()) }
    factory { SetFrontedPreferenceUseCase(get()) }
    // Each get() is resolved by parameter type when this factory runs, so a missing binding fails
    // only at first use.
    factory { GetFrontedDetailsUseCase(get(), get()) }
    factory { GetFrontedMapper() }
}
