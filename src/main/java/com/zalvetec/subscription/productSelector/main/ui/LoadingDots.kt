/*
 * Draws a centred loading placeholder: one shimmer box, sized by design-system spacing tokens,
 * inside a Row that fills all available space and is wrapped in CrvTheme. A private preview hosts
 * it in a square box.
 */
package com.zalvetec.subscription.productSelector.main.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvetec.designcompose.loading.ShimmerElement
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

@Composable
@Preview
private fun BoxedLoadingDots() {
    // The same 300 value is turned into dp for both width and height, which gives a square canvas
    // so the centring is visible in the preview.
    val size = 300f
    Box(
      modifier = Modifier.width(size.dp).height(size.dp),
      contentAlignment = Alignment.Center,
    ) {
        LoadingDots()
    }
}

@Composable
fun LoadingDots() {
    // The theme wrapper sits inside the composable, so every call site gets CrvTheme around the
    // shimmer.
    CrvTheme {
        // Filling both axes lets the centre arrangement and alignment place the box in the middle
        // of whatever space the parent gives.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ShimmerElement(
              modifier = Modifier
                .width(CrvSpacing.smallLoadingSkeletonBoxWidth)
                .height(CrvSpacing.loadingSkeletonBoxHeight),
            )
        }
    }
}
