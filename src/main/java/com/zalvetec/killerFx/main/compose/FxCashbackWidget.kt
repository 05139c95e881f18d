/*
 * Renders the cashback summary card from a CashbackEarnedWidget state and forwards taps to the
 * caller. An Error state renders nothing at all. Loading renders an empty shimmering panel held at
 * a minimum height. Loaded picks one of two clickable list items from the availability. For
 * Available, the item shows the formatted total earned. For UpgradeNeeded, it shows a cashback
 * icon with an upgrade prompt.
 */
package com.zalvetec.killerFx.main.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.icon.CrvIconSize
import com.zalvetec.designcompose.tokens.ArrowRight
import com.zalvetec.designcompose.tokens.Cashback
import com.zalvetec.designcompose.listitem.CrvListItem
import com.zalvetec.designcompose.modifiers.addShimmerIf
import com.zalvetec.designcompose.panel.shapedPanel
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.killerFx.R
import com.zalvetec.killerFx.main.CashbackEarnedWidget
import com.zalvetec.killerFx.main.CashbackEarnedWidget.CashbackEarned
import kotlin.Unit

/**
 * Minimum panel height, so the Loading placeholder, which has no content, still takes up visible
 * space.
 */
private val MinHeight = 64.dp

@Composable
internal fun FxCashbackWidget(widget: CashbackEarnedWidget, onClick: () -> Unit) {
  // Nothing is shown when the cashback data failed to load
  if (widget is CashbackEarnedWidget.Error) return
  // A single panel styled as both first and last. The shimmer is applied only while Loading.
  Box(
      modifier = Modifier
          .defaultMinSize(minHeight = MinHeight)
          .fillMaxWidth()
          .shapedPanel(isFirst = true, isLast = true)
          .addShimmerIf(widget is CashbackEarnedWidget.Loading),
      contentAlignment = Alignment.Center
  ) {
    // Only Loaded draws content. Loading reaches the else branch and leaves the Box empty, so just
    // the shimmering panel shows.
    when (widget) {
      is CashbackEarnedWidget.Loaded -> {
        // The two branches share onClick. The caller gets no information about which branch was
        // tapped.
        when (widget.availability) {
          is CashbackEarned.Available -> {
            // The caption title sits above the total amount, which is set in a larger headline
            // style. The trailing arrow marks the item as navigable.
            CrvListItem(
                modifier = Modifier.clickable {
                  onClick()
                },
                enabled = true,
                title = AnnotatedString(
                    stringResource(R.string.killer_fx_total_cashback_earned),
                    CrvTheme.typography.captionBold.toSpanStyle()
                ),
                subtitle = AnnotatedString(
                    widget.availability
                        .totalCashbackEarned
                        .amountData
                        .format(),
                    CrvTheme.typography.headline5Bold.toSpanStyle()
                ),
                trailing = {
                  CrvIcon(CrvIcon.ArrowRight, null, size = CrvIconSize.Small, tint = CrvTheme.colors.onSurfaceVariant)
                }
            )
          }

          // UpgradeNeeded is matched by value rather than by type, so it is a single object case.
          CashbackEarned.UpgradeNeeded -> {
            CrvListItem(
                modifier = Modifier.clickable {
                  onClick()
                },
                leading = {
                  CrvIcon(CrvIcon.Cashback, null, size = CrvIconSize.Small, tint = CrvTheme.colors.onSurfaceVariant)
                },
                enabled = true,
                title = stringResource(R.string.killer_fx_cashback_upgrade),
                trailing = {
                  CrvIcon(CrvIcon.ArrowRight, null, size = CrvIconSize.Small, tint = CrvTheme.colors.onSurfaceVariant)
                }
            )
          }
        }
      }

      else -> Unit
    }
  }
}
