package com.zalvetec.refi.view.arcslider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

private const val START_ANGLE = 135f
private const val SWEEP_ANGLE = 270f

/**
 * A 270 degree arc with a handle; dragging the handle sets [slopeModel] between 0 and 1, and
 * [content] sits in the middle of the arc.
 */
@Composable
fun ArcSlider(
    modifier: Modifier = Modifier,
    slopeModel: ArcSliderProgress,
    config: ArcSliderConfig = ArcSliderConfig(),
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Canvas(
            modifier = Modifier
                .size(config.size)
                .pointerInput(slopeModel) {
                    detectDragGestures { change, _ ->
                        val center = Offset(size.width / 2f, size.height / 2f)
                        val touch = change.position - center
                        val angle = (Math.toDegrees(atan2(touch.y, touch.x).toDouble()).toFloat() + 360f) % 360f
                        val fromStart = (angle - START_ANGLE + 360f) % 360f
                        if (fromStart <= SWEEP_ANGLE) {
                            slopeModel.value = fromStart / SWEEP_ANGLE
                        }
                    }
                },
        ) {
            val inset = config.handle.radius
            val arcSize = Size(size.width - inset * 2, size.height - inset * 2)
            val topLeft = Offset(inset, inset)
            val stroke = Stroke(width = config.arc.width, cap = StrokeCap.Round)
            drawArc(config.arc.inactiveArcBrush, START_ANGLE, SWEEP_ANGLE, false, topLeft, arcSize, style = stroke)
            val sweep = SWEEP_ANGLE * slopeModel.value.coerceIn(0f, 1f)
            drawArc(config.arc.activeArcBrush, START_ANGLE, sweep, false, topLeft, arcSize, style = stroke)
            val handleAngle = Math.toRadians((START_ANGLE + sweep).toDouble())
            val radius = arcSize.width / 2f
            val handleCenter = Offset(
                center.x + radius * cos(handleAngle).toFloat(),
                center.y + radius * sin(handleAngle).toFloat(),
            )
            drawCircle(config.handle.outerColor, config.handle.radius, handleCenter)
            drawCircle(config.handle.innerColor, config.handle.radius * 0.6f, handleCenter)
        }
        content()
    }
}
