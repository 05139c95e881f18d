/*
 * Header row for one feature group, with view type 5 and an id such as "feature-header-g1" for
 * group "g1".
 */
package com.zalvetec.subscription.productSelector.product.ui.components

data class FeatureHeaderComponent(
    val featureGroupId: String,
    val thumbnailUrl: String,
    val text: String,
    val available: Boolean
) : FeatureComponent {

    override val viewType: Int = ViewType
    override val id: String = "feature-header-$featureGroupId"

    companion object {
        const val ViewType = 5
    }
}
