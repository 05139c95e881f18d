/*
 * Koin modules for the commercial card feature. The first registers its view models, use cases and
 * consent mapper. The second binds the consent activity's class name as a string under a
 * qualifier.
 */
package com.zalvetec.commercial.di

import com.zalvetec.commercial.mapper.CommercialCardConsentMapper
import com.zalvetec.commercial.ui.CommercialCardConsentActivity
import com.zalvetec.commercial.ui.business.BusinessScreenViewModel
import com.zalvetec.commercial.ui.consent.CommercialCardConsentViewModel
import com.zalvetec.commercial.ui.employmenttypes.EmploymentTypeViewModel
import com.zalvetec.commercial.usecase.consent.GetConsentInformationUseCase
import com.zalvetec.commercial.usecase.preferences.CommercialCardPreferencesUseCase
import com.zalvetec.navigation.commercialCard.CommercialCardContract

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val commercial_card_module = module {
    viewModel { EmploymentTypeViewModel(get()) }
    viewModel { BusinessScreenViewModel(get()) }
    // The four constructor arguments are resolved by type from the Koin graph.
    viewModel { CommercialCardConsentViewModel(get(), get(), get(), get()) }
    // Factory scope gives a new instance on each resolution.
    factory { GetConsentInformationUseCase(get(), get()) }
    factory { CommercialCardPreferencesUseCase(get()) }
    factory { CommercialCardConsentMapper() }
}

val commercial_card_navigation_module = module {
    // Only the class name string is bound, so callers can look it up through the ACTIVITY_NAME
    // qualifier without referencing the activity class.
    single(named(CommercialCardContract.ACTIVITY_NAME)) { CommercialCardConsentActivity::class.java.name }
}
