/*
 * Maps list item title and subtitle text to theme typography.
 */
package com.zalvetec.designcompose.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.zalvetec.designcompose.theme.CrvTheme

/**
 * Contains the default values used by [CrvListItem].
 */
internal data object CrvListItemDefaults {
    /**
     * These getters read CrvTheme on each access, so only composable code can call them.
     */
    val titleTextStyle: TextStyle
        @Composable
        get() = CrvTheme.typography.subtitle1

    val subtitleTextStyle: TextStyle
        @Composable
        get() = CrvTheme.typography.subtitle2
}
