package com.zalvetec.killerFx.main.compose

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.designcompose.button.CrvButton
import com.zalvetec.designcompose.dialog.CrvAlertDialog
import com.zalvetec.designcompose.dialog.CrvAlertDialogButton
import com.zalvetec.designcompose.error.CrvError
import com.zalvetec.designcompose.loading.ShimmerListItems
import com.zalvetec.designcompose.scaffold.CrvScaffold
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.topbar.CrvTopAppBar
import com.zalvetec.killerFx.R
import com.zalvetec.killerFx.cashback.CashbackBottomSheet
import com.zalvetec.killerFx.currencies.SupportedCurrenciesBottomSheet
import com.zalvetec.killerFx.main.CashbackEarnedWidget
import com.zalvetec.killerFx.main.KillerFxMainNavigationEvent
import com.zalvetec.killerFx.main.KillerFxMainViewModel
import com.zalvetec.killerFx.main.MainContent
import com.zalvetec.killerFx.main.SpendingLimitsWidget
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import org.koin.androidx.compose.getViewModel

/**
 * The FX cashback programme's main screen: its view model's state, the upgrade it asks for, and the cashback and
 * supported-currencies sheets and the switch-off warning that the state opens.
 */
@Composable
internal fun MainScreen(
    onFinish: () -> Unit,
    viewModel: KillerFxMainViewModel = getViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val upgradeLauncher = rememberLauncherForActivityResult(ProductSelectorRootActivityContract.activityResultContract) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.reloadWidgets()
    }

    LaunchedEffect(viewModel) {
        viewModel.load()
    }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                KillerFxMainNavigationEvent.NavigateToUpgrade -> upgradeLauncher.launch(
                    ProductSelectorRootActivityContract.Params(ProductSelectorRootActivityContract.Origin.KillerFx)
                )
            }
        }
    }

    val canUpgrade = (state.mainContent as? MainContent.Loaded)?.canUpgrade == true
    MainScreen(
        state.mainContent, state.spendingLimitsWidget, state.cashbackEarnedWidget,
        onFinish, viewModel::reloadWidgets, { url -> CustomTabLauncher.openCustomTab(context, url) },
        viewModel::trackOnTermsClicked, viewModel::openCashback, viewModel::openSupportedCurrencies,
        viewModel::navigateToUpgrade, viewModel::onFxToggleCheckedChange,
        {
            CashbackBottomSheet(
                isOpen = state.isCashbackVisible,
                canUpgrade = canUpgrade,
                onUpgradeClicked = viewModel::navigateToUpgrade,
                onCashbackDismiss = viewModel::closeCashback,
            )
        },
        {
            SupportedCurrenciesBottomSheet(
                isOpen = state.isSupportedCurrenciesVisible,
                onSupportedCurrenciesDismiss = viewModel::closeSupportedCurrencies,
            )
        },
        {
            if (state.showDisableFxWarning) {
                CrvAlertDialog(
                    title = stringResource(R.string.killer_fx_disable_warning_title),
                    text = stringResource(R.string.killer_fx_disable_warning_description),
                    onDismissRequest = viewModel::onFxToggleDisableCancelled,
                    confirmButton = CrvAlertDialogButton(
                        stringResource(R.string.killer_fx_disable_warning_confirm),
                        viewModel::onFxToggleDisableConfirmed,
                    ),
                    dismissButton = CrvAlertDialogButton(stringResource(R.string.cancel), viewModel::onFxToggleDisableCancelled),
                )
            }
        },
    )
}

/**
 * The screen drawn from the three sections' states; the sheets and the warning are drawn by the slots at the end.
 */
@Composable
internal fun MainScreen(
    mainContent: MainContent,
    spendingLimitsWidget: SpendingLimitsWidget,
    cashbackEarnedWidget: CashbackEarnedWidget,
    onBackClicked: () -> Unit,
    onRetryClicked: () -> Unit,
    onTermsLinkClicked: (String) -> Unit,
    onTermsClicked: () -> Unit,
    onCashbackClicked: () -> Unit,
    onSupportedCurrenciesClicked: () -> Unit,
    onUpgradeClicked: () -> Unit,
    onFxToggleCheckedChange: (String, Boolean) -> Unit,
    cashbackSheet: @Composable () -> Unit,
    supportedCurrenciesSheet: @Composable () -> Unit,
    disableFxWarning: @Composable () -> Unit,
) {
    BackHandler(onBack = onBackClicked)

    CrvTheme {
        CrvScaffold(
            topBar = { CrvTopAppBar(onBackPressed = onBackClicked) },
        ) { paddingValues ->
            DefaultContent(
                Modifier.padding(paddingValues),
                mainContent, spendingLimitsWidget, cashbackEarnedWidget,
                { url -> onTermsClicked(); onTermsLinkClicked(url) },
                onRetryClicked, onCashbackClicked, onSupportedCurrenciesClicked, onUpgradeClicked,
                onFxToggleCheckedChange,
            )
        }
        cashbackSheet()
        supportedCurrenciesSheet()
        disableFxWarning()
    }
}

@Composable
private fun DefaultContent(
    modifier: Modifier,
    mainContent: MainContent,
    spendingLimitsWidget: SpendingLimitsWidget,
    cashbackEarnedWidget: CashbackEarnedWidget,
    onTermsLinkClicked: (String) -> Unit,
    onRetryClicked: () -> Unit,
    onCashbackClicked: () -> Unit,
    onSupportedCurrenciesClicked: () -> Unit,
    onUpgradeClicked: () -> Unit,
    onFxToggleCheckedChange: (String, Boolean) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(CrvSpacing.default),
    ) {
        when (mainContent) {
            MainContent.Loading -> {
                Callout(
                    title = stringResource(R.string.killer_fx_title),
                    description = stringResource(MainContent.Loading.placeholderDescription),
                    descriptionShimmer = true,
                )
                ShimmerListItems(itemCount = 3)
            }

            MainContent.Error -> CrvError(onRetryClicked = onRetryClicked)

            is MainContent.Loaded -> {
                Callout(
                    title = stringResource(R.string.killer_fx_title),
                    description = stringResource(mainContent.description),
                )
                FxWidgets(
                    cashbackEarnedWidget = cashbackEarnedWidget,
                    spendingLimitsWidget = spendingLimitsWidget,
                    onRetryWidgetsClicked = onRetryClicked,
                    onCashbackWidgetClicked = onCashbackClicked,
                )
                mainContent.fundingSources.forEachIndexed { index, fundingSource ->
                    FundingSourceListItem(
                        id = fundingSource.id,
                        title = fundingSource.name,
                        subtitle = stringResource(fundingSource.description),
                        imageUrl = fundingSource.imageUrl,
                        isFirst = index == 0,
                        isLast = index == mainContent.fundingSources.lastIndex,
                        toggleState = fundingSource.fxToggle,
                        onToggleCheckedChange = onFxToggleCheckedChange,
                    )
                }
                CrvText(
                    text = stringResource(R.string.killer_fx_supported_currencies),
                    modifier = Modifier.clickable(onClick = onSupportedCurrenciesClicked).padding(vertical = CrvSpacing.default),
                    color = CrvTheme.colors.primary,
                )
                CrvText(text = stringResource(mainContent.terms.text))
                mainContent.terms.links.forEach { link ->
                    CrvText(
                        text = stringResource(link.text),
                        modifier = Modifier.clickable { onTermsLinkClicked(link.url) },
                        color = CrvTheme.colors.primary,
                    )
                }
                if (mainContent.canUpgrade) {
                    CrvButton(
                        text = stringResource(R.string.killer_fx_cashback_upgrade),
                        onClick = onUpgradeClicked,
                    )
                }
            }
        }
    }
}
