/*
 * Compose modifiers for loading and visibility: addShimmer paints a loading background in a shape
 * over content made fully transparent, addShimmerIf applies it only while loading, hideContentIf
 * keeps an element's size without drawing it, and withAlpha fades through a graphics layer.
 */
package com.zalvetec.designcompose.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import com.zalvetec.designcompose.loading.LoadingBackground
import com.zalvetec.designcompose.tokens.CrvSpacing
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.draw.alpha

/**
 * Adds shimmer loading effect to the component
 */
@Composable
fun Modifier.addShimmer(
    shape: Shape = MaterialTheme.shapes.small
): Modifier = this.composed {
    // The background comes before alpha(0f) in the chain, so the shimmer stays visible while the
    // content and padding after it are invisible yet still take space.
    this
        .background(LoadingBackground(), shape)
        .alpha(0f)
        .padding(horizontal = CrvSpacing.spaceX2)
}

/**
 * Adds loading shimmer if isLoading is true
 */
fun Modifier.addShimmerIf(
    isLoading: Boolean
): Modifier = this.composed {
    if (isLoading) {
        addShimmer()
    } else {
        this
    }
}

/**
 * Measures the content but skips placing it if hide is true
 */
fun Modifier.hideContentIf(
    hide: Boolean
): Modifier = this.layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // The reported size is the measured size either way, so a hidden element still reserves its
    // space; skipping place only stops it from being drawn.
    layout(placeable.width, placeable.height) {
        if (!hide) {
            placeable.place(0, 0)
        }
    }
}

fun Modifier.withAlpha(value: Float): Modifier = this.graphicsLayer {
    this.alpha = value
}
