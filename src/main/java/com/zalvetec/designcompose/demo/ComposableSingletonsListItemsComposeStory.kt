/*
 * Holds one composable for the list items story that draws the flag icon with no content
 * description and Color.Unspecified as tint, leaving the size to CrvIcon's default.
 */
package com.zalvetec.designcompose.demo

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.tokens.AwFlag

/** Icon lambda used by the list items story. */
object ComposableSingletonsListItemsComposeStory {
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable (() -> Unit) =
        {
            CrvIcon(icon = CrvIcon.AwFlag, contentDescription = null, tint = Color.Unspecified)
        }
}
