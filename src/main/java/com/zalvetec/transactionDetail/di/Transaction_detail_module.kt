/*
 * Wires the transaction detail screens into Koin. Each of the four screen view models takes a
 * fragment Params object passed in when it is resolved, plus use cases that Koin builds from this
 * graph. Every other entry is a factory, so each lookup builds a new object and nothing is shared
 * between screens. Types that are looked up here but not defined here, such as the GraphQL client,
 * the application, the card, wallet and tracking use cases, must come from another loaded module,
 * or resolution fails at runtime.
 */
package com.zalvetec.transactionDetail.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.carddetails.api.usecase.GetBlockedCurveCardsUseCase
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.transactionDetail.decline.DeclineReasonViewModel
import com.zalvetec.transactionDetail.decline.usecase.CvcBlockedResolverUseCase
import com.zalvetec.transactionDetail.decline.usecase.DeclineReasonResolverUseCase
import com.zalvetec.transactionDetail.decline.usecase.InsufficientFundsResolverUseCase
import com.zalvetec.transactionDetail.decline.usecase.ProcessorDeclinedResolverUseCase
import com.zalvetec.transactionDetail.decline.usecase.RestrictedCardResolverUseCase
import com.zalvetec.transactionDetail.permission.CameraPermissionHandler
import com.zalvetec.transactionDetail.permission.CameraPermissionHandlerImpl
import com.zalvetec.transactionDetail.ui.category.TransactionCategoryFragment
import com.zalvetec.transactionDetail.ui.category.TransactionCategoryViewModel
import com.zalvetec.transactionDetail.ui.category.mapper.CategoryCreator
import com.zalvetec.transactionDetail.ui.information.TransactionInformationFragment
import com.zalvetec.transactionDetail.ui.information.TransactionInformationViewModel
import com.zalvetec.transactionDetail.ui.notes.TransactionNotesFragment
import com.zalvetec.transactionDetail.ui.notes.TransactionNotesViewModel
import com.zalvetec.transactionDetail.ui.receipt.TransactionReceiptFragment
import com.zalvetec.transactionDetail.ui.receipt.TransactionReceiptViewModel
import com.zalvetec.transactionDetail.usecase.businessExpense.UpdateBusinessExpenseUseCase
import com.zalvetec.transactionDetail.usecase.category.UpdateCategoryUseCase
import com.zalvetec.transactionDetail.usecase.details.GetTransactionDetailsUseCase
import com.zalvetec.transactionDetail.usecase.email.RequestTransactionInformationUseCase
import com.zalvetec.transactionDetail.usecase.notes.UpdateNotesUseCase
import com.zalvetec.transactionDetail.usecase.receipt.CreateFileUri
import com.zalvetec.transactionDetail.usecase.receipt.DeleteReceiptUseCase
import com.zalvetec.transactionDetail.usecase.receipt.GetReceiptUseCase
import com.zalvetec.transactionDetail.usecase.receipt.UpdateReceiptUseCase
import com.zalvetec.transactionDetail.util.UriHelper
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val transaction_detail = module {
    // The caller must supply a TransactionCategoryFragment.Params through parametersOf when it
    // asks for this view model; if that value is missing or has another type, Koin throws while
    // creating the view model.
    viewModel<TransactionCategoryViewModel> { params ->
        TransactionCategoryViewModel(
            params = params.get<TransactionCategoryFragment.Params>(),
            categoryCreator = get(),
            updateCategoryUseCase = get()
        )
    }

    viewModel<TransactionNotesViewModel> { params ->
        TransactionNotesViewModel(
            args = params.get<TransactionNotesFragment.Params>(),
            updateNotesUseCase = get()
        )
    }

    // This view model and the receipt view model both ask for UpdateReceiptUseCase, but because
    // that entry is a factory, each one gets its own instance.
    viewModel<TransactionInformationViewModel> { params ->
        TransactionInformationViewModel(
            args = params.get<TransactionInformationFragment.Params>(),
            getTransactionDetailsUseCase = get(),
            requestTransactionInformationUseCase = get(),
            updateBusinessExpenseUseCase = get(),
            updateReceiptUseCase = get()
        )
    }

    viewModel<TransactionReceiptViewModel> { params ->
        TransactionReceiptViewModel(
            params = params.get<TransactionReceiptFragment.Params>(),
            getReceiptUseCase = get(),
            updateReceiptUseCase = get(),
            deleteReceiptUseCase = get(),
            createFileUri = get(),
            uriHelper = get()
        )
    }

    // Each get() here resolves to the type of the constructor parameter it fills, so graphql gets
    // whichever client type UpdateNotesUseCase declares.
    factory<UpdateNotesUseCase> {
        UpdateNotesUseCase(
            graphql = get()
        )
    }

    factory<UpdateCategoryUseCase> {
        UpdateCategoryUseCase(
            graphql = get()
        )
    }

    factory<RequestTransactionInformationUseCase> {
        RequestTransactionInformationUseCase(
            graphql = get()
        )
    }

    // This use case and GetReceiptUseCase both depend on CreateFileUri, so they also depend
    // indirectly on the application instance that CreateFileUri needs.
    factory<GetTransactionDetailsUseCase> {
        GetTransactionDetailsUseCase(
            graphql = get(),
            createFileUri = get()
        )
    }

    factory<UpdateBusinessExpenseUseCase> {
        UpdateBusinessExpenseUseCase(
            graphql = get()
        )
    }

    factory<GetReceiptUseCase> {
        GetReceiptUseCase(
            graphql = get(),
            createFileUri = get()
        )
    }

    // The helper has no dependencies, so this factory just calls its constructor on each lookup.
    factory<CategoryCreator> { CategoryCreator() }

    // The application value must be bound in the Koin graph, or every definition that reaches
    // CreateFileUri fails to resolve.
    factory<CreateFileUri> {
        CreateFileUri(
            application = get()
        )
    }

    factory<UpdateReceiptUseCase> {
        UpdateReceiptUseCase(
            graphql = get()
        )
    }

    factory<DeleteReceiptUseCase> {
        DeleteReceiptUseCase(
            graphql = get()
        )
    }

    factory<UriHelper> { UriHelper() }

    // The binding uses the interface type, so callers that ask for CameraPermissionHandler get the
    // Impl class without naming it.
    factory<CameraPermissionHandler> { CameraPermissionHandlerImpl() }

    // The constructor arguments here are positional, so the explicit type arguments on get pick
    // the dependency. The type of each definition comes from what the lambda returns.
    factory {
        InsufficientFundsResolverUseCase(get<GraphQLClientWrapper>())
    }

    factory {
        CvcBlockedResolverUseCase(get<GetBlockedCurveCardsUseCase>())
    }

    // The restricted card and processor declined resolvers both look up
    // GetWalletFundingSourceUseCase, and each gets its own resolved instance.
    factory {
        RestrictedCardResolverUseCase(get<GetWalletFundingSourceUseCase>())
    }

    factory {
        ProcessorDeclinedResolverUseCase(get<GetWalletFundingSourceUseCase>())
    }

    // The four resolvers are passed by position, so this order must match the order of the
    // DeclineReasonResolverUseCase constructor parameters.
    factory {
        DeclineReasonResolverUseCase(
            get<InsufficientFundsResolverUseCase>(),
            get<CvcBlockedResolverUseCase>(),
            get<RestrictedCardResolverUseCase>(),
            get<ProcessorDeclinedResolverUseCase>()
        )
    }

    // This view model is declared with factory rather than viewModel and takes no parameters, so
    // each lookup builds a new instance from the composite resolver and the tracking use case.
    factory {
        DeclineReasonViewModel(get<DeclineReasonResolverUseCase>(), get<TrackCurveEventUseCase>())
    }
}
