/*
 * Shows RefiTargetCardScreen in three Compose previews that differ only in their card-list state:
 * default, loaded with three funding sources and the call-to-action enabled, and error. All three
 * share one transfer amount and no-op callbacks.
 */
package com.zalvetec.refi.targetcard.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalvetec.refi.model.FundingSource
import com.zalvetec.refi.targetcard.RefiTargetCardState

/**
 * Shared by all three previews, so each one shows the same amount text.
 */
private val transferAmount = "£2,000.00"

@Preview(showBackground = true)
@Composable
private fun RefiTargetCardScreenLoadingPreview() {
    // RefiTargetCardState() is built with no arguments, so what this preview shows depends only on
    // that class's default values.
    RefiTargetCardScreen(
        state = RefiTargetCardState(),
        transferAmount = transferAmount,
        onRetryPressed = {},
        onContinuePressed = {},
        onCardSelected = { null },
        onBackPressed = {}
    )
}

@Preview(showBackground = true)
@Composable
private fun RefiTargetCardScreenLoadedPreview() {
    // Only the second FundingSource passes a fifth argument, true, so the preview shows that flag
    // set on one card out of three.
    RefiTargetCardScreen(
        state = RefiTargetCardState(
            targetCardListState = RefiTargetCardState.TargetCardListState.Loaded(
                listOf(
                    FundingSource("1", "Visa", "", "1234"),
                    FundingSource("2", "Mastercard", "", "5678", true),
                    FundingSource("3", "Amex", "", "9012")
                )
            ),
            isCtaEnabled = true
        ),
        transferAmount = transferAmount,
        onRetryPressed = {},
        onContinuePressed = {},
        onCardSelected = { null },
        onBackPressed = {}
    )
}

@Preview(showBackground = true)
@Composable
private fun RefiTargetCardScreenErrorPreview() {
    // Error carries no data of its own, and onRetryPressed here does nothing.
    RefiTargetCardScreen(
        state = RefiTargetCardState(
            targetCardListState = RefiTargetCardState.TargetCardListState.Error
        ),
        transferAmount = transferAmount,
        onRetryPressed = {},
        onContinuePressed = {},
        onCardSelected = { null },
        onBackPressed = {}
    )
}
