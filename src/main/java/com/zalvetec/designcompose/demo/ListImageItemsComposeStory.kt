/*
 * Stacks four CrvListItem variants in a full-width column that scrolls vertically: a leading icon
 * only, both a leading and a tinted trailing icon, only a tinted trailing icon, and a flipped item
 * built from composable icon slots. The caller's modifier goes to each item, not to the column.
 */
package com.zalvetec.designcompose.demo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.listitem.CrvListItem
import com.zalvetec.designcompose.listitem.StyleType
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.AwFlag
import com.zalvetec.designcompose.tokens.DotMenu

@Composable
fun ListImageItemsComposeStory(modifier: Modifier = Modifier) {
    // Remembered so the scroll offset survives recomposition; a plain column is enough for a fixed
    // set of four items.
    val scrollState = rememberScrollState()

    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
    ) {
        // defaultMinSize sets only a 64 dp floor, so an item whose text wraps can still grow
        // taller.
        CrvListItem(
            modifier = modifier.defaultMinSize(minHeight = 64.dp),
            title = "List Item",
            subtitle = "Subtitle",
            leadingIcon = CrvIcon.AwFlag,
        )

        CrvListItem(
            modifier = modifier.defaultMinSize(minHeight = 64.dp),
            title = "List Item With End Icon",
            subtitle = "Subtitle",
            leadingIcon = CrvIcon.AwFlag,
            trailingIcon = CrvIcon.DotMenu,
            trailingTint = CrvTheme.colors.primary,
        )

        CrvListItem(
            modifier = modifier.defaultMinSize(minHeight = 64.dp),
            title = "List Item With Only End Icon",
            subtitle = "Subtitle",
            trailingIcon = CrvIcon.DotMenu,
            trailingTint = CrvTheme.colors.secondary,
        )

        // The two positional lambdas after the modifier pass whole icon composables instead of
        // icon values, and the trailing lambda is left empty; this item also gets a taller 108 dp
        // minimum.
        CrvListItem(
            modifier.defaultMinSize(minHeight = 108.dp),
            {
                CrvIcon(icon = CrvIcon.AwFlag, contentDescription = null)
            },
            {
                CrvIcon(icon = CrvIcon.DotMenu, contentDescription = null)
            },
            title = "List Item Inverted",
            subtitle = "Subtitle Inverted",
            style = StyleType.Flipped,
        ) {
        }
    }
}
