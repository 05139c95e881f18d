/*
 * Shows an amount picker built around an arc slider, with a header above it and, inside the arc, a
 * label, the formatted transfer amount, a caption chosen by the selected transaction count, and a
 * tinted total-amount badge. The caller owns all state. The slider is bound to state.progress, and
 * each change of that value is passed back through onProgressChanged. Each change of the selected
 * count triggers a long-press haptic. Amounts are formatted with AmountDataFormatter from the
 * current context, and a null amount shows as empty text.
 */
package com.zalvetec.refi.amount.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalvetec.common.ui.formater.AmountDataFormatter
import com.zalvetec.designcompose.panel.shapedPanel
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.refi.R
import com.zalvetec.refi.amount.RefiAmountState
import com.zalvetec.refi.view.arcslider.ArcSlider

@Composable
internal fun RefiAmountSlider(
    state: RefiAmountState.ArcSliderState,
    transferAmount: AmountData?,
    header: String,
    innerLabel: String,
    onProgressChanged: (Float) -> Unit,
) {
    // The effect is keyed on the progress value, so it restarts whenever that value changes and
    // also runs on first composition. The caller therefore receives the initial progress as well
    // as every later one.
    LaunchedEffect(state.progress.value) { onProgressChanged(state.progress.value) }

    val haptic = LocalHapticFeedback.current
    // Because the count is the key, the haptic also fires once when the slider first appears, not
    // only when the count changes.
    LaunchedEffect(state.selectedTransactionsCount) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CrvText(
            text = header,
            modifier = Modifier.padding(start = CrvSpacing.default, top = CrvSpacing.default, end = CrvSpacing.default),
            style = CrvTheme.typography.subtitle2,
        )
        // The slider gets the same progress object that the effect above watches, so any change it
        // causes reaches the caller.
        ArcSlider(
            Modifier.fillMaxWidth(),
            slopeModel = state.progress,
        ) {
            // The fixed 160dp width keeps the centered text stack inside the arc regardless of
            // screen width.
            Column(
                modifier = Modifier.width(160.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CrvText(
                    text = innerLabel,
                    style = CrvTheme.typography.body2,
                )
                CrvText(
                    text = transferAmount?.let {
                        AmountDataFormatter.format(it, context = LocalContext.current).toString()
                    }.orEmpty(),
                    style = CrvTheme.typography.headline4.copy(fontWeight = FontWeight.Bold),
                )
                // The plural form is picked from the selected count under the locale's rules, for
                // example 1 versus 3, and no format arguments are passed.
                CrvText(
                    text = pluralStringResource(
                        id = R.plurals.refi_amount_slider_caption,
                        count = state.selectedTransactionsCount,
                        formatArgs = *arrayOf<Any>(),
                    ),
                    style = CrvTheme.typography.body2,
                )

                Spacer(Modifier.width(CrvSpacing.default))

                // A null total is passed to the resource as an empty string. The badge background
                // is the success color at 10% alpha, behind text in the full success color.
                CrvText(
                    text = stringResource(
                        id = R.string.refi_amount_slider_total_amount,
                        state.totalTransferAmount?.let {
                            AmountDataFormatter.format(
                                it,
                                context = LocalContext.current
                            ).toString()
                        }.orEmpty()
                    ),
                    style = CrvTheme.typography.caption,
                    color = CrvTheme.colors.success,
                    modifier = Modifier
                        .shapedPanel(CrvTheme.colors.success.copy(alpha = 0.1f), true, true)
                        .padding(4.dp)
                )
            }
        }
    }
}
