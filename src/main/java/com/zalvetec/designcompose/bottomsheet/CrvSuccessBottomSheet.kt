/*
 * Shows a success message in a modal bottom sheet driven by the caller's isOpen flag. An effect
 * keyed on isOpen shows or hides the remembered sheet state, and keepComposed keeps the sheet in
 * composition until hiding finishes. The sheet body is a centered column with an animation, a
 * centered callout and a full-width button. The caller owns isOpen, so dismiss requests only call
 * onDismiss and the caller must set isOpen to false to close the sheet.
 */
package com.zalvetec.designcompose.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zalvetec.curvedesigncompose.R
import com.zalvetec.designcompose.button.CrvButton
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.text.CalloutType
import com.zalvetec.designcompose.tokens.CrvSpacing

@Composable
fun CrvSuccessBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    cta: String,
    isOpen: Boolean,
    onDismiss: () -> Unit,
    onCta: () -> Unit
) {
    val sheetState = rememberCrvModalBottomSheetState()
    // Starts false, so a sheet that is first composed with isOpen false renders nothing.
    var keepComposed by remember { mutableStateOf(false) }

    // Restarts on every change of isOpen, cancelling any show or hide still running for the
    // previous value.
    LaunchedEffect(isOpen) {
        if (isOpen) {
            // Set before show so that the sheet is already composed while it animates in.
            keepComposed = true
            sheetState.show()
        } else {
            sheetState.hide()
            // Cleared only after hide returns, which then removes the sheet from composition.
            keepComposed = false
        }
    }

    // The sheet stays composed after isOpen turns false until the hide animation has finished.
    if (isOpen || keepComposed) {
        CrvBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            windowInsets = { WindowInsets.navigationBars }
        ) {
            // The caller's modifier is applied to the inner column, not to the sheet itself.
            CrvSuccessBottomSheetContent(
                modifier,
                title,
                description,
                cta,
                onCta
            )
        }
    }
}

@Composable
private fun CrvSuccessBottomSheetContent(modifier: Modifier = Modifier, title: String, description: String, cta: String, onCta: () -> Unit) {
    val spacing = CrvSpacing

    Column(modifier = modifier
        .padding(spacing.default),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The composition is null until the raw resource loads, so the animation draws nothing at
        // first while the size modifier still reserves its space.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.success_dialog_animation))

        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .padding(bottom = spacing.spaceX12)
                .size(spacing.spaceX40),
        )

        Callout(
            title = title,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(bottom = spacing.spaceX12),
            description = description,
            type = CalloutType.CALLOUT_2
        )

        // Tapping the button only calls onCta, and closing the sheet is left to the caller.
        CrvButton(Modifier
            .fillMaxWidth(), cta, onCta
        )
    }
}

@Preview
@Composable
private fun CrvSuccessBottomSheetContentPreview() {
    CrvSuccessBottomSheetContent(title = "Success!", description = "The operation was successful!", cta = "Continue", onCta = { })
}

@Preview
@Composable
private fun CrvSuccessBottomSheetPreview() {
    // Passes isOpen as true so that the preview composes the sheet immediately.
    CrvSuccessBottomSheet(title = "Success!", description = "The operation was successful!", cta = "Continue", isOpen = true, onDismiss = { }, onCta = { })
}
