/*
 * Registers the manage-connection screen's dependencies with Koin so that the account details view
 * model can be built.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.di

import com.zalvetec.open_banking.LastTimeFetchedHelper
import com.zalvetec.open_banking.LastTimeFetchedHelperImpl
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.AispAccountDetailsViewModel
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountConnectionUIModelMapper
import com.zalvetec.open_banking.manage_accounts.manage_connection.usecase.RevokeAispConnectionUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val manage_connection_module = module {
    // This helper is a single shared instance, while the factory entries below are created anew on
    // each request.
    single<LastTimeFetchedHelper> { LastTimeFetchedHelperImpl() }
    factory { AccountConnectionUIModelMapper() }
    factory { RevokeAispConnectionUseCase(get()) }
    // Koin resolves the three constructor arguments by type from the registered definitions.
    viewModel { AispAccountDetailsViewModel(get(), get(), get()) }
}
