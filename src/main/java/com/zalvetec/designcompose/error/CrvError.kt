/*
 * Builds a centred error block with a text callout showing the title and description, above a pill
 * button whose click goes straight to the caller. The title, description and button text default
 * to string resources, so callers only have to supply the retry action.
 */
package com.zalvetec.designcompose.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zalvetec.curvedesigncompose.R
import com.zalvetec.designcompose.button.CrvButton
import com.zalvetec.designcompose.button.CrvButtonType
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.text.CalloutType
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.tokens.Refresh

/**
 * The caller's modifier is applied to the outer Column only, while the button builds its own fresh
 * Modifier, so sizing passed in never reaches the button. onRetryClicked has no default and is
 * wired unchanged to the button's onClick.
 */
@Composable
fun CrvError(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.generic_error_something_went_wrong),
    description: String = stringResource(id = R.string.generic_error_description),
    buttonText: String = stringResource(id = R.string.try_again),
    onRetryClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Callout(
            title = title,
            textAlign = TextAlign.Center,
            description = description,
            type = CalloutType.CALLOUT_3
        )

        // A top padding of spaceX10 separates the button from the callout, and wrapContentWidth
        // keeps the pill at its content width instead of stretching across the column.
        CrvButton(
            modifier = Modifier
                .padding(top = CrvSpacing.spaceX10)
                .wrapContentWidth(),
            text = buttonText,
            onClick = onRetryClicked,
            icon = CrvIcon.Refresh,
            type = CrvButtonType.Pill.Primary
        )
    }
}

@Composable
private fun CrvErrorPreview() {
    // Only the retry action is given here, so every default string resource is shown.
    CrvTheme {
        CrvError(
            onRetryClicked = {}
        )
    }
}
