/*
 * Declares a Koin module that creates CardLinkingViewModel on request and resolves its three
 * dependencies from the container.
 */
package com.zalvetec.open_banking.balances.card_linking_prompt.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.data.openBanking.usecases.GetEligibleCardDetails
import com.zalvetec.open_banking.balances.card_linking_prompt.ui.CardLinkingViewModel
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountConnectionUIModelMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val card_linking_module = module {
    viewModel {
        // Arguments are passed by position, so their order must match the constructor's parameter
        // order.
        CardLinkingViewModel(
            get<GetEligibleCardDetails>(),
            get<AccountConnectionUIModelMapper>(),
            get<TrackCurveEventUseCase>()
        )
    }
}
