/*
 * Registers the intro view model with Koin. It also publishes the activity's class name as a
 * String under the contract's ACTIVITY_NAME qualifier, so the screen can be resolved by name.
 */
package com.zalvetec.cardselectorintro.di

import com.zalvetec.cardselectorintro.ui.CardSelectorIntroActivity
import com.zalvetec.cardselectorintro.ui.CardSelectorIntroViewModel
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorIntroActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val card_selector_intro_module = module {
    // Both constructor arguments are resolved from Koin bindings by type.
    viewModel { CardSelectorIntroViewModel(get(), get()) }
}

val card_selector_intro_navigation_module = module {
    single<String>(
        qualifier = named(CardSelectorIntroActivityContract.ACTIVITY_NAME)
    ) {
        CardSelectorIntroActivity::class.java.name
    }
}
