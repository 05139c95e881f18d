/*
 * Each product list item exposes a view type and a string id.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

interface ProductComponent {
    val viewType: Int
    val id: String
}
