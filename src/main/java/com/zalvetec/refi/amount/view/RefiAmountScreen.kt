/*
 * Renders the Refi amount screen in Compose. A stateful overload gets a `RefiAmountViewModel`
 * through Koin, starts `load` for the funding source, collects its state and passes that state,
 * with callbacks, to a stateless overload that draws it. The stateless overload shows either an
 * error view or the main content and a continue button. The main content is a callout header and a
 * transactions list whose header is an amount slider. Selection and slider events go back to the
 * ViewModel, which emits new state. Continue hands a formatted transfer amount and the selected
 * transaction ids to the caller.
 */
package com.zalvetec.refi.amount.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import com.zalvetec.common.ui.formater.AmountDataFormatter
import com.zalvetec.designcompose.button.CrvButton
import com.zalvetec.designcompose.error.CrvError
import com.zalvetec.designcompose.scaffold.CrvScaffold
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.topbar.CrvTopAppBar
import com.zalvetec.refi.amount.RefiAmountState
import com.zalvetec.refi.amount.RefiAmountViewModel
import org.koin.androidx.compose.getComposeViewModelOwner
import org.koin.androidx.compose.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

@Composable
internal fun RefiAmountScreen(
    owner: ViewModelStoreOwner? = null,
    fundingSourceId: String,
    onBackPressed: () -> Unit,
    onContinuePressed: (transferAmount: String, transactionsIds: List<String>) -> Unit,
) {
    // Falls back to the composition's owner when none is given
    val viewModel = getViewModel<RefiAmountViewModel>(
        owner = owner?.let { ViewModelOwner.from(it) } ?: getComposeViewModelOwner()
    )
    // This scope is remembered across recompositions, and its context is used to run the state
    // collection below.
    val scope = rememberCoroutineScope()
    val state by viewModel.state.collectAsState(scope.coroutineContext)
    // The context is read here, during composition, because the continue lambda later passes it to
    // the formatter and cannot read `LocalContext` itself.
    val context = LocalContext.current
    // Keying on the ViewModel runs `load` once per ViewModel instance, not on every recomposition;
    // a new `fundingSourceId` with the same ViewModel does not trigger a reload.
    LaunchedEffect(viewModel) {
        viewModel.load(fundingSourceId)
    }
    RefiAmountScreen(
        state = state,
        onBack = onBackPressed,
        onRetry = { viewModel.load(fundingSourceId) },
        onContinue = {
            state.transferAmount?.let {
                // This runs only when `transferAmount` is non-null, so a tap with no amount does
                // nothing. The selected ids are read from the ViewModel at click time, not from
                // `state`.
                onContinuePressed(
                    AmountDataFormatter.format(it, context).toString(),
                    viewModel.getSelectedTransactionsIds()
                )
            }
        },
        onTransactionSelectionChange = { id, isSelected ->
            viewModel.onTransactionSelectionChange(id, isSelected)
        },
        onSliderChanged = { sliderPosition ->
            viewModel.onSliderChanged(sliderPosition)
        },
    )
}

/**
 * Stateless overload: it gets everything through `state` and callbacks, so it can be drawn without
 * a ViewModel.
 */
@Composable
internal fun RefiAmountScreen(
    state: RefiAmountState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onContinue: () -> Unit,
    onTransactionSelectionChange: (String, Boolean) -> Unit,
    onSliderChanged: (Float) -> Unit,
) {
    CrvTheme {
        CrvScaffold(
            topBar = { CrvTopAppBar(onBackPressed = onBack) },
            containerColor = CrvTheme.colors.surfaceContainer,
            content = { innerPadding ->
                Column(
                    modifier = Modifier
                        .padding(top = innerPadding.calculateTopPadding()),
                ) {
                    // An `Error` content state replaces the whole body, button included. Any other
                    // content state, `Loading` among them, shows the main content and the button.
                    if (state.contentState is RefiAmountState.ContentState.Error) {
                        CrvError(
                            modifier = Modifier.weight(1f),
                            onRetryClicked = onRetry
                        )
                    } else {
                        // `weight(1f)` lets this column take the height the button leaves free,
                        // which keeps the button at the bottom.
                        Column(
                            Modifier.weight(1f),
                        ) {
                            RefiAmountMainContent(
                                state = state,
                                onRetry = onRetry,
                                onTransactionSelectionChange = onTransactionSelectionChange,
                                onSliderChanged = onSliderChanged
                            )
                        }
                        // The label stays empty until the state is `Loaded`. Whether the button is
                        // enabled depends only on `isCtaEnabled`, not on the content state.
                        CrvButton(
                            text = (state.contentState as? RefiAmountState.ContentState.Loaded)?.data?.ctaCredit.orEmpty(),
                            onClick = onContinue,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = CrvSpacing.default,
                                    end = CrvSpacing.default,
                                    bottom = CrvSpacing.default,
                                ),
                            enabled = state.isCtaEnabled,
                        )
                    }
                }
            },
        )
    }
}

@Composable
private fun RefiAmountCalloutHeader(
    contentState: RefiAmountState.ContentState,
) {
    // Title and description shimmer only while `Loading`. In any state other than `Loaded`, both
    // texts are empty.
    val isLoading = contentState is RefiAmountState.ContentState.Loading
    Callout(
        title = (contentState as? RefiAmountState.ContentState.Loaded)?.data?.title.orEmpty(),
        description = (contentState as? RefiAmountState.ContentState.Loaded)?.data?.subtitle.orEmpty(),
        titleShimmer = isLoading,
        descriptionShimmer = isLoading,
        modifier = Modifier.padding(horizontal = CrvSpacing.default)
    )
}

@Composable
private fun RefiAmountMainContent(
    state: RefiAmountState,
    onRetry: () -> Unit,
    onTransactionSelectionChange: (String, Boolean) -> Unit,
    onSliderChanged: (Float) -> Unit,
) {
    // The header comes first, then the transactions view, which gets the slider as its header
    // slot. Every slider text is empty until the state is `Loaded`.
    RefiAmountCalloutHeader(state.contentState)
    RefiTransactionsView(
        state = state.transactionsListState,
        captionHeader = (state.contentState as? RefiAmountState.ContentState.Loaded)?.data?.sectionHeader.orEmpty(),
        onRetry = onRetry,
        onTransactionSelectionChange = onTransactionSelectionChange,
        sliderHeader = {
            RefiAmountSlider(
                state = state.sliderState,
                transferAmount = state.transferAmount,
                header = (state.contentState as? RefiAmountState.ContentState.Loaded)?.data?.purchasesTitle.orEmpty(),
                innerLabel = (state.contentState as? RefiAmountState.ContentState.Loaded)?.data?.purchasesSubtitle.orEmpty(),
                onProgressChanged = onSliderChanged,
            )
        }
    )
}
