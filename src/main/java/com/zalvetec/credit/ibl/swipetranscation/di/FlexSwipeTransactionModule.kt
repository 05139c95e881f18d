/*
 * Registers with Koin how to build the swipe-transaction use case from the GraphQL client and
 * flex-state use case, and the view model that receives that use case.
 */
package com.zalvetec.credit.ibl.swipetranscation.di

import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.credit.ibl.swipetranscation.ui.FlexSwipeTransactionViewModel
import com.zalvetec.credit.ibl.swipetranscation.usecase.GetSwipeableCreditActionUseCase
import com.zalvetec.data.graphql.GraphQLClientWrapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val flex_swipe_transaction_module = module {
    // A factory builds a fresh instance each time one is requested.
    factory {
        GetSwipeableCreditActionUseCase(
            get<GraphQLClientWrapper>(),
            get<GetFlexStateUseCase>()
        )
    }
    viewModel { FlexSwipeTransactionViewModel(get<GetSwipeableCreditActionUseCase>()) }
}
