/*
 * Marks product components that belong to the feature list.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

interface FeatureComponent : ProductComponent
