/*
 * Koin definitions for the card-activation screens: view models receive their use cases and
 * preferences through get(), and named singles bind each activity contract's ACTIVITY_NAME
 * qualifier to that activity's class-name string. The + operator joins modules into lists, so
 * loading activate_card_module or activate_card_navigation_module also loads the matching
 * enter-digits module.
 */
package com.zalvetec.activatecard.di

import com.zalvetec.activatecard.enterlastdigits.ActivateCurveCardPinInfoViewModel
import com.zalvetec.activatecard.enterlastdigits.ActivateCurveEnterDigitsActivity
import com.zalvetec.activatecard.enterlastdigits.ActivateCurveEnterDigitsViewModel
import com.zalvetec.activatecard.presentation.ActivateCardActivity
import com.zalvetec.activatecard.presentation.ActivateCardViewModel
import com.zalvetec.activatecard.usecase.ActivateCurveCard
import com.zalvetec.navigation.curvecard.activatecard.ActivateCardActivityContract
import com.zalvetec.navigation.curvecard.activatecard.ActivateCurveEnterDigitsActivityContract

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val activate_curve_enter_digits_module = module {
    viewModel {
        ActivateCurveEnterDigitsViewModel(
            activateCurveCardUseCase = get()
        )
    }
    viewModel {
        ActivateCurveCardPinInfoViewModel(
            applicationPreferences = get(),
            getUserMarketUseCase = get()
        )
    }
}

val activate_curve_enter_digits_navigation_module = module {
    // Code that holds only the contract can resolve this activity's class name through the
    // qualifier.
    single(named(ActivateCurveEnterDigitsActivityContract.ACTIVITY_NAME)) {
        ActivateCurveEnterDigitsActivity::class.java.name
    }
}

val activate_card_module = module {
    // factory builds a new ActivateCurveCard on every injection rather than sharing one instance.
    factory {
        ActivateCurveCard(cardRepository = get())
    }
    viewModel { ActivateCardViewModel(activateCurveCardUseCase = get(), getSubscriptionDetail = get()) }
} + activate_curve_enter_digits_module

val activate_card_navigation_module = module {
    single(named(ActivateCardActivityContract.ACTIVITY_NAME)) {
        ActivateCardActivity::class.java.name
    }
} + activate_curve_enter_digits_navigation_module
