/*
 * Declares a suspending call that decides which product selector variant applies.
 */
package com.zalvetec.subscription_api.usecase

import com.zalvetec.subscription_api.model.ProductSelectorVariant

interface GetProductSelectorVariant {
    suspend operator fun invoke(): ProductSelectorVariant
}
