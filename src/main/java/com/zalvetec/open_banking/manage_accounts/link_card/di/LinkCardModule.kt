/*
 * Registers the Koin factory for LinkCardViewModel. The factory resolves four collaborators from
 * the graph: a use case that fetches eligible card details, use cases that link and unlink a card
 * to a funding source, and an analytics event tracker.
 */
package com.zalvetec.open_banking.manage_accounts.link_card.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.data.openBanking.usecases.GetEligibleCardDetails
import com.zalvetec.data.openBanking.usecases.LinkCardToFundingSourceUseCase
import com.zalvetec.data.openBanking.usecases.UnlinkCardToFundingSourceUseCase
import com.zalvetec.open_banking.manage_accounts.link_card.ui.LinkCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val link_card_module = module {
    // viewModel scopes the instance to its ViewModelStore owner. Each get throws when the view
    // model is created if no loaded module defines that type.
    viewModel {
        LinkCardViewModel(
            getEligibleCardsDetails = get<GetEligibleCardDetails>(),
            linkAccountToFundingSourceUseCase = get<LinkCardToFundingSourceUseCase>(),
            unlinkCardToFundingSourceUseCase = get<UnlinkCardToFundingSourceUseCase>(),
            trackCurveEvent = get<TrackCurveEventUseCase>()
        )
    }
}
