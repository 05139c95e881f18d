/*
 * Renders a full-width error panel, centred on the theme's surface container colour, with a title,
 * an explanation and a retry button stacked in a column. The button passes clicks back through
 * onRetry, which the referral screen uses to call init again.
 */
package com.zalvetec.referral.ui.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.zalvetec.designcompose.button.CrvButton
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.referral.R

@Composable
internal fun ReferAFriendErrorView(
  onRetry: () -> Unit
) = Box(
    modifier = Modifier
      .fillMaxWidth()
      .background(CrvTheme.colors.surfaceContainer),
    contentAlignment = Alignment.Center
) {
  // The texts come from Android string resources through the current context, so they follow the
  // device locale.
  val context = LocalContext.current
  val title = context.getString(R.string.generic_error_title)
  val explanation = context.getString(R.string.generic_error)
  val retry = context.getString(R.string.retry)
  // Each child adds its own top padding, which gives even gaps on top of the column's own padding.
  Column(modifier = Modifier.padding(CrvSpacing.default), horizontalAlignment = Alignment.CenterHorizontally) {
    CrvText(
        text = title,
        modifier = Modifier.padding(top = CrvSpacing.default),
        textAlign = TextAlign.Center,
        style = CrvTheme.typography.headline6
    )
    CrvText(
        text = explanation,
        modifier = Modifier.padding(top = CrvSpacing.default),
        textAlign = TextAlign.Center,
        style = CrvTheme.typography.body2
    )
    // The lambda only forwards to onRetry, so the button holds no retry logic of its own.
    CrvButton(modifier = Modifier.padding(top = CrvSpacing.default),
      text = retry, { onRetry.invoke() })
  }
}
