/*
 * Renders a vertically scrolling gallery of list-item components from the design library, one row
 * per variant: plain, annotated and flipped CrvListItem rows, then button, radio, checkbox,
 * switch, highlight, currency and label rows. One AnnotatedString and shared style and button-type
 * values are built at the top and reused across the rows. Every callback is an empty lambda and
 * every selected or checked flag is a literal, so tapping a row never changes what it shows.
 */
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
    // Remembered so the scroll offset survives recomposition; the Column needs it because
    // verticalScroll composes every row at once rather than lazily, and together the rows can run
    // past the screen's height.
    val scrollState = rememberScrollState()
    // Rebuilt on each recomposition, with the primary color read from CrvTheme at that point, so a
    // theme change recolors the text. The same value is later passed as title, labelTitle and
    // labelSubtitle.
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
    // These locals let every flipped row and every button row of a given kind refer to one shared
    // value instead of repeating the expression.
    val styleFlipped = StyleType.Flipped
    val primaryBtnType = CrvButtonType.Pill.Primary
    val secondaryBtnType = CrvButtonType.Pill.Secondary
    val tertiaryBtnType = CrvButtonType.Pill.Tertiary
    // The Column starts from a fresh Modifier rather than the caller's modifier, so sizing or
    // padding passed in from outside does not reach the scroll container.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier is applied only to the three plain CrvListItem rows, each adding
        // its own minimum height on top of it; none of the later rows takes a modifier.
        CrvListItem(
            modifier.defaultMinSize(minHeight = 64.dp),
            title = "List Item",
        )
        // Same call as the row above, but title is the AnnotatedString instead of a plain String.
        CrvListItem(
            modifier.defaultMinSize(minHeight = 64.dp),
            title = annotated,
        )
        // Uses a 108dp minimum instead of 64dp and is the only plain row with a subtitle;
        // styleFlipped selects the flipped style.
        CrvListItem(
            modifier.defaultMinSize(minHeight = 108.dp),
            title = "List Item Inverted",
            subtitle = "Subtitle Inverted",
            style = styleFlipped,
        )

        // with button
        CrvListItemButton(
            title = "List Item",
            subtitle = "Subtitle",
            buttonText = "Primary",
            buttonEnabled = true,
            buttonType = primaryBtnType,
            onButtonClick = {},
        )
        // Differs from the first button row by its title and by passing an empty lambda for the
        // content slot, which the other button rows leave out.
        CrvListItemButton(
            content = {},
            title = "List Item With Icon",
            subtitle = "Subtitle",
            buttonText = "Primary",
            buttonEnabled = true,
            buttonType = primaryBtnType,
            onButtonClick = {},
        )
        // The secondary and tertiary rows keep the same title and subtitle as the primary row, so
        // only the button type changes between them.
        CrvListItemButton(
            title = "List Item",
            subtitle = "Subtitle",
            buttonText = "Secondary",
            buttonEnabled = true,
            buttonType = secondaryBtnType,
            onButtonClick = {},
        )
        CrvListItemButton(
            title = "List Item",
            subtitle = "Subtitle",
            buttonText = "Tertiary",
            buttonEnabled = true,
            buttonType = tertiaryBtnType,
            onButtonClick = {},
        )
        // buttonLoading is set while buttonEnabled stays true, so the row shows the loading state
        // on a button that is otherwise enabled.
        CrvListItemButton(
            title = "List Item",
            subtitle = "Loading",
            buttonText = "Primary",
            buttonEnabled = true,
            buttonLoading = true,
            buttonType = primaryBtnType,
            onButtonClick = {},
        )
        // Disabled through buttonEnabled = false; onButtonClick is still passed as an empty
        // lambda.
        CrvListItemButton(
            title = "List Item",
            subtitle = "Disabled",
            buttonText = "Disabled",
            buttonEnabled = false,
            buttonType = secondaryBtnType,
            onButtonClick = {},
        )
        // radio button
        CrvListItemRadio(
            title = "Radio Item",
            subtitle = "Subtitle",
            selected = false,
            onClick = {},
        )
        // The flipped style goes through a parameter named type here, whereas the checkbox row
        // uses style and the label rows use styleType.
        CrvListItemRadio(
            title = "Radio Item Inverted",
            subtitle = "Subtitle Inverted",
            type = styleFlipped,
            selected = true,
            onClick = {},
        )
        // checkbox
        CrvListItemCheckbox(
            title = "Checkbox Item",
            subtitle = "Subtitle",
            selected = true,
            onCheckedChange = {},
        )
        // Pairs the flipped style with selected = false, the reverse of the plain checkbox row
        // above.
        CrvListItemCheckbox(
            title = "Checkbox Item Inverted",
            subtitle = "Subtitle Inverted",
            selected = false,
            style = styleFlipped,
            onCheckedChange = {},
        )
        // switch
        CrvListItemSwitch(
            title = "Switch Item",
            subtitle = "Subtitle",
            checked = true,
            onCheckedChange = {},
        )
        // Pairs enabled = false with checked = true to show a switch that is disabled but still
        // on.
        CrvListItemSwitch(
            title = "Switch Item Disabled And Enabled",
            subtitle = "Subtitle",
            enabled = false,
            checked = true,
            onCheckedChange = {},
        )

        // List Item Highlight
        CrvListItemHighlight(
            title = "Transfer past payments from one card to another",
            highlightText = "Unlimited",
            highlightType = HighlightType.Positive,
        )
        // Same title as the row above; only highlightText and HighlightType differ, so the two
        // rows compare Positive and Negative side by side.
        CrvListItemHighlight(
            title = "Transfer past payments from one card to another",
            highlightText = "3 times only",
            highlightType = HighlightType.Negative,
        )
        // List item Currency
        CrvListItemCurrency(
            title = "Currency Title 40dp",
            currencyTitle = "List Item Currency Subtitle",
            type = styleFlipped,
        )
        // Sets all four text parameters, unlike the row above, which has no subtitle or
        // currencySubtitle.
        CrvListItemCurrency(
            title = "List Item Currency Title 40dp",
            subtitle = "Subtitle",
            currencyTitle = "$400",
            currencySubtitle = "Failed",
        )
        // Identical to the previous row except for styleFlipped, giving a plain and flipped pair
        // with the same content.
        CrvListItemCurrency(
            title = "List Item Currency Title 40dp",
            subtitle = "Subtitle",
            currencyTitle = "$400",
            currencySubtitle = "Failed",
            type = styleFlipped,
        )
        // The label rows build up step by step: title only, then a labelSubtitle, then the flipped
        // style, then a subtitle as well.
        CrvListItemLabel(
            title = "List Item Currency Title 48dp",
            labelTitle = "Label Title",
        )
        CrvListItemLabel(
            title = "List Item Currency Title 48dp",
            labelTitle = "Label Title",
            labelSubtitle = "Label Subtitle",
        )
        CrvListItemLabel(
            title = "Inverted Title",
            labelTitle = "Inverted Label Title",
            labelSubtitle = "Inverted Label Subtitle",
            styleType = styleFlipped,
        )
        CrvListItemLabel(
            title = "Inverted Title",
            subtitle = "Inverted Subtitle",
            labelTitle = "Inverted Label Title",
            labelSubtitle = "Inverted Label Subtitle",
            styleType = styleFlipped,
        )
        // Passes the AnnotatedString to all three text parameters, so CrvListItemLabel takes
        // styled text for its title and its label alike.
        CrvListItemLabel(
            title = annotated,
            labelTitle = annotated,
            labelSubtitle = annotated,
        )
    }
}
