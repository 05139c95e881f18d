/*
 * Wraps the Material 3 modal bottom sheet so callers pass design-system types instead of Material
 * ones. CrvBottomSheet unwraps its sheet state to the delegate, maps its properties through
 * toProperties, takes the container color from the theme and supplies a private drag handle.
 * Caller content passes straight through to the Material sheet.
 */
package com.zalvetec.designcompose.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

/**
 * Pill size of 32 dp by 4 dp; these are only defaults, because CrvBottomSheet calls the handle
 * without arguments.
 */
private val DockedDragHandleWidth = 32.dp
private val DockedDragHandleHeight = 4.dp

/**
 * Curve Design modal bottom sheet built on the Material 3 [ModalBottomSheet].
 *
 * This wrapper composes the Material container API while applying Curve tokens
 * for the container color.
 *
 * @param sheetState state of the sheet.
 * @param showDragHandle whether to show the Curve-styled drag handle.
 * @param content sheet body content.
 */
@Composable
fun CrvBottomSheet(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    sheetState: CrvSheetState = rememberCrvModalBottomSheetState(),
    showDragHandle: Boolean = true,
    windowInsets: @Composable () -> WindowInsets = { WindowInsets.navigationBars },
    properties: CrvBottomSheetProperties = CrvBottomSheetProperties(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The dragHandle slot is always a lambda, which composes nothing when showDragHandle is false.
    // Window insets stay a composable lambda and default to the navigation bars.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState.delegate,
        containerColor = CrvTheme.colors.surfaceContainer,
        dragHandle = { if (showDragHandle) CrvBottomSheetDragHandle() },
        contentWindowInsets = windowInsets,
        properties = properties.toProperties(),
        content = content,
    )
}

/**
 * Minimal drag handle used by [CrvBottomSheet].
 */
@Composable
private fun CrvBottomSheetDragHandle(
    width: Dp = DockedDragHandleWidth,
    height: Dp = DockedDragHandleHeight,
    shape: Shape = MaterialTheme.shapes.extraLarge,
    color: Color = MaterialTheme.colorScheme.onSurfaceVariant,
) {
    // The padding sits outside the Surface, so it spaces the handle from its surroundings without
    // enlarging the colored pill.
    val modifier = Modifier.padding(vertical = CrvSpacing.default)
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
    ) {
        // The empty Box sets the Surface's size; the Surface has no other content to measure.
        Box(Modifier.size(width = width, height = height))
    }
}

@Composable
@Preview
private fun CrvBottomSheetPreview() {
    CrvTheme {
        // Uses every default: a freshly remembered sheet state, a visible drag handle and default
        // properties.
        CrvBottomSheet {
            CrvText("Some content")
        }
    }
}

/**
 * Copies only these two fields; any other ModalBottomSheetProperties parameter keeps its library
 * default.
 */
private fun CrvBottomSheetProperties.toProperties() =
    ModalBottomSheetProperties(
        securePolicy = securePolicy,
        shouldDismissOnBackPress = shouldDismissOnBackPress,
    )
