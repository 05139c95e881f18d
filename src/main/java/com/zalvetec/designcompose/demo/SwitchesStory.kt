/*
 * Lays out a two-column demo grid of switches, checkboxes and radio buttons that all read one
 * boolean flag. Each control appears bound to the flag, then to its inverse, then both again
 * disabled, so both states show side by side. Any enabled callback flips the flag, redrawing every
 * item.
 */
package com.zalvetec.designcompose.demo

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.checkbox.CrvCheckbox
import com.zalvetec.designcompose.radio.CrvRadio
import com.zalvetec.designcompose.switch_.CrvSwitch

@Composable
fun CrvSwitchesStory(modifier: Modifier = Modifier) {

    // Fixed(2) puts each flag/inverse pair on one row, with enabled pairs above disabled ones.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
    ) {
        // Shared by every item; the grid content lambda itself is remembered by the composer.
        val checked = mutableStateOf(true)
        item {
            // The callback ignores its argument and negates the flag, so both enabled switches
            // toggle together.
            CrvSwitch(checked = checked.value, onCheckedChange = { checked.value = !checked.value })
        }
        item {
            CrvSwitch(checked = !checked.value, onCheckedChange = { checked.value = !checked.value })
        }
        item {
            // Disabled variants get no-op callbacks but still follow the flag when enabled
            // controls change it.
            CrvSwitch(checked = checked.value, enabled = false, onCheckedChange = {})
        }
        item {
            CrvSwitch(checked = !checked.value, enabled = false, onCheckedChange = {})
        }
        item {
            CrvCheckbox(checked = checked.value, onCheckedChange = { checked.value = !checked.value })
        }
        item {
            CrvCheckbox(checked = !checked.value, onCheckedChange = { checked.value = !checked.value })
        }
        item {
            CrvCheckbox(checked = checked.value, enabled = false, onCheckedChange = {})
        }
        item {
            CrvCheckbox(checked = !checked.value, enabled = false, onCheckedChange = {})
        }
        item {
            // onClick toggles rather than sets, so clicking a selected radio deselects it.
            CrvRadio(selected = checked.value, onClick = { checked.value = !checked.value })
        }
        item {
            CrvRadio(selected = !checked.value, onClick = { checked.value = !checked.value })
        }
        item {
            CrvRadio(selected = checked.value, enabled = false, onClick = {  })
        }
        item {
            CrvRadio(selected = !checked.value, enabled = false, onClick = {  })
        }
    }
}
