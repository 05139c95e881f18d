/*
 * Wraps the Material switch so that the checked track uses the theme's success colour, and
 * previews it inside CrvTheme using the shared four-switch grid.
 */
package com.zalvetec.designcompose.switch_

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zalvetec.designcompose.theme.CrvTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SwitchDefaults

// Material switch whose checked track uses the theme's success colour
@Composable
fun CrvSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember {
        // The default source is remembered per call site, so press and focus state survives
        // recomposition.
        MutableInteractionSource()
    }
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors().copy(
            checkedTrackColor = CrvTheme.colors.success
        ),
        interactionSource = interactionSource
    )
}

@Composable
@Preview
private fun CrvSwitchDemo() {
    CrvTheme {
        ComposableSingletonsCrvSwitchKt.lambda_1()
    }
}
