/*
 * Renders a review screen that starts a balance transfer between two funding sources and reports
 * whether it succeeded. The first overload resolves a RefiReviewViewModel through Koin, collects
 * its state and passes it to the second, stateless overload. The stateless overload draws a
 * header, a success bottom sheet, an error dialog and a bottom CTA button, all driven by
 * RefiReviewState. Both the CTA and the dialog's retry call createBalanceTransfer with the ids
 * given to the first overload.
 */
package com.zalvetec.refi.review.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelStoreOwner

import com.zalvetec.designcompose.bottomsheet.CrvSuccessBottomSheet
import com.zalvetec.designcompose.button.CrvButton
import com.zalvetec.designcompose.dialog.CrvAlertDialog
import com.zalvetec.designcompose.dialog.CrvAlertDialogButton
import com.zalvetec.designcompose.scaffold.CrvScaffold
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.topbar.CrvTopAppBar
import com.zalvetec.refi.R
import com.zalvetec.refi.review.RefiReviewViewModel

import org.koin.androidx.compose.getComposeViewModelOwner
import org.koin.androidx.compose.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Uses the given owner for the view model when one is passed, and otherwise the owner of the
 * current composition. The three ids are held only to be forwarded to createBalanceTransfer on
 * each CTA or retry press.
 */
@Composable
fun RefiReviewScreen(
    owner: ViewModelStoreOwner? = null,
    originalFundingSourceId: String,
    targetFundingSourceId: String,
    transactionIds: List<String>,
    model: RefiReviewViewModel = getViewModel(
        owner = owner?.let { ViewModelOwner.from(it) } ?: getComposeViewModelOwner()
    ),
    onBackPressed: () -> Unit,
    onDismiss: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Collects the view model's state flow in this composition's coroutine context, so each
    // emitted value recomposes the screen.
    val state by model.state.collectAsState(scope.coroutineContext)

    RefiReviewScreen(
        state = state,
        onBackPressed = onBackPressed,
        onBottomSheetDismiss = onDismiss,
        onCtaPressed = {
            model.createBalanceTransfer(
                originalFundingSourceId = originalFundingSourceId,
                targetFundingSourceId = targetFundingSourceId,
                transactionIds = transactionIds,
            )
        },
        onAlertDialogDismiss = { model.onAlertDialogDismissed() },
    )
}

/**
 * Draws only from state and callbacks and holds no view model, which lets the preview below call
 * it with plain values.
 */
@Composable
fun RefiReviewScreen(
    state: RefiReviewState,
    onBackPressed: () -> Unit,
    onBottomSheetDismiss: () -> Unit,
    onCtaPressed: () -> Unit,
    onAlertDialogDismiss: () -> Unit,
) {
    CrvTheme {
        CrvScaffold(
            topBar = {
                CrvTopAppBar(
                    onBackPressed = onBackPressed,
                )
            },
            containerColor = CrvTheme.colors.surfaceContainer
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(top = innerPadding.calculateTopPadding())
            ) {
                // weight(1f) gives this column all height left over after the button, which keeps
                // the CTA at the bottom of the screen.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                ) {
                    RefiReviewCalloutHeader()
                    RefiReviewSuccessBottomSheet(
                        state = state.successBottomSheetState,
                        onDismiss = { onBottomSheetDismiss() },
                    )
                    // Retry reuses onCtaPressed, so it sends the same balance transfer request as
                    // the main button.
                    RefiReviewErrorAlertDialog(
                        state = state.alertDialogState,
                        onDismiss = onAlertDialogDismiss,
                        onCta = onCtaPressed,
                    )
                }
                // The enabled and loading flags come straight from ctaState, so the view model
                // decides when another press is possible.
                CrvButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(CrvSpacing.default),
                    text = stringResource(R.string.refi_review_cta),
                    onClick = onCtaPressed,
                    enabled = state.ctaState.enabled,
                    loading = state.ctaState.loading,
                )
            }
        }
    }
}

@Composable
private fun RefiReviewCalloutHeader() {
    Callout(
        modifier = Modifier.padding(horizontal = CrvSpacing.default),
        title = stringResource(R.string.refi_review_title),
        description = stringResource(R.string.refi_review_desc),
    )
}

@Composable
private fun RefiReviewErrorAlertDialog(
    state: RefiReviewAlertDialogState,
    onDismiss: () -> Unit,
    onCta: () -> Unit,
) {
    // Nothing is composed unless the dialog state is Open, so any other state hides the dialog.
    if (state !is RefiReviewAlertDialogState.Open) return

    CrvAlertDialog(
        title = stringResource(R.string.generic_error_title),
        text = stringResource(R.string.generic_error_v3),
        onDismissRequest = onDismiss,
        confirmButton = CrvAlertDialogButton(
            text = stringResource(R.string.retry),
            onClick = onCta,
        ),
        dismissButton = CrvAlertDialogButton(
            text = stringResource(R.string.cancel),
            onClick = onDismiss,
        ),
    )
}

@Composable
private fun RefiReviewSuccessBottomSheet(
    state: RefiReviewSuccessBottomSheetState,
    onDismiss: () -> Unit,
) {
    // Composed on every pass, with visibility set by isOpen. Its CTA and its dismissal both call
    // the same onDismiss callback.
    CrvSuccessBottomSheet(
        title = stringResource(R.string.refi_review_success_title),
        description = stringResource(R.string.refi_review_success_desc),
        cta = stringResource(R.string.refi_review_success_cta),
        isOpen = state is RefiReviewSuccessBottomSheetState.Open,
        onCta = onDismiss,
        onDismiss = onDismiss,
    )
}

/**
 * Renders the screen with a default RefiReviewState and no-op callbacks.
 */
@Preview
@Composable
private fun RefiReviewScreenPreview() {
    RefiReviewScreen(
        state = RefiReviewState(),
        onBackPressed = {},
        onBottomSheetDismiss = {},
        onCtaPressed = {},
        onAlertDialogDismiss = {},
    )
}
