/*
 * A single feature row with view type 6 and an id made of "feature-" plus the feature id.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

data class FeatureItemComponent(
    val featureId: String,
    val text: String,
    val available: Boolean
) : FeatureComponent {

    override val viewType: Int = ViewType
    override val id: String = "feature-$featureId"

    companion object {
        const val ViewType = 6
    }
}
