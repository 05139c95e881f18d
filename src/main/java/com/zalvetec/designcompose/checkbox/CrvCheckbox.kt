/*
 * Passes checked state, change callback, modifier and enabled flag straight through to the
 * Material 3 Checkbox, so the caller keeps and updates the checked state.
 */
package com.zalvetec.designcompose.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.material3.Checkbox

@Composable
public fun CrvCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Checkbox(
        checked,
        onCheckedChange,
        modifier,
        enabled
    )
}
