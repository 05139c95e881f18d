/*
 * Registers the card selector intro feature with Koin in three layers: data builds the Retrofit
 * web service and the repository, domain builds the use case on top of the repository, and
 * presentation builds the view model. Data and domain use factory, so each lookup creates a new
 * instance.
 */
package com.zalvetec.onboarding_v2.cardSelectorIntro.di

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.cardSelectorIntro.data.CardSelectorIntroRepositoryImpl
import com.zalvetec.onboarding_v2.cardSelectorIntro.data.CardSelectorIntroWebService
import com.zalvetec.onboarding_v2.cardSelectorIntro.domain.CardSelectorIntroRepository
import com.zalvetec.onboarding_v2.cardSelectorIntro.domain.usecase.CardSelectorIntroUseCase
import com.zalvetec.onboarding_v2.cardSelectorIntro.presentation.CardSelectorIntroViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit

val card_selector_intro_data_modules =
    module {
        // Resolves a Retrofit from the graph, so a loaded module has to define one.
        factory { get<Retrofit>().create(CardSelectorIntroWebService::class.java) }

        factory<CardSelectorIntroRepository> {
            CardSelectorIntroRepositoryImpl(
                get(),
                get(),
            )
        }
    }

val card_selector_intro_domain_modules =
    module {
        factory { CardSelectorIntroUseCase(get()) }
    }

val card_selector_intro_presentation_modules =
    module {
        // Step and journey are not in the graph, so callers pass them as parameters, in this
        // order.
        viewModel { (
            step: OnboardingStep.CardSelectorIntro,
            journey: Journey,
        ) ->
            CardSelectorIntroViewModel(get(), step, journey)
        }
    }

/**
 * Joins the three modules into one list to load together.
 */
val card_selector_intro_modules =
    card_selector_intro_data_modules +
        card_selector_intro_domain_modules +
        card_selector_intro_presentation_modules
