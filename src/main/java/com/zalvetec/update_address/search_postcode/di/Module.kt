/*
 * Registers with Koin the view model for postcode address search and the chain it depends on. The
 * chain runs through the use cases, the repository and the REST data source to a Retrofit web
 * service. Each get resolves the next link down, ending at a Retrofit instance that must already
 * be registered with Koin. Apart from the view model, each definition is a factory, so a new
 * instance is built on every request.
 */
package com.zalvetec.update_address.search_postcode.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.user_data_home_address.AddressRepository
import com.zalvetec.onboarding_data.user_data_home_address.AddressRestDataSource
import com.zalvetec.onboarding_data.user_data_home_address.AddressWebService
import com.zalvetec.update_address.search_postcode.ui.SearchPostcodeAddressViewModel
import com.zalvetec.update_address.search_postcode.use_case.get_address_by_id.GetAddressById
import com.zalvetec.update_address.search_postcode.use_case.get_address_by_postcode.SearchByPostcode
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val updates_address_search_postcode_module = module {

    // origin is a Koin parameter and must be passed with parametersOf when the view model is
    // requested.
    viewModel { (origin: String?) ->
        SearchPostcodeAddressViewModel(
            searchByPostcode = get<SearchByPostcode>(),
            getAddressById = get<GetAddressById>(),
            track = get<TrackCurveEventUseCase>(),
            origin = origin,
        )
    }

    factory { SearchByPostcode(repository = get<AddressRepository>()) }

    factory { GetAddressById(repository = get<AddressRepository>()) }

    // The repository's addressWebService parameter receives the REST data source, not the Retrofit
    // interface itself.
    factory { AddressRepository(addressWebService = get<AddressRestDataSource>()) }

    factory {
        AddressRestDataSource(
            rest = get<AddressWebService>(),
            onboardingStateJsonMapper = get<OnboardingStateJsonMapper>()
        )
    }

    // Retrofit generates the AddressWebService implementation from its annotated interface.
    factory { get<Retrofit>().create(AddressWebService::class.java) }
}
