/*
 * Registers a Koin module whose viewModel factory builds a LinkAccountViewModel with no
 * constructor arguments.
 */
package com.zalvetec.modularonboarding.aisp.linkaccount.di

import com.zalvetec.modularonboarding.aisp.linkaccount.business.LinkAccountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val open_banking_link_account_module = module {
    viewModel {
        LinkAccountViewModel()
    }
}
