/*
 * Keeps three fixed composable lambdas, each drawing one small icon tinted with the theme's
 * onSurfaceVariant colour. The first and third draw a right arrow and the second draws a cashback
 * symbol. As object fields they are built once, so every read returns the same lambda instance.
 */
package com.zalvetec.killerFx.main.compose

import androidx.compose.runtime.Composable
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.icon.CrvIconSize
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.arrowRight
import com.zalvetec.designcompose.tokens.cashback

object `ComposableSingletons$FxCashbackWidgetKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        CrvIcon(CrvIcon.arrowRight, null, size = CrvIconSize.Small, tint = CrvTheme.colors.onSurfaceVariant)
    }

    /**
     * Reading the theme colour into a local first gives the same tint as the inline reads in the
     * other two lambdas.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        val onSurfaceVariant = CrvTheme.colors.onSurfaceVariant
        CrvIcon(CrvIcon.cashback, null, size = CrvIconSize.Small, tint = onSurfaceVariant)
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        CrvIcon(CrvIcon.arrowRight, null, size = CrvIconSize.Small, tint = CrvTheme.colors.onSurfaceVariant)
    }
}
