/*
 * Registers the Koin bindings for the foreign card consent feature. A fresh mapper and use case
 * are built on each request, and the use case is passed to the view model. A separate navigation
 * module publishes this activity's class name as a named string.
 */
package com.zalvetec.foreign_card_consent.di

import com.zalvetec.foreign_card_consent.mapper.ForeignCardConsentMapper
import com.zalvetec.foreign_card_consent.ui.ForeignCardConsentActivity
import com.zalvetec.foreign_card_consent.ui.ForeignCardConsentViewModel
import com.zalvetec.foreign_card_consent.usecase.ForeignCardConsentUseCase
import com.zalvetec.navigation.foreignCardConsent.ForeignCardConsentContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

object ForeignCardConsentModule {
    val module = module {
        factory { ForeignCardConsentMapper() }
        factory {
            // get() resolves both arguments from the Koin graph, so any loaded module must supply
            // the clientWrapper type.
            ForeignCardConsentUseCase(
                clientWrapper = get(),
                mapper = get()
            )
        }
        viewModel { ForeignCardConsentViewModel(get()) }
    }

    val navigation = module {
        // Lookups keyed by this qualifier get the activity class name without referencing the
        // activity class directly.
        single(named(ForeignCardConsentContract.ACTIVITY_NAME)) {
            ForeignCardConsentActivity::class.java.name
        }
    }
}
