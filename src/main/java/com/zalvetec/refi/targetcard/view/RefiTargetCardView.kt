/*
 * Picks one of three views from the card-list state: an error panel with a retry action, a
 * carousel of the loaded funding sources, or a loading placeholder. The retry and selection
 * callbacks pass straight through, and the function keeps no state of its own.
 */
package com.zalvetec.refi.targetcard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.error.CrvError
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.refi.targetcard.RefiTargetCardState

/**
 * Composable view for the Target Cards
 */
@Composable
fun RefiTargetCardView(
    state: RefiTargetCardState.TargetCardListState,
    onRetry: () -> Unit,
    onSelected: (String) -> Unit,
) {
    when (state) {
        RefiTargetCardState.TargetCardListState.Error -> {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) comes from the Column's scope and gives the error panel the Column's
                // remaining height.
                CrvError(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = CrvSpacing.default),
                    onRetryClicked = onRetry
                )
            }
        }

        is RefiTargetCardState.TargetCardListState.Loaded -> {
            // Only the Loaded case carries data; its list and the String-taking selection callback
            // go to the carousel unchanged.
            RefiCardCarouselView(state.fundingSources, onSelected)
        }

        RefiTargetCardState.TargetCardListState.Loading -> {
            RefiCardLoadingView()
        }
    }
}
