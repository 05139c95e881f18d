/*
 * Registers three Koin factories, so each injection builds a fresh instance; the country name
 * provider and the localised currency formatter both receive the LocaleProperties resolved from
 * the graph.
 */
package com.zalvetec.common.ui.di

import com.zalvetec.common.ui.formater.LocalisedCurrency
import com.zalvetec.common.ui.provider.CountryFlagProvider
import com.zalvetec.common.ui.provider.CountryNameProvider
import com.zalvetec.core.sharedpreferences.LocaleProperties
import org.koin.dsl.module

object CommonUiModule {

    val module = module {
        factory { CountryNameProvider(get<LocaleProperties>()) }
        factory { CountryFlagProvider() }
        factory { LocalisedCurrency(get<LocaleProperties>()) }
    }
}
