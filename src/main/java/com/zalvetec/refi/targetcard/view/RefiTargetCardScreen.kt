/*
 * Shows a screen for picking the target card of a transfer. The stateful overload gets a
 * RefiTargetCardViewModel through Koin, collects its state with lifecycle awareness, starts
 * loading cards for the source card and passes its callbacks to the stateless overload. The
 * stateless overload draws a callout, the card list, the transfer amount row and a continue button
 * whose label adds the chosen card's nickname. On continue, the view model's selected card id,
 * which may be null, goes to the caller.
 */
package com.zalvetec.refi.targetcard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvetec.designcompose.button.CrvButton
import com.zalvetec.designcompose.listitem.CrvListItem
import com.zalvetec.designcompose.panel.shapedPanel
import com.zalvetec.designcompose.scaffold.CrvScaffold
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.topbar.CrvTopAppBar
import com.zalvetec.refi.model.FundingSource
import com.zalvetec.refi.targetcard.RefiTargetCardState
import com.zalvetec.refi.targetcard.RefiTargetCardViewModel
import org.koin.androidx.compose.getComposeViewModelOwner
import org.koin.androidx.compose.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

@Composable
fun RefiTargetCardScreen(
    owner: ViewModelStoreOwner? = null,
    sourceCardId: String,
    transferAmount: String,
    onBackPressed: () -> Unit,
    onContinuePressed: (String?) -> Unit,
) {
    // A supplied owner is wrapped with ViewModelOwner.from, which scopes the view model to that
    // owner. Without one, the view model falls back to the composition's own owner.
    val viewModel = getViewModel<RefiTargetCardViewModel>(owner = owner?.let { ViewModelOwner.from(it) } ?: getComposeViewModelOwner())

    val state by viewModel.state.collectAsStateWithLifecycle()

    // The effect is keyed only on the view model, so it runs once per view model instance, not on
    // each recomposition. A later change to sourceCardId does not reload.
    LaunchedEffect(viewModel) { viewModel.loadCards(sourceCardId) }

    RefiTargetCardScreen(
        state = state,
        transferAmount = transferAmount,
        onBackPressed = onBackPressed,
        onRetryPressed = { viewModel.loadCards(sourceCardId) },
        onCardSelected = viewModel::selectCard,
        onContinuePressed = { onContinuePressed(viewModel.getSelectedCard()?.id) },
    )
}

/**
 * Stateless overload that draws everything from the given state, so it can be previewed or tested
 * without a view model.
 */
@Composable
fun RefiTargetCardScreen(
    state: RefiTargetCardState,
    transferAmount: String,
    onBackPressed: () -> Unit,
    onRetryPressed: () -> Unit,
    onCardSelected: (cardId: String) -> FundingSource?,
    onContinuePressed: () -> Unit,
) {
    CrvTheme {
        CrvScaffold(
            topBar = { CrvTopAppBar(onBackPressed = onBackPressed) },
            containerColor = CrvTheme.colors.surfaceContainer,
            content = { innerPadding ->
                val data = (state.contentState as? RefiTargetCardState.ContentState.Loaded)?.data
                Column(
                    modifier = Modifier.padding(top = innerPadding.calculateTopPadding()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This selection only feeds the button label. It takes the value returned by
                    // onCardSelected, so a null return clears the nickname.
                    var selectedCard: FundingSource? by remember { mutableStateOf(null) }
                    // A weight of 1f makes this column fill the leftover height, which keeps the
                    // button pinned at the bottom.
                    Column(
                        modifier = Modifier
                            .weight(weight = 1f, fill = true),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Callout(
                            modifier = Modifier
                                .padding(horizontal = CrvSpacing.default),
                            title = data?.title.orEmpty(),
                            description = data?.subtitle.orEmpty(),
                            titleShimmer = state.contentState is RefiTargetCardState.ContentState.Loading,
                            descriptionShimmer = state.contentState is RefiTargetCardState.ContentState.Loading,
                        )

                        RefiTargetCardView(
                            state = state.targetCardListState,
                            onRetry = onRetryPressed,
                            onSelected = {
                                selectedCard = onCardSelected(it)
                            },
                        )

                        CrvListItem(
                            modifier = Modifier
                                .padding(horizontal = CrvSpacing.default)
                                .shapedPanel(
                                    isFirst = true,
                                    isLast = true
                                ),
                            subtitle = data?.transferSectionTitleCredit.orEmpty(),
                            title = transferAmount,
                        )
                    }

                    // Whether the button is enabled comes only from state.isCtaEnabled, not from
                    // the local selection.
                    CrvButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(CrvSpacing.default),
                        enabled = state.isCtaEnabled,
                        text = "${data?.cta.orEmpty()} ${selectedCard?.nickname.orEmpty()}".trim(),
                        onClick = onContinuePressed,
                    )
                }
            },
        )
    }
}
