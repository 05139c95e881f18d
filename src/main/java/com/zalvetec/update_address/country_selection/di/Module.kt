/*
 * Koin bindings for country selection: a view model built with a caller-supplied ISO2 code, plus a
 * use case, repository and a Retrofit-created data source.
 */
package com.zalvetec.update_address.country_selection.di

import com.zalvetec.update_address.country_selection.data.repository.CountryDataSource
import com.zalvetec.update_address.country_selection.data.repository.CountryRepository
import com.zalvetec.update_address.country_selection.data.repository.CountryRepositoryImpl
import com.zalvetec.update_address.country_selection.ui.CountrySelectionViewModel
import com.zalvetec.update_address.country_selection.use_case.GetSupportedCountries
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val updates_address_country_module = module {
    // The nullable iso2Code must be supplied as a parameter when the view model is requested.
    viewModel { (iso2Code: String?) ->
        CountrySelectionViewModel(get(), iso2Code)
    }
    factory { GetSupportedCountries(get()) }
    factory<CountryRepository> { CountryRepositoryImpl(get()) }
    // Needs a Retrofit instance registered elsewhere in the Koin graph.
    factory { get<Retrofit>().create(CountryDataSource::class.java) }
}
