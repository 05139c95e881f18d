/*
 * Registers the confirm-address screen's Koin bindings. The view model is built with get() for
 * each dependency, which Koin resolves by type from any loaded module. The tracker and both use
 * cases it needs are declared here.
 */
package com.zalvetec.confirmaddress.di

import com.zalvetec.confirmaddress.ui.ConfirmAddressViewModel
import com.zalvetec.confirmaddress.usecase.ConfirmAddressTracker
import com.zalvetec.confirmaddress.usecase.GetUserAddressUseCase
import com.zalvetec.confirmaddress.usecase.ReissueBusinessCardUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val confirm_address_module = module {

  viewModel {
    ConfirmAddressViewModel(
        getUserAddressUseCase = get(),
        appConfiguration = get(),
        updateShippingAddressUseCase = get(),
        getCurrentUserUseCase = get(),
        reissueBusinessCardUseCase = get(),
        tracker = get(),
        localeProperties = get(),
    )
  }

  factory { ConfirmAddressTracker(trackCurveEvent = get(), track = get(), applicationPreferences = get()) }

  // A factory builds a new instance on each resolution, so no instance is shared between
  // injections.
  factory {
    GetUserAddressUseCase(
        graphQLClientWrapper = get(),
    )
  }

  factory {
    ReissueBusinessCardUseCase(
        graphql = get(),
    )
  }
}
