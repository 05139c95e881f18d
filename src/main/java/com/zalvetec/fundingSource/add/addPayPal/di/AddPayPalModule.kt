/*
 * Registers the PayPal view model with Koin so that screens can get it by injection.
 */
package com.zalvetec.fundingSource.add.addPayPal.di

import com.zalvetec.fundingSource.add.addPayPal.ui.AddPayPalViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AddPayPalModule {

    val module = module {
        viewModel {
            // get() fills the constructor argument from the Koin graph.
            AddPayPalViewModel(get())
        }
    }

}
