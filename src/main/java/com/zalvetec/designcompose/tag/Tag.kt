package com.zalvetec.designcompose.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.modifiers.addShimmerIf
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

enum class TagStyle {
    SECONDARY,
}

/**
 * A small rounded label around [content], shimmering while [isLoading].
 */
@Composable
fun Tag(
    style: TagStyle,
    isLoading: Boolean,
    content: @Composable () -> Unit,
) {
    val (background, foreground) = when (style) {
        TagStyle.SECONDARY -> CrvTheme.colors.secondaryContainer to CrvTheme.colors.secondary
    }
    Box(
        modifier = Modifier
            .addShimmerIf(isLoading)
            .background(background, RoundedCornerShape(CrvSpacing.spaceX2))
            .padding(horizontal = CrvSpacing.spaceX4, vertical = CrvSpacing.spaceX1),
    ) {
        CompositionLocalProvider(LocalContentColor provides foreground, content = content)
    }
}
