/*
 * Holds three composables for the list image items story, each drawing one medium-sized icon with
 * Color.Unspecified as tint: two show the flag icon and one shows the dot menu icon.
 */
package com.zalvetec.designcompose.demo

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.icon.CrvIconSize
import com.zalvetec.designcompose.tokens.AwFlag
import com.zalvetec.designcompose.tokens.DotMenu

/** Icon lambdas used by the list image items story. */
object ComposableSingletonsListImageItemsComposeStory {
    /**
     * Every argument here is fixed, so each use renders the same icon. Color.Unspecified is the
     * Compose value for no colour given, which leaves the tint choice to CrvIcon.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable (() -> Unit) =
        {
            CrvIcon(
                icon = CrvIcon.AwFlag,
                contentDescription = "Chevron Right",
                size = CrvIconSize.Medium,
                tint = Color.Unspecified,
            )
        }

    /**
     * Differs from the other two values only in its icon, DotMenu.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-2`: @Composable (() -> Unit) =
        {
            CrvIcon(
                icon = CrvIcon.DotMenu,
                contentDescription = "Chevron Right",
                size = CrvIconSize.Medium,
                tint = Color.Unspecified,
            )
        }

    /**
     * Passes exactly the same arguments as lambda-1, so the two render identically.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-3`: @Composable (() -> Unit) =
        {
            CrvIcon(
                icon = CrvIcon.AwFlag,
                contentDescription = "Chevron Right",
                size = CrvIconSize.Medium,
                tint = Color.Unspecified,
            )
        }
}
