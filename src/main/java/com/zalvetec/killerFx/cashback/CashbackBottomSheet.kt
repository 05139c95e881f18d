/*
 * Shows the cashback info bottom sheet inside the app theme. It has a faded description and, only
 * when canUpgrade is true, an upgrade button. Analytics go through CashbackViewModel: a screen
 * view is recorded while the sheet is open, and an upgrade tap is recorded before the caller's
 * onUpgradeClicked runs. Visibility and dismissal stay with the caller through isOpen and
 * onCashbackDismiss.
 */
package com.zalvetec.killerFx.cashback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.koin.androidx.compose.getViewModel
import com.zalvetec.designcompose.button.CrvButtonStack
import com.zalvetec.designcompose.button.CrvButtonStackButton
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.killerFx.bottomSheet.KillerFxBottomSheet
import com.zalvetec.killerFx.R

/**
 * The view model defaults to one resolved through Koin's getViewModel, so callers normally pass
 * only the state and callbacks.
 */
@Composable
fun CashbackBottomSheet(
    viewModel: CashbackViewModel = getViewModel<CashbackViewModel>(),
    isOpen: Boolean,
    canUpgrade: Boolean,
    onUpgradeClicked: () -> Unit,
    onCashbackDismiss: () -> Unit,
) {
    CrvTheme {
        KillerFxBottomSheet(
            isOpen = isOpen,
            title = stringResource(R.string.killer_fx_cashback_title),
            onDismissRequest = onCashbackDismiss,
            buttonStack = {
                if (canUpgrade) {
                    // The tap is tracked first and only then handed to the caller.
                    CashbackButtonStack(
                        onClick = {
                            viewModel.trackCashbackInfoUpgradeTap()
                            onUpgradeClicked.invoke()
                        },
                    )
                }
            },
            content = {
                CashbackContent()
            },
        )
    }

    // Track the screen view each time the sheet is opened
    LaunchedEffect(viewModel, isOpen) {
        // The effect restarts whenever isOpen changes, so closing the sheet relaunches it but this
        // check skips tracking. A later reopen tracks again.
        if (isOpen) {
            viewModel.trackCashbackInfoScreenView()
        }
    }
}

@Composable
private fun CashbackContent() {
    // Background comes before padding, so the surface colour also fills the padded area.
    val modifier =
        Modifier
            .background(CrvTheme.colors.surfaceContainerLowest)
            .padding(CrvSpacing.default)
    // The text uses onSurface at half alpha.
    CrvText(
        text = stringResource(R.string.killer_fx_cashback_description),
        modifier = modifier,
        color = CrvTheme.colors.onSurface.copy(alpha = 0.5f),
    )
}

@Composable
private fun CashbackButtonStack(onClick: () -> Unit) {
    CrvButtonStack(
        modifier = Modifier.padding(CrvSpacing.default),
        primaryButton =
            CrvButtonStackButton.Primary(
                text = stringResource(R.string.killer_fx_cashback_upgrade_for_cashback),
                onClick = onClick,
            ),
    )
}
