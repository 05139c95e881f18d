/*
 * Names the two product selector variants that the variant use case returns.
 */
package com.zalvetec.subscription_api.model

enum class ProductSelectorVariant {
    PRODUCT_SELECTOR_STRIPE,
    PRODUCT_SELECTOR_MANUAL_BILLING,
}
