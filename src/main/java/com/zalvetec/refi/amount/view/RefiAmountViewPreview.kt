/*
 * Renders RefiAmountScreen in the Compose preview for three fixed RefiAmountState values: loading,
 * error and loaded. Each preview builds its state by hand and passes no-op callbacks. No view
 * model or data source is involved.
 */
package com.zalvetec.refi.amount.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.refi.R
import com.zalvetec.refi.amount.RefiAmountState
import com.zalvetec.refi.model.EligibleTransaction
import com.zalvetec.refi.model.RefiScreen

@Composable
@Preview
private fun RefiAmountViewLoadingPreview() {
    // Content and the transaction list are both put in Loading, so the preview shows the screen
    // with nothing yet available.
    val viewState = RefiAmountState(
        contentState = RefiAmountState.ContentState.Loading,
        transactionsListState = RefiAmountState.TransactionsListState.Loading,
    )
    // Each of the five lambdas does nothing, so interactions in the preview have no effect; the
    // fourth takes two arguments and ignores both.
    RefiAmountScreen(
        viewState,
        {},
        {},
        {},
        { _, _ -> },
        {},
    )
}

@Composable
@Preview
private fun RefiAmountViewErrorPreview() {
    // Both sections are set to Error together, giving the fully failed screen rather than a mix of
    // states.
    val viewState = RefiAmountState(
        contentState = RefiAmountState.ContentState.Error,
        transactionsListState = RefiAmountState.TransactionsListState.Error,
    )
    RefiAmountScreen(
        viewState,
        {},
        {},
        {},
        { _, _ -> },
        {},
    )
}

@Composable
@Preview
private fun RefiAmountViewLoadedPreview() {
    val viewState = RefiAmountState(
        contentState = RefiAmountState.ContentState.Loaded(
            RefiScreen.Amount(
                purchasesTitle = "Title",
                purchasesSubtitle = "Subtitle",
                sectionHeader = "Section Header",
                ctaDebit = "Continue",
                ctaCredit = "Continue",
                title = "Purchases Title",
                subtitle = "Purchases Subtitle",
            ),
        ),
        transactionsListState = RefiAmountState.TransactionsListState.Loaded(
            List(5) {
                // List(5) calls this builder with indexes 0 to 4, giving titles from Transaction 0
                // to Transaction 4, while every item shares id "1".
                EligibleTransaction(
                    id = "1",
                    title = "Transaction $it",
                    amount = AmountData(1234L, CurrencyData("GBP"), 2),
                    category = R.drawable.ic_cat_bills,
                    timeStamp = "12 Sep 17:58",
                )
            },
        ),
        null,
        true,
    )
    RefiAmountScreen(
        viewState,
        {},
        {},
        {},
        { _, _ -> },
        {},
    )
}
