/*
 * Shows the referral screen by collecting the view model's state, starting its load, and picking
 * the loading, error or success view; retry repeats the same init call.
 */
package com.zalvetec.referral.ui.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.zalvetec.designcompose.theme.CrvTheme
import org.koin.androidx.compose.getViewModel

@Composable
internal fun ReferAFriendScreen(
  onBackPressed: () -> Unit,
  model: ReferAFriendViewModel = getViewModel()
) = CrvTheme {
  val state = model.state.collectAsState()

  // Trigger the initial loading
  LaunchedEffect(model) {
    // Keyed on model, so init runs once per view model instance rather than on every
    // recomposition.
    model.init()
  }

  when (val stateValue = state.value) {
    is ReferralState.Loading -> ReferAFriendLoadingView()
    is ReferralState.Error -> ReferAFriendErrorView(onRetry = {
      model.init()
    })
    is ReferralState.Success -> ReferAFriendView(
        onBackPressed = onBackPressed,
        state = stateValue,
        viewModel = model
    )
  }
}
