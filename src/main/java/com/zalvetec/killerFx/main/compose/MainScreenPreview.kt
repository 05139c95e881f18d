/*
 * Renders the main screen in Compose previews across combinations of its three state inputs:
 * everything loaded, everything loading, a main-content error, and partial states where one widget
 * has failed or both widgets are still loading. Each preview passes the three states first, then
 * no-op lambdas for every callback; one callback takes two arguments, hence the `{ _, _ -> }`. The
 * private mock values at the bottom supply the loaded states. Stacking @Preview with
 * @PreviewLightDark renders each function as a default preview plus light and dark variants.
 */
package com.zalvetec.killerFx.main.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.domain.entity.common.CurrencyType
import com.zalvetec.killerFx.R
import com.zalvetec.killerFx.main.CashbackEarnedWidget
import com.zalvetec.killerFx.main.FundingSource
import com.zalvetec.killerFx.main.FxLimit
import com.zalvetec.killerFx.main.Link
import com.zalvetec.killerFx.main.MainContent
import com.zalvetec.killerFx.main.SpendingLimitsWidget
import com.zalvetec.killerFx.main.Terms
import com.zalvetec.killerFx.main.ToggleState
import com.zalvetec.killerFx.main.getMockTotalCashbackEarned
import kotlinx.collections.immutable.toImmutableList

/**
 * Callbacks are passed positionally, so their count and order must match MainScreen's parameter
 * list; any change to that signature means updating all six calls.
 */
@Preview
@PreviewLightDark
@Composable
private fun MainScreenPreview() {
    MainScreen(
        MockMainContent, MockSpendingLimitsWidget, MockCashbackEarned,
        {}, {}, {}, {}, {}, {}, {}, { _, _ -> },
        {}, {}, {},
    )
}

@Preview
@PreviewLightDark
@Composable
private fun MainScreenLoadingPreview() {
    // Every section is in its loading state.
    MainScreen(
        MainContent.Loading, SpendingLimitsWidget.Loading, CashbackEarnedWidget.Loading,
        {}, {}, {}, {}, {}, {}, {}, { _, _ -> },
        {}, {}, {},
    )
}

@Preview
@PreviewLightDark
@Composable
private fun MainScreenErrorPreview() {
    // The main content has failed while both widgets are still Loading, which shows the screen
    // with its error state.
    MainScreen(
        MainContent.Error, SpendingLimitsWidget.Loading, CashbackEarnedWidget.Loading,
        {}, {}, {}, {}, {}, {}, {}, { _, _ -> },
        {}, {}, {},
    )
}

@Preview
@PreviewLightDark
@Composable
private fun MainScreenPartialErrorCashbackPreview() {
    // Main content is loaded, spending limits are still loading and only the cashback widget has
    // failed.
    MainScreen(
        MockMainContent, SpendingLimitsWidget.Loading, CashbackEarnedWidget.Error,
        {}, {}, {}, {}, {}, {}, {}, { _, _ -> },
        {}, {}, {},
    )
}

@Preview
@PreviewLightDark
@Composable
private fun MainScreenPartialErrorLimitsPreview() {
    // The mirror of the previous case: the limits widget has failed while cashback is still
    // loading.
    MainScreen(
        MockMainContent, SpendingLimitsWidget.Error, CashbackEarnedWidget.Loading,
        {}, {}, {}, {}, {}, {}, {}, { _, _ -> },
        {}, {}, {},
    )
}

@Preview
@PreviewLightDark
@Composable
private fun MainScreenPartialLoadingPreview() {
    // Main content is loaded while both widgets are still loading.
    MainScreen(
        MockMainContent, SpendingLimitsWidget.Loading, CashbackEarnedWidget.Loading,
        {}, {}, {}, {}, {}, {}, {}, { _, _ -> },
        {}, {}, {},
    )
}

/**
 * Four sources: three are Unavailable and one is Available with isEnabled true and a second
 * positional flag of false, so the preview shows both toggle kinds side by side.
 */
private val MockFundingSources = listOf(
    FundingSource(
        id = "monzo-id",
        title = "Monzo",
        imageUrl = "https://cardimages.example/cards/535522_7.png",
        description = R.string.killer_fx_funding_source_description,
        status = ToggleState.Unavailable,
    ),
    FundingSource(
        id = "wise-id",
        title = "Wise Business",
        imageUrl = "https://cardimages.example/cards/459661_1.png",
        description = R.string.killer_fx_funding_source_description,
        status = ToggleState.Available(
            isEnabled = true,
            false,
        ),
    ),
    FundingSource(
        id = "icbc-id",
        title = "ICBC",
        imageUrl = "https://cardimages.example/cards/557376.png",
        description = R.string.killer_fx_funding_source_description,
        status = ToggleState.Unavailable,
    ),
    FundingSource(
        id = "nationwide-id",
        title = "Nationwide Credit",
        imageUrl = "https://cardimages.example/cards/489396_1.png",
        description = R.string.killer_fx_funding_source_description,
        status = ToggleState.Unavailable,
    ),
).toImmutableList()

/**
 * A Loaded state with canUpgrade true, paired with the upgrade-variant status and terms strings,
 * and one terms link.
 */
private val MockMainContent = MainContent.Loaded(
    statusTextRes = R.string.killer_fx_description_can_upgrade,
    terms = Terms(
        descriptionRes = R.string.killer_fx_terms_can_upgrade,
        listOf(
            Link(
                textRes = R.string.killer_fx_terms_apply_link,
                url = "www.fxapp.example",
            ),
        ),
    ),
    canUpgrade = true,
    fundingSources = MockFundingSources,
)

/**
 * Amounts are minor units scaled by decimalExponent 2. The daily limit is 853322 → 8,533.22 GBP
 * used of 5000000 → 50,000.00. The monthly limit is 33564 → 335.64 used of 50000 → 500.00. Both
 * limits set showCashbackIncentive.
 */
private val MockSpendingLimitsWidget = SpendingLimitsWidget.Loaded(
    dailyLimit = FxLimit(
        amount = AmountData(
            amount = 853322,
            currency = CurrencyData("GBP"),
            decimalExponent = 2,
            currencyType = CurrencyType.FIAT,
        ),
        maxAmount = AmountData(
            amount = 5000000,
            currency = CurrencyData("GBP"),
            decimalExponent = 2,
            currencyType = CurrencyType.FIAT,
        ),
        showCashbackIncentive = true,
    ),
    monthlyLimit = FxLimit(
        amount = AmountData(
            amount = 33564,
            currency = CurrencyData("GBP"),
            decimalExponent = 2,
            currencyType = CurrencyType.FIAT,
        ),
        maxAmount = AmountData(
            amount = 50000,
            currency = CurrencyData("GBP"),
            decimalExponent = 2,
            currencyType = CurrencyType.FIAT,
        ),
        showCashbackIncentive = true,
    ),
)

/**
 * Cashback is shown as Available, with the total taken from the shared mock helper.
 */
private val MockCashbackEarned = CashbackEarnedWidget.Loaded(
    cashbackEarned = CashbackEarnedWidget.CashbackEarned.Available(
        totalCashback = getMockTotalCashbackEarned(),
    ),
)
