/*
 * Registers with Koin the manual-address view model and the use cases, validator, error generator
 * and mapper it needs. The view model gets origin when it is requested. Everything else comes from
 * the graph, so UserRepository, TrackCurveEventUseCase and Context must be registered in the graph
 * or resolution fails.
 */
package com.zalvetec.update_address.manual_address.di

import android.content.Context
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.update_address.manual_address.ui.UpdateDataManualAddressViewModel
import com.zalvetec.update_address.manual_address.use_case.billing_address.GetBillingAddress
import com.zalvetec.update_address.manual_address.use_case.billing_address.UpdateAddressMapper
import com.zalvetec.update_address.manual_address.use_case.billing_address.UpdateBillingAddress
import com.zalvetec.update_address.manual_address.validator.AddressValidator
import com.zalvetec.update_address.manual_address.validator.FieldErrorGenerator
import com.zalvetec.user_profile_data.repository.UserRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val updates_address_manual_module = module {

    // origin is not in the graph, so callers must pass it with parametersOf when requesting this
    // view model.
    viewModel { (origin: String?) ->
        UpdateDataManualAddressViewModel(
            getBillingAddress = get<GetBillingAddress>(),
            updateBillingAddress = get<UpdateBillingAddress>(),
            validator = get<AddressValidator>(),
            fieldErrorGenerator = get<FieldErrorGenerator>(),
            track = get<TrackCurveEventUseCase>(),
            origin = origin
        )
    }

    // factory creates a new instance on each injection, so these objects are not shared between
    // view models.
    factory<GetBillingAddress> {
        GetBillingAddress(get<UserRepository>())
    }

    factory<AddressValidator> { AddressValidator() }

    factory<UpdateBillingAddress> {
        // The mapper is resolved as a new factory instance for each UpdateBillingAddress.
        UpdateBillingAddress(get<UserRepository>(), get<UpdateAddressMapper>())
    }

    // Resolution needs a Context bound in the graph, such as one set with androidContext at
    // startup.
    factory<FieldErrorGenerator> { FieldErrorGenerator(get<Context>()) }

    factory<UpdateAddressMapper> { UpdateAddressMapper() }

}
