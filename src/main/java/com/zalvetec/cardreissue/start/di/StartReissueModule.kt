/*
 * Koin bindings for the reissue start screen: a use-case factory and a view model.
 */
package com.zalvetec.cardreissue.start.di

import com.zalvetec.cardreissue.start.ui.StartViewModel
import com.zalvetec.cardreissue.start.usecase.GetStartInformationUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object StartReissueModule {
    val module = module {
        // A factory binding builds a new use case on every injection.
        factory { GetStartInformationUseCase(graphql = get()) }

        viewModel {
            // The argument is resolved from whatever type the container binds for it.
            StartViewModel(getIdentityVerification = get())
        }
    }
}
