/*
 * Koin module for card linking: the mapper and three use cases are factories, and the view model
 * receives the last three plus trackCurveEventUseCase, each resolved by parameter type.
 */
package com.zalvetec.open_banking.linkcard.di

import com.zalvetec.open_banking.linkcard.ui.AispLinkCardViewModel
import com.zalvetec.open_banking.linkcard.usecase.AispLinkEligibleCardsMapper
import com.zalvetec.open_banking.linkcard.usecase.GetAispLinkEligibleCardsUseCase
import com.zalvetec.open_banking.linkcard.usecase.LinkAispFundingCardToAccountUseCase
import com.zalvetec.open_banking.linkcard.usecase.UnlinkAispFundingCardToAccountUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * graphql and trackCurveEventUseCase are not declared here; another loaded Koin module must supply
 * them, or resolution fails at injection.
 */
val aisp_link_card_module = module {
  // factory builds a new mapper on every resolution, so no instance is shared between use cases.
  factory { AispLinkEligibleCardsMapper() }
  // mapper = get() resolves to the mapper factory declared just above.
  factory { GetAispLinkEligibleCardsUseCase(graphql = get(), mapper = get()) }
  factory { LinkAispFundingCardToAccountUseCase(graphql = get()) }
  factory { UnlinkAispFundingCardToAccountUseCase(graphql = get()) }
  // viewModel ties the instance to the Android ViewModel lifecycle, so it survives configuration
  // changes.
  viewModel {
    AispLinkCardViewModel(
      trackCurveEventUseCase = get(),
      getAispLinkEligibleCardsUseCase = get(),
      linkAispFundingCardToAccountUseCase = get(),
      unlinkAispFundingCardToAccountUseCase = get(),
    )
  }
}
