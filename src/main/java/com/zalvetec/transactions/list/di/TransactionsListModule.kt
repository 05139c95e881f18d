/*
 * Declares the Koin wiring for the transactions list screen: a factory for the row mapper and the
 * view model that uses it. The view model gets its mapper from this module, while the use cases,
 * preferences, formatter and clock must be bound in other loaded modules.
 */
package com.zalvetec.transactions.list.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.domain.entity.common.Clock
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.transactions.api.usecase.GetRecentFundingSourceTransactionsUseCase
import com.zalvetec.transactions.list.ui.TransactionListItemMapper
import com.zalvetec.transactions.list.ui.TransactionsListViewModel
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object TransactionsListModule {
    val module = module {
        // A new mapper is built on each request, from the same DateTimeFormatter binding that the
        // view model receives.
        factory { TransactionListItemMapper(get<DateTimeFormatter>()) }
        viewModel {
            // Arguments are positional, so their order must match the view model constructor; a
            // missing binding fails only when the view model is first created.
            TransactionsListViewModel(
                get<GetRecentFundingSourceTransactionsUseCase>(),
                get<GetFlexStateUseCase>(),
                get<GetWalletFundingSourceUseCase>(),
                get<ApplicationPreferences>(),
                get<DateTimeFormatter>(),
                get<TransactionListItemMapper>(),
                get<Clock>(),
                get<TrackCurveEventUseCase>(),
            )
        }
    }
}
