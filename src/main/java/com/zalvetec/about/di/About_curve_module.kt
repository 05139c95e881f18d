/*
 * Two Koin modules: one builds the About view model and a new use case per injection, the other
 * maps the contract's activity name to the activity class name.
 */
package com.zalvetec.about.di

import com.zalvetec.about.ui.AboutCurveActivity
import com.zalvetec.about.ui.AboutCurveViewModel
import com.zalvetec.about.usecase.GetAboutCurveInformationUseCase
import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.navigation.about.AboutCurveActivityContract

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

public val about_curve_module: Module = module {
    viewModel {
        // The first argument comes from CurveConfiguration, not the Koin container; Koin resolves
        // the other two by type.
        AboutCurveViewModel(
            CurveConfiguration.config.get(),
            get(),
            get(),
        )
    }
    factory { GetAboutCurveInformationUseCase(graphql = get()) }
}

@JvmField
public val about_curve_navigation_module: Module = module {

    single(qualifier = qualifier(AboutCurveActivityContract.ACTIVITY_NAME)) { AboutCurveActivity::class.java.name }
}
