/*
 * Registers AddCardViewModel with Koin, building it from a dependency resolved by the container.
 */
package com.zalvetec.fundingSource.add.addCard.di

import com.zalvetec.fundingSource.add.addCard.ui.AddCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AddCardModule {

    val module = module {
        viewModel { AddCardViewModel(get()) }
    }
}
