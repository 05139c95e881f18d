package com.zalvetec.designcompose.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import v2.n_2

@Composable
public fun CrvCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // All arguments are passed through unchanged and in order, with enabled defaulting to true.
    n_2.a(
        checked,
        onCheckedChange,
        modifier,
        enabled
    )
}
