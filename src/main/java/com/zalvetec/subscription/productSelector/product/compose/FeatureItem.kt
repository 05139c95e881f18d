/*
 * Draws one feature row, a status icon followed by the feature text, with every style choice
 * driven by the component's available flag. An available feature shows a check tinted with the
 * success colour, full opacity and plain body2 text. An unavailable one shows a close icon tinted
 * onSurface, half opacity and struck-through text. The caller's modifier comes first, and the
 * row's own width, padding and alpha are chained after it.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.product.ui.components.FeatureItemComponent

@Composable
fun FeatureItem(
    modifier: Modifier = Modifier,
    component: FeatureItemComponent
) {
    val spacing = CrvSpacing
    // The two padding calls add up to spaceX8 on the left and right plus spaceX8 below, which
    // spaces rows apart when they are stacked in a list.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.spaceX8)
            .padding(bottom = spacing.spaceX8)
            .graphicsLayer {
                alpha = if (component.available) 1.0f else 0.5f
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative because contentDescription is null, so accessibility services
        // read only the text beside it. The spaceX6 end padding keeps it apart from that text.
        Image(
            modifier = Modifier
                .padding(end = spacing.spaceX6)
                .size(dimensionResource(R.dimen.product_selector_feature_item_icon_size)),
            painter = painterResource(when (component.available) {
                true -> R.drawable.ic_outline_check_24
                false -> R.drawable.ic_outline_close_24
            }),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                when (component.available) {
                    true -> CrvTheme.colors.success
                    false -> CrvTheme.colors.onSurface
                }
            )
        )
        CrvText(
            text = component.text,
            modifier = Modifier.fillMaxWidth(),
            style = when (component.available) {
                true -> CrvTheme.typography.body2
                // The strike-through is made by copying body2, so size and weight stay the same as
                // in the available case and only the decoration differs.
                false -> CrvTheme.typography.body2.copy(
                    textDecoration = TextDecoration.LineThrough
                )
            }
        )
    }
}

@Preview
@Composable
private fun FeatureItemPreview() = CrvTheme {
    FeatureItem(
        component = FeatureItemComponent(
            featureId = "0",
            text = "Feature description",
            available = true
        )
    )
}
