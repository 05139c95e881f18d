/*
 * Shows a two-column grid of four switches on the theme's surface container colour, 200 dp tall,
 * all driven by one shared Boolean state.
 */
package com.zalvetec.designcompose.switch_

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.theme.CrvTheme

internal object ComposableSingletonsCrvSwitchKt {

    /**
     * Exposed as a plain static field holding the sample content that the preview renders.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        val modifier = Modifier.background(CrvTheme.colors.surfaceContainer).height(200.dp)
        val columns = GridCells.Fixed(2)
        LazyVerticalGrid(columns = columns, modifier = modifier) {
            // One state backs all four items, so the two switches in each row always show opposite
            // values.
            val state = mutableStateOf(true)

            item {
                CrvSwitch(
                    checked = state.value,
                    onCheckedChange = {
                        state.value = !state.value
                    }
                )
            }

            item {
                CrvSwitch(
                    checked = !state.value,
                    onCheckedChange = {
                        state.value = !state.value
                    }
                )
            }

            // Disabled switches mirroring the two states above
            item {
                CrvSwitch(
                    checked = state.value,
                    onCheckedChange = {},
                    enabled = false
                )
            }

            item {
                CrvSwitch(
                    checked = !state.value,
                    onCheckedChange = {},
                    enabled = false
                )
            }
        }
    }
}
