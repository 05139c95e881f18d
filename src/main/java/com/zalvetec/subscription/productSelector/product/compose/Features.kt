/*
 * Adds a run of feature rows to a lazy list, choosing a header or an item composable for each
 * element and shaping all of them as parts of one panel. Position alone decides the panel edges:
 * index 0 is marked first and the last index is marked last.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.zalvetec.designcompose.panel.shapedPanel
import com.zalvetec.subscription.productSelector.product.ui.components.FeatureComponent
import com.zalvetec.subscription.productSelector.product.ui.components.FeatureHeaderComponent
import com.zalvetec.subscription.productSelector.product.ui.components.FeatureItemComponent

fun LazyListScope.features(components: List<FeatureComponent>) {
    // Keys come from each component's id, so ids must be unique within the list. contentType lets
    // rows of the same kind be reused for each other. The when has no else, so it compiles only
    // while FeatureComponent has just these two subtypes.
    items(
        count = components.size,
        key = { components[it].id },
        contentType = {
            when (components[it]) {
                is FeatureHeaderComponent -> ContentType.FeatureHeader
                is FeatureItemComponent -> ContentType.Feature
            }
        }
    ) { index ->
        val first = index == 0
        // In a one-element list both flags are true, so that single row gets both the first and
        // the last edge treatment.
        val last = index == components.lastIndex
        when (val component = components[index]) {
            is FeatureHeaderComponent -> FeatureHeader(
                modifier = Modifier.shapedPanel(
                    isFirst = first,
                    isLast = last
                ),
                component = component
            )

            is FeatureItemComponent -> FeatureItem(
                modifier = Modifier.shapedPanel(
                    isFirst = first,
                    isLast = last
                ),
                component = component
            )
        }
    }
}
