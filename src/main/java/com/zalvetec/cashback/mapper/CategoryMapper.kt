/*
 * Converts a gateway settings category into an API Category, using the category name as its id.
 */
package com.zalvetec.cashback.mapper

import com.zalvetec.cashback.api.model.Category
import com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings

class CategoryMapper {

    operator fun invoke(category: Settings.AvailableCategory): Category =
        Category(
            id = category.cashbackCategory.name,
            name = category.cashbackCategory.localizedName ?: category.cashbackCategory.name
        )
}
