/*
 * Draws the Compose form of the swatch: a fixed 38.dp clickable circle holding a pie of equal
 * slices, one per color, inside a thin stroke ring, with an outer primary-colored ring while
 * checked. Resource sizes are converted to pixels during composition and captured by the Canvas
 * lambda. The lambda draws the rings first, then shifts its origin to the pie's corner to draw the
 * arcs. A preview shows an unchecked and a checked swatch side by side.
 */
package com.zalvetec.subscription.productSelector.product.ui.productColorToggle

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zalvetec.designcompose.ripple.crvRipple
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.subscription.productSelector.R

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Start angle in degrees, measured clockwise from 3 o'clock as drawArc measures it. It gives the
 * same slice layout as the View-based swatch.
 */
private const val InitialAngle = 135f

@Composable
internal fun ProductDesignToggle(
    modifier: Modifier = Modifier,
    colors: ImmutableList<Color>,
    checked: Boolean,
    onClick: (() -> Unit)? = null
) {
    // Theme, resources and density are read here because they are only available during
    // composition, not inside the draw lambda.
    val primaryColor = CrvTheme.colors.primary
    val selectedStrokeSize = with(LocalDensity.current) {
        dimensionResource(R.dimen.card_color_toggle_selected_stroke_size).toPx()
    }
    val innerMargin: Float = with(LocalDensity.current) {
        dimensionResource(R.dimen.card_color_toggle_inner_margin).toPx()
    }
    val strokeColor = colorResource(R.color.card_color_toggle_stroke_color)
    val innerStrokeSize = with(LocalDensity.current) {
        dimensionResource(R.dimen.card_color_toggle_inner_stroke_size).toPx()
    }
    val size: Dp = 38.dp
    // Based on the fixed size, not the measured canvas. At density 2, 38.dp gives a halfSize of
    // 38, and strokes of 2 and 1 with margin 2 leave a radius of 33.
    val halfSize = with(LocalDensity.current) { size.toPx() } / 2
    val radius: Float = halfSize - selectedStrokeSize - innerMargin - innerStrokeSize

    // Remembered so that the same source, and any ripple in progress, survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // Clipped to a circle before clickable, so the ripple stays round. The caller's modifier is
    // chained after size, so a size set in it cannot override 38.dp.
    Canvas(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = crvRipple()
            ) {
                // A null onClick leaves the swatch clickable, with a ripple but no action.
                onClick?.invoke()
            }
            .size(size)
            .then(modifier),
    ) {
        // In the example the ring is centred at 33+2+1 = 36, so the 2-wide stroke spans 35 to 37
        // and leaves a gap before the inner ring.
        if (checked) {
            drawCircle(
                color = primaryColor,
                radius = radius + (selectedStrokeSize + innerMargin / 2),
                style = Stroke(
                    width = selectedStrokeSize
                )
            )
        }

        // Drawn before the slices, which fill out to radius and cover its inner half.
        drawCircle(
            color = strokeColor,
            radius = radius,
            style = Stroke(
                width = innerStrokeSize
            )
        )

        // Move the origin to the top-left corner of the pie's bounds
        val inset = halfSize - radius
        // Shifts the origin by inset, so drawArc's default top-left at zero lands on the pie's
        // corner. In the example that is 38-33 = 5.
        drawContext.transform.inset(inset, inset, halfSize + radius, halfSize + radius)
        try {
            // For an empty list this is Infinity, but forEach then draws nothing, so only the
            // rings appear.
            val sweepAngle: Float = 360 / colors.size.toFloat()
            var angleOffset: Float = InitialAngle

            colors.forEach { color ->
                drawArc(
                    color = color,
                    startAngle = angleOffset,
                    sweepAngle = sweepAngle,
                    useCenter = true,
                    style = Fill,
                    size = Size(radius * 2f, radius * 2f)
                )

                // Two colors give slices starting at 135 and 315 degrees.
                angleOffset += sweepAngle
            }
        } finally {
            // Negates every argument to undo the inset. It runs in finally, so the transform is
            // restored even if drawing throws.
            drawContext.transform.inset(
                -inset,
                -inset,
                -(halfSize + radius),
                -(halfSize + radius)
            )
        }
    }
}

@Composable
@Preview
private fun ProductDesignTogglePreview() {
    // Wrapped in CrvTheme because the toggle reads CrvTheme.colors.
    CrvTheme {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProductDesignToggle(
                colors = listOf(
                    Color(0xFFBE3C3C),
                    Color(0xFF000000)
                ).toImmutableList(),
                checked = false
            )

            ProductDesignToggle(
                colors = listOf(
                    Color(0xFFBE3C3C),
                    Color(0xFF000000)
                ).toImmutableList(),
                checked = true
            )
        }
    }
}
