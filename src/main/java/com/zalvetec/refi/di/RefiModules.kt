/*
 * Registers the Koin bindings for the refi flow. The navigation module maps a String, qualified by
 * RefiActivityContract.ACTIVITY_NAME, to the activity's fully qualified class name, so code
 * holding only the contract can look up which class to start. The main module wires four view
 * models to their use cases, and all three use cases are built on a GraphQLClientWrapper taken
 * from elsewhere in the graph. Use cases are declared with factory, so each resolution builds a
 * new instance.
 */
package com.zalvetec.refi.di

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.navigation.transaction.refi.RefiActivityContract
import com.zalvetec.refi.RefiActivity
import com.zalvetec.refi.amount.RefiAmountViewModel
import com.zalvetec.refi.intro.RefiIntroViewModel
import com.zalvetec.refi.review.RefiReviewViewModel
import com.zalvetec.refi.targetcard.RefiTargetCardViewModel
import com.zalvetec.refi.usecase.CreateRefiTransferUseCase
import com.zalvetec.refi.usecase.GetRefiEligibleTransactionsUseCase
import com.zalvetec.refi.usecase.GetRefiScreensUseCase
import com.zalvetec.refi.usecase.GetRefiScreensUseCaseImpl
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object RefiModules {

    val navigationModule: Module = module {
        // A lookup must ask for a String with this exact qualifier; an unqualified String lookup
        // will not match this binding.
        single<String>(named(RefiActivityContract.ACTIVITY_NAME)) {
            RefiActivity::class.java.name
        }
    }

    val module: Module = module {
        viewModel {
            // The eligible-transactions use case is resolved before the screens use case
            val getRefiEligibleTransactionsUseCase = get<GetRefiEligibleTransactionsUseCase>()
            // GetRefiScreensUseCase resolves to GetRefiScreensUseCaseImpl through the interface
            // binding declared below.
            RefiAmountViewModel(get<GetRefiScreensUseCase>(), getRefiEligibleTransactionsUseCase)
        }
        viewModel {
            RefiTargetCardViewModel(get<GetWalletFundingSourcesUseCase>(), get<GetRefiScreensUseCase>())
        }
        viewModel {
            RefiReviewViewModel(get<CreateRefiTransferUseCase>())
        }
        viewModel {
            RefiIntroViewModel(get<GetRefiScreensUseCase>())
        }
        // GraphQLClientWrapper, DateTimeFormatter and DateTimeParser are not declared in this
        // module, so they must be registered elsewhere or creating RefiAmountViewModel fails.
        factory {
            GetRefiEligibleTransactionsUseCase(
                get<GraphQLClientWrapper>(),
                get<DateTimeFormatter>(),
                get<DateTimeParser>(),
            )
        }
        factory {
            CreateRefiTransferUseCase(get<GraphQLClientWrapper>())
        }
        // Bound under the interface type, so callers must request GetRefiScreensUseCase; a request
        // for GetRefiScreensUseCaseImpl does not match this binding.
        factory<GetRefiScreensUseCase> {
            GetRefiScreensUseCaseImpl(get<GraphQLClientWrapper>())
        }
    }
}
