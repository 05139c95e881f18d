/*
 * Shows two equal-width limit cards side by side: the FX fee-free limit and the foreign ATM limit.
 * Each card shows a title, the available amount, a subtitle built from the limit, and a progress
 * fraction. While Loading, both cards shimmer with empty amounts, zero progress and an enabled
 * look. Any state other than Loaded or Loading renders nothing.
 */
package com.zalvetec.killerFx.main.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalvetec.designcompose.modifiers.addShimmerIf
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.killerFx.R
import com.zalvetec.killerFx.main.SpendingLimitsWidget
import com.zalvetec.killerFx.main.SpendingLimitsWidget.Loaded
import com.zalvetec.killerFx.main.SpendingLimitsWidget.Loading

@Composable
internal fun FxSpendingLimitsWidget(spendingLimitsWidget: SpendingLimitsWidget) {
  // Any other SpendingLimitsWidget state skips the whole row.
  if (spendingLimitsWidget is Loaded || spendingLimitsWidget is Loading) {
    Row(
        modifier = Modifier.padding(top = CrvSpacing.spaceX4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
      // Weight 1f on both cards gives each half of the width left after the spacer.
      FxWidget(
          modifier = Modifier.weight(1f)
              .addShimmerIf(spendingLimitsWidget is Loading),
          line1 = stringResource(R.string.killer_fx_fx_free_limit_title),
          line2 = (spendingLimitsWidget as? Loaded)
              ?.fxFeeFreeLimit
              ?.available
              ?.format()
              .orEmpty(),
          line3 = stringResource(
              R.string.killer_fx_limit_subtitle,
              (spendingLimitsWidget as? Loaded)
                  ?.fxFeeFreeLimit
                  ?.limit
                  ?.format(isAmountVisible = false)
                  .orEmpty()
          ),
          progress = if (spendingLimitsWidget is Loaded) {
            // Progress is available divided by limit, in minor units. For example, 2500 available
            // of a 10000 limit gives 0.25.
            spendingLimitsWidget.fxFeeFreeLimit
                .let {
                  // A limit of zero or below would make the division produce NaN or Infinity, so
                  // progress falls back to 0.
                  if (it.limit.minorUnits > 0) {
                    it.available.minorUnits.toFloat() / it.limit.minorUnits.toFloat()
                  } else {
                    0f
                  }
                }
          } else {
            // While Loading there are no amounts yet, so the bar stays empty beneath the shimmer.
            0f
          },
          enabled = if (spendingLimitsWidget is Loaded) spendingLimitsWidget.fxFeeFreeLimit.isEnabled else true
      )
      Spacer(Modifier.width(CrvSpacing.spaceX4))
      // Built the same way as the FX card, using foreignAtmLimit and the ATM title.
      FxWidget(
          modifier = Modifier.weight(1f)
              .addShimmerIf(spendingLimitsWidget is Loading),
          line1 = stringResource(R.string.killer_fx_foreign_atm_limit_title),
          line2 = (spendingLimitsWidget as? Loaded)
              ?.foreignAtmLimit
              ?.available
              ?.format()
              .orEmpty(),
          line3 = stringResource(
              R.string.killer_fx_limit_subtitle,
              (spendingLimitsWidget as? Loaded)
                  ?.foreignAtmLimit
                  ?.limit
                  ?.format(isAmountVisible = false)
                  .orEmpty()
          ),
          progress = if (spendingLimitsWidget is Loaded) {
            spendingLimitsWidget.foreignAtmLimit
                .let {
                  // The same zero-limit guard as the FX card. For example, available 0 with limit
                  // 0 gives 0, not NaN.
                  if (it.limit.minorUnits > 0) {
                    it.available.minorUnits.toFloat() / it.limit.minorUnits.toFloat()
                  } else {
                    0f
                  }
                }
          } else {
            // While Loading, enabled defaults to true, so the placeholder is not drawn in a
            // disabled style.
            0f
          },
          enabled = if (spendingLimitsWidget is Loaded) spendingLimitsWidget.foreignAtmLimit.isEnabled else true
      )
    }
  }
}
