/*
 * Keeps two composable lambdas as fields of one object, so each is created once and reused: a
 * small arrow icon tinted with the theme's onSurface colour, and the add-card option chooser drawn
 * on the surfaceContainer background.
 */
package com.zalvetec.fundingSource.addCard.chooseOption.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.icon.CrvIconSize
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.ArrowRight

internal object AddCardChooseOptionSingletons {
    @JvmField
    val lambda1 =
        @Composable {
            CrvIcon(
                icon = CrvIcon.ArrowRight,
                contentDescription = null,
                size = CrvIconSize.Small,
                tint = CrvTheme.colors.onSurface,
            )
        }

    @JvmField
    val lambda2 =
        @Composable {
            // Both click callbacks are empty, so tapping either option here does nothing.
            AddCardChooseOption(
                modifier = Modifier.background(CrvTheme.colors.surfaceContainer),
                onManualOptionClicked = {},
                onScanOptionClicked = {},
            )
        }
}
