/*
 * Registers the account-created screen with Koin, so the view model gets its tracker from the
 * binding declared below.
 */
package com.zalvetec.onboarding_v2.accountcreated.di

import com.zalvetec.onboarding_v2.accountcreated.presentation.AccountCreatedTracker
import com.zalvetec.onboarding_v2.accountcreated.presentation.AccountCreatedTrackerSnowplow
import com.zalvetec.onboarding_v2.accountcreated.presentation.AccountCreatedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val account_created_presentation_module = module {
    viewModel { AccountCreatedViewModel(get()) }
    // factory makes a new instance on every lookup, and get() needs a TrackerController definition
    // in the Koin graph.
    factory<AccountCreatedTracker> { AccountCreatedTrackerSnowplow(get()) }
}
