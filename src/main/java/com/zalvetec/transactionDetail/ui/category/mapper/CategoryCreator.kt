/*
 * Builds the fixed list of selectable categories. It looks up each CategoryTypeConverter entry
 * through getCategoryByCode using that entry's own code, keeping the order written here.
 */
package com.zalvetec.transactionDetail.ui.category.mapper

import com.zalvetec.transactionDetail.model.Category
import com.zalvetec.transactionDetail.model.CategoryTypeConverter

class CategoryCreator {

    fun create(): List<Category> {
        // A new list is built on each call. Entries are not enumerated automatically, so adding or
        // reordering a category means editing this list.
        return listOf(
            CategoryTypeConverter.getCategoryByCode(CategoryTypeConverter.SHOPPING.code),
            CategoryTypeConverter.getCategoryByCode(CategoryTypeConverter.GROCERIES.code),
            CategoryTypeConverter.getCategoryByCode(CategoryTypeConverter.ENTERTAINMENT.code),
            CategoryTypeConverter.getCategoryByCode(CategoryTypeConverter.CASH.code),
            CategoryTypeConverter.getCategoryByCode(CategoryTypeConverter.HEALTH.code),
            CategoryTypeConverter.getCategoryByCode(CategoryTypeConverter.TRANSPORT.code),
            CategoryTypeConverter.getCategoryByCode(CategoryTypeConverter.BILLS.code),
            CategoryTypeConverter.getCategoryByCode(CategoryTypeConverter.BUSINESS_SERVICES.code),
            CategoryTypeConverter.getCategoryByCode(CategoryTypeConverter.TRAVEL.code),
            CategoryTypeConverter.getCategoryByCode(CategoryTypeConverter.FOOD_AND_DRINK.code),
            CategoryTypeConverter.getCategoryByCode(CategoryTypeConverter.GENERAL.code),
        )
    }
}
