/*
 * Registers the card verification feature with Koin. One module exposes the activity's class name
 * under the navigation contract's qualifier. The other declares the use cases, the year-month
 * provider and both view models as factories, so every injection builds a fresh object whose
 * arguments are resolved by get().
 */
package com.zalvetec.card_verification.di

import com.zalvetec.card_verification.domain.usecase.GetValidCards
import com.zalvetec.card_verification.domain.usecase.SendCvv
import com.zalvetec.card_verification.ui.CardVerificationActivity
import com.zalvetec.card_verification.ui.cvv.CvvVerificationViewModel
import com.zalvetec.card_verification.ui.selectcard.SelectCardVerificationViewModel
import com.zalvetec.card_verification.utils.CurrentYearMonthProvider
import com.zalvetec.card_verification.utils.CurrentYearMonthProviderDefault
import com.zalvetec.navigation.fundingcard.CardRetokenisationActivityContract
import org.koin.core.qualifier.named
import org.koin.dsl.module

val cardRetokenisationNavigationModule =
    module {
        // Lookups must pass this same qualifier, because the binding is a plain String.
        single(named(CardRetokenisationActivityContract.ACTIVITY_NAME)) {
            CardVerificationActivity::class.java.name
        }
    }

val cardRetokenisationModule =
    module {
        factory {
            GetValidCards(
                repository = get(),
                currentYearMonthProvider = get(),
            )
        }

        factory { SendCvv(cardRepository = get()) }

        // The cast registers the binding under the interface type that GetValidCards requests.
        factory { CurrentYearMonthProviderDefault() as CurrentYearMonthProvider }

        factory { CvvVerificationViewModel(sendCvv = get(), tracker = get()) }

        factory { SelectCardVerificationViewModel(getValidCards = get(), tracker = get()) }
    }
