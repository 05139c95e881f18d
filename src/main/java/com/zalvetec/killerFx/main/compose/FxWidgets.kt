/*
 * Chooses between one shared error panel and the cashback and spending limits widgets, and formats
 * AmountData as a currency string for the device locale. The error branch replaces both widgets,
 * so a failure in either one hides both.
 */
package com.zalvetec.killerFx.main.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.designcompose.error.CrvError
import com.zalvetec.designcompose.panel.shapedPanel
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.killerFx.main.CashbackEarnedWidget
import com.zalvetec.killerFx.main.SpendingLimitsWidget
import java.util.Currency

@Composable
internal fun FxWidgets(
    cashbackEarnedWidget: CashbackEarnedWidget,
    spendingLimitsWidget: SpendingLimitsWidget,
    onRetryWidgetsClicked: () -> Unit,
    onCashbackWidgetClicked: () -> Unit
) {
    // If either widget is in its Error state, a single error panel with one retry callback is
    // shown instead of both widgets, and neither widget is drawn.
    if (cashbackEarnedWidget is CashbackEarnedWidget.Error || spendingLimitsWidget is SpendingLimitsWidget.Error) {
        Box(
            modifier = Modifier.shapedPanel(isFirst = true, isLast = true)
                .padding(CrvSpacing.default)
        ) {
            CrvError(onRetryClicked = onRetryWidgetsClicked)
        }
    } else {
        // Both widgets are emitted in order, cashback first, directly into the caller's layout,
        // with no container added here.
        FxCashbackWidget(widget = cashbackEarnedWidget, onClick = onCashbackWidgetClicked)
        FxSpendingLimitsWidget(spendingLimitsWidget = spendingLimitsWidget)
    }
}

@Composable
internal fun AmountData.format(isAmountVisible: Boolean = true): String {
    // Currency.getInstance throws IllegalArgumentException for a code that is not a supported ISO
    // 4217 code. The locale is the first entry in the configuration's locale list.
    return CurrencyFormatUtil.formatCurrency(
        symbol = CurrencySymbols.getDisplaySymbol(Currency.getInstance(currency.value)),
        amount = minorUnits,
        minorUnits = exponent,
        showMinorUnits = isAmountVisible,
        locale = LocalContext.current.resources.configuration.locales[0]
    )
}
