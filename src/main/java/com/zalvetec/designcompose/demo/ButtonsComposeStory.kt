/*
 * Lays out a static catalogue of design-system buttons in one Column. Each section is a headline,
 * a spaceX2 gap, then Rows that usually pair an enabled button with its disabled twin. Larger
 * spaceX8 gaps separate the sections. Every handler is an empty lambda, so the screen holds no
 * state and only shows appearance. Each button's look comes from its CrvButtonType, its optional
 * icon and its enabled and loading flags. The final CrvButtonStack combines a primary and a
 * secondary stack button with a caption whose position is set to Top.
 */
package com.zalvetec.designcompose.demo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.button.CrvButton
import com.zalvetec.designcompose.button.CrvButtonStack
import com.zalvetec.designcompose.button.CrvButtonStackButton
import com.zalvetec.designcompose.button.CrvButtonStackCaptionPosition
import com.zalvetec.designcompose.button.CrvButtonType
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.tokens.AccountBox

/**
 * Demo screen listing every CrvButton type in its enabled, disabled, icon and loading states,
 * followed by a button stack. The caller's modifier is applied to the column only. The spacers
 * and buttons below build from a plain Modifier, so nothing it carries is repeated on each child.
 */
@Composable
fun CrvButtonStory(modifier: Modifier = Modifier) {
    // The padding is added only to the column. Children build from a plain Modifier, so they
    // do not pick up this padding or the caller's modifier a second time.
    Column(
        modifier = modifier.padding(CrvSpacing.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Declaring a local val named modifier shadows the function parameter for the rest of this
        // lambda, which is how the children get a plain Modifier. Removing or renaming this line
        // would make every modifier reference below resolve to the caller's modifier instead.
        val modifier: Modifier = Modifier
        // Each section opens with a headline6 title and a spaceX2 spacer, and closes with a
        // spaceX8 spacer, so titles sit close to their buttons while groups stay apart.
        CrvText("Primary Buttons", style = CrvTheme.typography.headline6)
        Spacer(modifier = modifier.height(CrvSpacing.spaceX2))
        // The first primary row uses the same type with enabled true and then false, so the only
        // visible difference is the disabled rendering.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // onClick is an empty lambda here and everywhere on this screen, so pressing a button
            // changes nothing. wrapContentWidth lets each button measure to its own content rather
            // than take a width from the modifier.
            CrvButton(
                text = "Primary",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                type = CrvButtonType.Primary,
                enabled = true,
            )
            Spacer(modifier = modifier.height(CrvSpacing.spaceX2))
            CrvButton(
                text = "Disabled",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                type = CrvButtonType.Primary,
                enabled = false,
            )
            Spacer(modifier = modifier.height(CrvSpacing.spaceX2))
        }
        // This row repeats the enabled and disabled pair with CrvIcon.AccountBox added, so
        // comparing it with the row above isolates the effect of the icon.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            CrvButton(
                text = "Primary",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                icon = CrvIcon.AccountBox,
                type = CrvButtonType.Primary,
                enabled = true,
            )

            Spacer(modifier = modifier.height(CrvSpacing.spaceX2))

            CrvButton(
                text = "Disabled",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                icon = CrvIcon.AccountBox,
                type = CrvButtonType.Primary,
                enabled = false,
            )
        }

        // Both buttons here set loading to true, one enabled and one disabled, to show how the
        // loading state combines with the enabled flag.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CrvButton(
                text = "Primary",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                icon = CrvIcon.AccountBox,
                type = CrvButtonType.Primary,
                enabled = true,
                loading = true,
            )
            Spacer(modifier = modifier.height(CrvSpacing.spaceX2))
            CrvButton(
                text = "Primary",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                icon = CrvIcon.AccountBox,
                type = CrvButtonType.Primary,
                enabled = false,
                loading = true,
            )
        }

        Spacer(modifier = modifier.height(CrvSpacing.spaceX8))

        CrvText("Secondary Buttons", style = CrvTheme.typography.headline6)

        Spacer(modifier = modifier.height(CrvSpacing.spaceX2))

        // The secondary rows leave enabled unset on the first button, so it takes whatever default
        // CrvButton declares, while the second passes false explicitly.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CrvButton(
                text = "Secondary",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                type = CrvButtonType.Secondary,
            )

            Spacer(modifier = modifier.height(CrvSpacing.spaceX2))

            CrvButton(
                text = "Disabled",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                type = CrvButtonType.Secondary,
                enabled = false,
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CrvButton(
                text = "Secondary",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                icon = CrvIcon.AccountBox,
                type = CrvButtonType.Secondary,
            )

            Spacer(modifier = modifier.height(CrvSpacing.spaceX2))

            CrvButton(
                text = "Disabled",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                icon = CrvIcon.AccountBox,
                type = CrvButtonType.Secondary,
                enabled = false,
            )
        }

        Spacer(modifier = modifier.height(CrvSpacing.spaceX8))

        CrvText("Tertiary Buttons", style = CrvTheme.typography.headline6)

        Spacer(modifier = modifier.height(CrvSpacing.spaceX2))

        // The tertiary section mirrors the primary one: a plain row first, then a row with icons,
        // each pairing enabled true with false.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CrvButton(
                text = "Tertiary",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                type = CrvButtonType.Tertiary,
                enabled = true,
            )

            Spacer(modifier = modifier.height(CrvSpacing.spaceX2))

            CrvButton(
                text = "Disabled",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                type = CrvButtonType.Tertiary,
                enabled = false,
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CrvButton(
                text = "Tertiary",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                icon = CrvIcon.AccountBox,
                type = CrvButtonType.Tertiary,
                enabled = true,
            )

            Spacer(modifier = modifier.height(CrvSpacing.spaceX2))

            CrvButton(
                text = "Disabled",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                icon = CrvIcon.AccountBox,
                type = CrvButtonType.Tertiary,
                enabled = false,
            )
        }

        Spacer(modifier = modifier.height(CrvSpacing.spaceX8))

        CrvText("Pill Buttons", style = CrvTheme.typography.headline6)

        Spacer(modifier = modifier.height(CrvSpacing.spaceX2))

        // Pill variants are nested under CrvButtonType.Pill. This row shows its Primary, Secondary
        // and Tertiary types side by side, none of them setting enabled.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CrvButton(
                text = "Primary",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                type = CrvButtonType.Pill.Primary,
            )

            Spacer(modifier = modifier.height(CrvSpacing.spaceX2))

            CrvButton(
                text = "Secondary",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                type = CrvButtonType.Pill.Secondary,
            )

            Spacer(modifier = modifier.height(CrvSpacing.spaceX2))

            CrvButton(
                text = "Tertiary",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                type = CrvButtonType.Pill.Tertiary,
            )
        }

        Spacer(modifier = modifier.height(CrvSpacing.spaceX8))

        // The icon pill row goes back to the enabled and disabled pairing, using Pill.Primary for
        // both buttons.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CrvButton(
                text = "Pill Button",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                icon = CrvIcon.AccountBox,
                type = CrvButtonType.Pill.Primary,
            )

            Spacer(modifier = modifier.height(CrvSpacing.spaceX2))

            CrvButton(
                text = "Pill Button Disabled",
                modifier = modifier.wrapContentWidth(),
                onClick = {},
                icon = CrvIcon.AccountBox,
                type = CrvButtonType.Pill.Primary,
                enabled = false,
            )
        }

        Spacer(modifier = modifier.height(CrvSpacing.spaceX8))


        CrvText("Loading button", style = CrvTheme.typography.headline6)

        Spacer(modifier = modifier.height(CrvSpacing.spaceX2))

        // This loading pill is placed directly in the Column rather than in a Row, so it sits on a
        // line of its own.
        CrvButton(
            text = "Loading button",
            modifier = modifier.wrapContentWidth(),
            onClick = {},
            icon = CrvIcon.AccountBox,
            type = CrvButtonType.Pill.Primary,
            enabled = true,
            loading = true
        )

        Spacer(modifier = modifier.height(CrvSpacing.spaceX8))


        CrvText("Button stack", style = CrvTheme.typography.headline6)

        Spacer(modifier = modifier.height(CrvSpacing.spaceX2))

        // The stack gets a fresh Modifier.fillMaxWidth() instead of the local modifier, so it
        // spans the Column's width inside the padding rather than wrapping its content like the
        // buttons above.
        CrvButtonStack(
            caption = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            position = CrvButtonStackCaptionPosition.Top,
            primaryButton = CrvButtonStackButton.Primary("Primary Button", {}, null, true, false, null),
            secondaryButton = CrvButtonStackButton.Secondary("Secondary Button", {}, null, true, false, null),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
