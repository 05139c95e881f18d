package com.zalvetec.designcompose.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalvetec.designcompose.theme.CrvTheme

/**
 * Material 3 [Scaffold] on the Curve background; the content gets the padding that keeps it clear
 * of the top bar.
 */
@Composable
fun CrvScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    containerColor: Color = CrvTheme.colors.background,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        containerColor = containerColor,
        content = content,
    )
}
