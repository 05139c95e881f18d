/*
 * Content-type tags so lazy lists reuse item compositions only among items of the same kind.
 */
package com.zalvetec.subscription.productSelector.product.compose

@Suppress("EnumNaming")
internal enum class ContentType {
    Card,
    Tag,
    DesignsAndPlans,
    AnnualBilling,
    HighlightsHeader,
    Highlight,
    FeatureHeader,
    Feature,
    Space,
}
