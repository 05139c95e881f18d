/*
 * Names four icon sizes and resolves each, through inDp, to a dp length held in the CrvSpacing
 * design tokens.
 */
package com.zalvetec.designcompose.icon

import androidx.compose.ui.unit.Dp

import com.zalvetec.designcompose.tokens.CrvSpacing

public enum class CrvIconSize {
    Default,
    Small,
    Medium,
    Large;

    /**
     * Associates each [CrvIconSize] type with a corresponding value in dp.
     */
    val inDp: Dp
        get() = when (this) {
            // Default reads defaultIconSize, while Small, Medium and Large read the separate
            // image-icon size tokens.
            Default -> CrvSpacing.defaultIconSize
            Small -> CrvSpacing.smallImageIconSize
            Medium -> CrvSpacing.mediumImageIconSize
            Large -> CrvSpacing.largeImageIconSize
        }
}
