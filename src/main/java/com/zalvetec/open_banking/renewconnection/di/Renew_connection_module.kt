/*
 * Declares the Koin bindings for renewing an AISP connection: one private module per screen, plus
 * a base module for the container. The + operators join the base module and the three screen
 * modules into the single List<Module> exposed as renew_connection_module, so loading that list
 * registers all of them. Dependencies resolved with get() but not bound here, such as the GraphQL
 * client wrapper and the tracking use case, must come from other modules loaded alongside it.
 */
package com.zalvetec.open_banking.renewconnection.di

import com.zalvetec.navigation.open_banking.RenewAispConnectionContract
import com.zalvetec.open_banking.renewconnection.consent.ui.RenewAispConnectionConsentViewModel
import com.zalvetec.open_banking.renewconnection.details.ui.RenewAispConnectionConsentDetailsViewModel
import com.zalvetec.open_banking.renewconnection.details.usecase.RenewAispConnectionUseCase
import com.zalvetec.open_banking.renewconnection.main.ui.RenewAispConnectionActivity
import com.zalvetec.open_banking.renewconnection.main.ui.RenewAispConnectionContainerViewModel
import com.zalvetec.open_banking.renewconnection.main.usecase.CreateAispTokenUseCase
import com.zalvetec.open_banking.renewconnection.main.usecase.ValidateAispRenewConnectionUriUseCase
import com.zalvetec.open_banking.renewconnection.success.ui.RenewAispConnectionSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val renew_aisp_connection_consent_module =
    module {
        viewModel {
            RenewAispConnectionConsentViewModel(
                trackCurveEventUseCase = get(),
            )
        }
    }

private val renew_aisp_connection_consent_details_module =
    module {
        // factory builds a new use case on every injection, so the details view model receives its
        // own instance each time it is created.
        factory {
            RenewAispConnectionUseCase(graphQLClientWrapper = get())
        }
        viewModel {
            RenewAispConnectionConsentDetailsViewModel(
                getAispConnectionsUseCase = get(),
                renewAispConnectionUseCase = get(),
                trackCurveEventUseCase = get(),
            )
        }
    }

private val renew_aisp_connection_success_module =
    module {
        viewModel {
            RenewAispConnectionSuccessViewModel()
        }
    }

val renew_connection_module: List<Module> = module {

    factory { CreateAispTokenUseCase(graphQLClientWrapper = get()) }
    factory { ValidateAispRenewConnectionUriUseCase() }

    // The activity's class name is bound as a String under this qualifier, so it can be resolved
    // through the contract's name without importing the activity class.
    single(qualifier = named(RenewAispConnectionContract.ACTIVITY_NAME)) {
        RenewAispConnectionActivity::class.java.name
    }

    // savedStateHandle = get() relies on Koin's view model support to supply the handle of the
    // owner that requests this view model.
    viewModel {
        RenewAispConnectionContainerViewModel(
            createAispTokenUseCase = get(), validateAispRenewConnectionUriUseCase = get(),
            savedStateHandle = get()
        )
    }
} + renew_aisp_connection_consent_module +
    renew_aisp_connection_consent_details_module +
    renew_aisp_connection_success_module
