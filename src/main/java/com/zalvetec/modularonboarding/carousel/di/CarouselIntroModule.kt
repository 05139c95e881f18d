/*
 * Registers the carousel intro feature's use cases and view models with Koin. Both use cases are
 * factories, so each injection gets a new instance. Constructor arguments are resolved by type
 * through get() from any loaded module.
 */
package com.zalvetec.modularonboarding.carousel.di

import com.zalvetec.modularonboarding.carousel.api.usecase.GetCountryUseCase
import com.zalvetec.modularonboarding.carousel.domain.GetCarouselPageDataUseCase
import com.zalvetec.modularonboarding.carousel.ui.carouselIntro.CarouselIntroViewModel
import com.zalvetec.modularonboarding.carousel.ui.intro.IntroViewModel
import com.zalvetec.modularonboarding.carousel.ui.unsupported.IntroUnsupportedCountryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object CarouselIntroModule {
    val module: Module = module {
        factory {
            GetCarouselPageDataUseCase()
        }
        factory {
            // This module does not define RawHelper or LocaleProperties, so another loaded module
            // must provide them.
            GetCountryUseCase(get(), get())
        }
        viewModel { CarouselIntroViewModel(get(), get(), get()) }
        viewModel { IntroViewModel(get(), get(), get()) }
        viewModel {
            IntroUnsupportedCountryViewModel(
                get(),
                get(),
            )
        }
    }
}
