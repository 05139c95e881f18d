/*
 * Koin wiring for the country picker, split into two modules that must both be loaded for the
 * screen to work. The first module builds a new raw-resource helper, use case and mapper on every
 * injection. It also gives the view model those dependencies. The second module holds one shared
 * string with the picker activity's class name, under a named qualifier.
 */
package com.zalvetec.modularonboarding.countrypicker.di

import com.zalvetec.modularonboarding.countrypicker.domain.GetCountriesUseCase
import com.zalvetec.modularonboarding.countrypicker.mapper.CountryItemMapper
import com.zalvetec.modularonboarding.countrypicker.ui.countrypicker.CountryPickerActivity
import com.zalvetec.modularonboarding.countrypicker.ui.countrypicker.CountryPickerViewModel
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract
import com.zalvetec.raw.RawHelper
import com.zalvetec.raw.RawHelperImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object CountryPickerModule {

    val module: Module = module {
        // RawHelperImpl takes androidContext(), so this definition only resolves when Koin was
        // started with an Android context.
        factory<RawHelper> { RawHelperImpl(androidContext()) }
        factory { GetCountriesUseCase(get()) }
        factory { CountryItemMapper() }
        // Each get() is resolved by type from the factories above, so a fresh use case, mapper and
        // helper chain is built for each view model.
        viewModel { CountryPickerViewModel(get(), get(), get()) }
    }

    val country_picker_navigation_module: Module = module {
        // Callers resolve the activity class name as a String by this qualifier, so they do not
        // need to reference the activity type itself.
        single (named(CountryPickerActivityContract.ACTIVITY_NAME)){
            CountryPickerActivity::class.java.name
        }
    }
}
