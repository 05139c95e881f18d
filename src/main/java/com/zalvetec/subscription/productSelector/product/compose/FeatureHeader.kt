/*
 * Renders a feature group header by passing a FeatureHeaderComponent to PanelHeader: its text
 * becomes the title, its thumbnail URL the image and its availability the enabled flag, drawn in
 * the theme's onSurface colour.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.subscription.productSelector.product.ui.components.FeatureHeaderComponent

@Composable
fun FeatureHeader(
    modifier: Modifier = Modifier,
    component: FeatureHeaderComponent
) = PanelHeader(
    modifier = modifier,
    title = component.text,
    imageUrl = component.thumbnailUrl,
    color = CrvTheme.colors.onSurface,
    enabled = component.available
)

/**
 * Preview wrapped in CrvTheme so the CrvTheme.colors lookup inside FeatureHeader has a theme to
 * read.
 */
@Preview
@Composable
private fun FeatureHeaderTopPreview() = CrvTheme {
    FeatureHeader(
        component = FeatureHeaderComponent(
            featureGroupId = "0",
            thumbnailUrl = "",
            text = "Premium features",
            available = true
        )
    )
}
