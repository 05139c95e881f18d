/*
 * Shows a modal bottom sheet whose visibility follows the caller's isOpen flag, animating it in or
 * out whenever that flag changes. Inside the sheet, a scrollable body shows a callout with the
 * caller's title and a fixed description, then a screenshot, then the caller's content, with the
 * caller's button stack below the body.
 */
package com.zalvetec.killerFx.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.bottomsheet.CrvBottomSheet
import com.zalvetec.designcompose.bottomsheet.rememberCrvModalBottomSheetState
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.text.CalloutType
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.killerFx.R
import com.zalvetec.killerFx.compose.KillerFxScreenshot

@Composable
fun KillerFxBottomSheet(
    isOpen: Boolean,
    title: String,
    onDismissRequest: () -> Unit,
    buttonStack: @Composable () -> Unit = {},
    content: @Composable () -> Unit
) {
    // With skipPartiallyExpanded set to true, show() takes the sheet straight to full height, with
    // no half-open step.
    val modalBottomSheetState = rememberCrvModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on isOpen, so the effect restarts on every change of the flag and plays the matching
    // show or hide animation.
    LaunchedEffect(isOpen) {
        if (isOpen) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }

    // The sheet is composed only while isOpen is true, so setting it to false removes the sheet
    // from composition.
    if(isOpen) {
        // A swipe or outside tap only calls onDismissRequest; the caller must then set isOpen to
        // false.
        CrvBottomSheet(
            sheetState = modalBottomSheetState,
            onDismissRequest = onDismissRequest,
            windowInsets = { WindowInsets.safeDrawing }
        ) {
            // The title, content and button stack are passed through unchanged.
            KillerFxBottomSheetContent(
                title = title,
                content = content,
                buttonStack = buttonStack
            )
        }
    }
}

@Composable
private fun KillerFxBottomSheetContent(
    title: String,
    content: @Composable () -> Unit,
    buttonStack: @Composable () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
    ) {
        // Scrollable body; the button stack stays pinned below it
        Column(
            modifier = Modifier
                .weight(1f)
                .background(CrvTheme.colors.surfaceContainer)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The title comes from the caller, but the description is always the same string
            // resource.
            Callout(
                modifier = Modifier.padding(
                    start = CrvSpacing.default,
                    end = CrvSpacing.default,
                    bottom = CrvSpacing.default
                ),
                type = CalloutType.CALLOUT_4,
                title = title,
                description = stringResource(id = R.string.killer_fx_title)
            )

            // The screenshot is always shown, above the caller's content.
            KillerFxScreenshot()

            content()
        }

        // The button stack is measured at its own height; the weighted body above takes the
        // leftover space.
        buttonStack()
    }
}

/**
 * Renders the body without the sheet, using a 300 dp red block to show how content fills and
 * scrolls.
 */
@Composable
private fun KillerFxBottomSheetContentPreview() {
    KillerFxBottomSheetContent(
        title = "Some title",
        content = {
            Spacer(modifier = Modifier.fillMaxWidth().height(300.dp).background(Color.Red))
        },
        buttonStack = {}
    )
}
