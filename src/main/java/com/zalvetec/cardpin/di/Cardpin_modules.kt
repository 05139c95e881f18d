package com.zalvetec.cardpin.di

import com.zalvetec.cardpin.CardPinActivity
import com.zalvetec.cardpin.auth.CardPinAuthViewModel
import com.zalvetec.cardpin.show.CardPinShowViewModel
import com.zalvetec.navigation.curvecard.showcardpin.CardPinActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

@JvmField
val card_pin_navigation_module = module {
    single<String>(named(CardPinActivityContract.ACTIVITY_NAME)) { CardPinActivity::class.java.name }
}

val card_pin_module = module {
    viewModel { CardPinAuthViewModel(get(), get()) }
    viewModel { CardPinShowViewModel(get()) }
}
