package com.zalvetec.designcompose.demo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.button.CrvButtonType
import com.zalvetec.designcompose.listitem.CrvListItem
import com.zalvetec.designcompose.listitem.CrvListItemButton
import com.zalvetec.designcompose.listitem.CrvListItemCheckbox
import com.zalvetec.designcompose.listitem.CrvListItemCurrency
import com.zalvetec.designcompose.listitem.CrvListItemHighlight
import com.zalvetec.designcompose.listitem.CrvListItemLabel
import com.zalvetec.designcompose.listitem.CrvListItemRadio
import com.zalvetec.designcompose.listitem.CrvListItemSwitch
import com.zalvetec.designcompose.listitem.HighlightType
import com.zalvetec.designcompose.listitem.StyleType
import com.zalvetec.designcompose.theme.CrvTheme

@Composable
fun ListItemsComposeStory(
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    // Built during composition because it reads CrvTheme.colors.primary, so the span colour
    // follows the active theme on every recomposition. The same string is reused later as title,
    // body and trailing label.
    val annotated =
        buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = CrvTheme.colors.primary,
                    fontWeight = FontWeight.Bold,
                ),
            ) {
                append("Annotated Text")
            }
        }
    // Shared locals, so every inverted sample and each button variant uses exactly the same value.
    val styleFlipped = StyleType.Flipped
    val primaryBtnType = CrvButtonType.Pill.Primary
    val secondaryBtnType = CrvButtonType.Pill.Secondary
    val tertiaryBtnType = CrvButtonType.Pill.Tertiary
    // The Column takes a fresh Modifier rather than the parameter. verticalScroll composes every
    // row at once rather than lazily, and rememberScrollState keeps the offset across
    // recompositions.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier is applied only to these three plain items, each chaining its own
        // minimum height onto it; the Column and all other rows ignore it, so anything passed in
        // is repeated on each of the three.
        CrvListItem(
            modifier.defaultMinSize(minHeight = 64.dp),
            title = "List Item",
        )
        CrvListItem(
            modifier.defaultMinSize(minHeight = 64.dp),
            title = annotated,
        )
        CrvListItem(
            modifier.defaultMinSize(minHeight = 108.dp),
            title = "List Item Inverted",
            subTitle = "Subtitle Inverted",
            style = styleFlipped,
        )

        // with button
        CrvListItemButton(
            title = "List Item",
            subTitle = "Subtitle",
            startTitle = "Primary",
            isEnabled = true,
            primaryBtnType = primaryBtnType,
            onClick = {},
        )
        // Passes an empty icon lambda; apart from the title, this is the only difference from the
        // first button row.
        CrvListItemButton(
            icon = {},
            title = "List Item With Icon",
            subTitle = "Subtitle",
            startTitle = "Primary",
            isEnabled = true,
            primaryBtnType = primaryBtnType,
            onClick = {},
        )
        CrvListItemButton(
            title = "List Item",
            subTitle = "Subtitle",
            startTitle = "Secondary",
            isEnabled = true,
            primaryBtnType = secondaryBtnType,
            onClick = {},
        )
        CrvListItemButton(
            title = "List Item",
            subTitle = "Subtitle",
            startTitle = "Tertiary",
            isEnabled = true,
            primaryBtnType = tertiaryBtnType,
            onClick = {},
        )
        // Enabled and loading together, so only the loading flag differs from the first primary
        // row.
        CrvListItemButton(
            title = "List Item",
            subTitle = "Loading",
            startTitle = "Primary",
            isEnabled = true,
            isLoading = true,
            primaryBtnType = primaryBtnType,
            onClick = {},
        )
        // Disabled while using the secondary type, so the disabled sample is not shown on the
        // primary style.
        CrvListItemButton(
            title = "List Item",
            subTitle = "Disabled",
            startTitle = "Disabled",
            isEnabled = false,
            primaryBtnType = secondaryBtnType,
            onClick = {},
        )
        // radio button
        CrvListItemRadio(
            heading = "Radio Item",
            subHeading = "Subtitle",
            isSelected = false,
            onToggle = {},
        )
        CrvListItemRadio(
            heading = "Radio Item Inverted",
            subHeading = "Subtitle Inverted",
            style = styleFlipped,
            isSelected = true,
            onToggle = {},
        )
        // checkbox
        CrvListItemCheckbox(
            heading = "Checkbox Item",
            subHeading = "Subtitle",
            isChecked = true,
            onToggle = {},
        )
        CrvListItemCheckbox(
            heading = "Checkbox Item Inverted",
            subHeading = "Subtitle Inverted",
            isChecked = false,
            style = styleFlipped,
            onToggle = {},
        )
        // switch
        CrvListItemSwitch(
            heading = "Switch Item",
            subHeading = "Subtitle",
            isChecked = true,
            onToggle = {},
        )
        // Differs from the previous switch only in enabled = false, with isChecked still true.
        CrvListItemSwitch(
            heading = "Switch Item Disabled And Enabled",
            subHeading = "Subtitle",
            enabled = false,
            isChecked = true,
            onToggle = {},
        )

        // List Item Highlight
        CrvListItemHighlight(
            heading = "Transfer past payments from one card to another",
            body = "Unlimited",
            type = HighlightType.Positive,
        )
        CrvListItemHighlight(
            heading = "Transfer past payments from one card to another",
            body = "3 times only",
            type = HighlightType.Negative,
        )
        // List item Currency
        CrvListItemCurrency(
            heading = "Currency Title 40dp",
            badgeText = "List Item Currency Subtitle",
            style = styleFlipped,
        )
        CrvListItemCurrency(
            heading = "List Item Currency Title 40dp",
            subHeading = "Subtitle",
            badgeText = "$400",
            trailingLabel = "Failed",
        )
        // Same content as the row above, with only the style flipped, so the two read side by
        // side.
        CrvListItemCurrency(
            heading = "List Item Currency Title 40dp",
            subHeading = "Subtitle",
            badgeText = "$400",
            trailingLabel = "Failed",
            style = styleFlipped,
        )
        CrvListItemLabel(
            heading = "List Item Currency Title 48dp",
            body = "Label Title",
        )
        CrvListItemLabel(
            heading = "List Item Currency Title 48dp",
            body = "Label Title",
            trailingLabel = "Label Subtitle",
        )
        CrvListItemLabel(
            heading = "Inverted Title",
            body = "Inverted Label Title",
            trailingLabel = "Inverted Label Subtitle",
            style = styleFlipped,
        )
        // Same as the previous inverted label, plus a subHeading.
        CrvListItemLabel(
            heading = "Inverted Title",
            subHeading = "Inverted Subtitle",
            body = "Inverted Label Title",
            trailingLabel = "Inverted Label Subtitle",
            style = styleFlipped,
        )
        CrvListItemLabel(
            heading = annotated,
            body = annotated,
            trailingLabel = annotated,
        )
    }
}
