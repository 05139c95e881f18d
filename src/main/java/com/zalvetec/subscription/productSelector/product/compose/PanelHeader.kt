/*
 * Draws a panel's header row: a fixed-size network image on the left and a bold title filling the
 * rest. The enabled flag drives two cues together, halving the whole row's opacity and striking
 * through the title. An optional color tints the image.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.zalvetec.designcompose.modifiers.addShimmer
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.utils.imageloader.CrvNetworkImage
import com.zalvetec.designcompose.utils.imageloader.CrvNetworkImageSize
import com.zalvetec.subscription.productSelector.R

@Composable
fun PanelHeader(
    modifier: Modifier = Modifier,
    title: String,
    imageUrl: String,
    color: Color? = null,
    enabled: Boolean = true,
) {
    // The caller's modifier comes first, so its settings act outside the full width, spaceX8
    // padding and alpha added here; the alpha layer covers image and text alike.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(CrvSpacing.spaceX8)
            .graphicsLayer { alpha = if (enabled) 1f else 0.5f },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One dimension value sizes the image slot, the fixed image size and the loading
        // placeholder, keeping all three equal.
        val imageSize = dimensionResource(id = R.dimen.product_selector_feature_header_size)
        // The placeholder repeats the image's end padding and size, so the title does not shift
        // when the image loads; a null color means no color filter.
        CrvNetworkImage(
            modifier = Modifier
                .padding(end = CrvSpacing.spaceX4)
                .size(imageSize),
            url = imageUrl,
            contentScale = ContentScale.Crop,
            size = CrvNetworkImageSize.Fixed(imageSize, imageSize),
            colorFilter = color?.let { ColorFilter.tint(it) },
            loadingContent = {
                Box(
                    modifier = Modifier
                        .padding(end = CrvSpacing.spaceX4)
                        .size(imageSize)
                        .addShimmer(),
                )
            }
        )
        CrvText(
            modifier = Modifier
                .fillMaxWidth(),
            text = title,
            style = CrvTheme.typography.body1
                .copy(fontWeight = FontWeight.Bold)
                .let {
                    // Disabled titles get a line-through on top of the row's reduced alpha;
                    // enabled ones keep the bold body1 style unchanged.
                    if (!enabled) {
                        it.copy(textDecoration = TextDecoration.LineThrough)
                    } else {
                        it
                    }
                },
        )
    }
}

@DevicePreviews
@NonA11yPreviews
@Composable
private fun PanelHeaderPreview() {
    CrvTheme {
        // Only title and image are given, so the preview shows the defaults: enabled and untinted.
        PanelHeader(
            title = "Header",
            imageUrl = "https://example.com/image.png"
        )
    }
}
