/*
 * Shows a bottom sheet that lists the currencies held in the view model's state, one row per
 * currency with its code, its name and an optional emoji icon. The composable collects the state
 * flow. It starts loading once for each model instance. It records a screen-view event whenever
 * the sheet becomes open.
 */
package com.zalvetec.killerFx.currencies

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import org.koin.androidx.compose.getViewModel

import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.icon.CrvIconSize
import com.zalvetec.designcompose.listitem.CrvListItem
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.domain.entity.common.Currency
import com.zalvetec.killerFx.R
import com.zalvetec.killerFx.bottomSheet.KillerFxBottomSheet

import androidx.compose.runtime.collectAsState

@Composable
fun SupportedCurrenciesBottomSheet(
    model: SupportedCurrenciesViewModel = getViewModel(),
    isOpen: Boolean,
    onSupportedCurrenciesDismiss: () -> Unit,
) {
    // Starts as the view model's empty list, so the sheet shows no rows until load emits, and it
    // recomposes with each new list.
    val currencies by model.state.collectAsState()

    // Keyed only on model, so load runs once per model instance, not on recomposition or when
    // isOpen changes, and it runs even while the sheet is closed.
    LaunchedEffect(model) {
        model.load()
    }

    CrvTheme {
        KillerFxBottomSheet(
            isOpen = isOpen,
            title = stringResource(R.string.killer_fx_supported_currencies),
            onDismissRequest = onSupportedCurrenciesDismiss,
            content = { SupportedCurrenciesContent(currencies) },
        )
    }

    // Also keyed on isOpen, so each switch from closed to open sends exactly one screen-view
    // event; closing re-runs the effect but the check skips tracking.
    LaunchedEffect(model, isOpen) {
        if (isOpen) model.trackSupportedCurrenciesScreenView()
    }
}

@Composable
internal fun SupportedCurrenciesContent(supportedCurrencies: List<Currency>) {
    Column(modifier = Modifier.background(CrvTheme.colors.surfaceContainerLowest)) {
        // Top spacing before the first row; with an empty list the column holds only this spacer.
        Spacer(modifier = Modifier.height(CrvSpacing.spaceX8))
        supportedCurrencies.forEach { currency ->
            CrvListItem(
                title = currency.code,
                subtitle = currency.name,
                leading = currency.icon?.let { icon ->
                    @Composable {
                        CrvIcon(
                            icon = CrvIcon.Emoji(currency.name, icon),
                            size = CrvIconSize.Small,
                            tint = Color.Unspecified,
                            contentDescription = currency.name,
                        )
                    }
                },
            )
        }
    }
}

@Preview
@Composable
private fun SupportedCurrenciesBottomSheetPreview() {
    CrvTheme {
        lambda1()
    }
}
