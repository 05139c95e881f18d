/*
 * Maps each domain CategoryType code to the string, drawable and color resource ids used to
 * display it, and turns a raw code into a Category. Each entry takes its code from the matching
 * CategoryType constant, so both enums stay keyed by the same numbers. getCategoryByCode searches
 * the entries in declaration order and falls back to GENERAL when no entry matches.
 */
package com.zalvetec.transactionDetail.model

import com.zalvetec.domain.entity.transaction.CategoryType
import com.zalvetec.transactionDetail.R

enum class CategoryTypeConverter(
    val code: Int,
    val displayName: Int,
    val imageDrawable: Int,
    val color: Int
) {
    FOOD_AND_DRINK(
        CategoryType.FOOD_AND_DRINK.code,
        R.string.category_eating_out,
        R.drawable.ic_cat_food_and_drink,
        R.color.category_purple
    ),
    TRAVEL(
        CategoryType.TRAVEL.code,
        R.string.category_travel,
        R.drawable.ic_cat_travel,
        R.color.category_violet
    ),
    TRANSPORT(
        CategoryType.TRANSPORT.code,
        R.string.category_transport,
        R.drawable.ic_cat_transport,
        R.color.category_teal
    ),
    ENTERTAINMENT(
        CategoryType.ENTERTAINMENT.code,
        R.string.category_entertainment,
        R.drawable.ic_cat_entertainment,
        R.color.category_amber
    ),
    HEALTH(
        CategoryType.HEALTH.code,
        R.string.category_health,
        R.drawable.ic_cat_health,
        R.color.category_green
    ),
    GENERAL(
        CategoryType.GENERAL.code,
        R.string.category_general,
        R.drawable.ic_cat_general,
        R.color.category_grey
    ),
    CASH(
        CategoryType.CASH.code,
        R.string.category_finance,
        R.drawable.ic_cat_cash,
        R.color.category_lime
    ),
    SHOPPING(
        CategoryType.SHOPPING.code,
        R.string.category_shopping,
        R.drawable.ic_cat_shopping,
        R.color.category_pink
    ),
    BUSINESS_SERVICES(
        CategoryType.BUSINESS_SERVICES.code,
        R.string.category_services,
        R.drawable.ic_cat_business_services,
        R.color.category_marine
    ),
    BILLS(
        CategoryType.BILLS.code,
        R.string.category_bills,
        R.drawable.ic_cat_bills,
        R.color.category_blue
    ),
    GROCERIES(
        CategoryType.GROCERIES.code,
        R.string.category_groceries,
        R.drawable.ic_cat_groceries,
        R.color.category_coral
    );

    companion object {
        /**
         * Never returns null, and the result always starts in the Default state.
         */
        fun getCategoryByCode(code: Int): Category {
            // find returns the first entry whose code matches, so a duplicated code would resolve
            // to the earlier-declared entry. Any code with no entry, such as one missing from this
            // enum, yields GENERAL's code and resources rather than the code that was passed in.
            val categoryTypeConverter = values().find { it.code == code } ?: GENERAL
            return Category(
                categoryTypeConverter.code,
                CategoryState.Default,
                categoryTypeConverter.displayName,
                categoryTypeConverter.imageDrawable,
                categoryTypeConverter.color
            )
        }
    }
}
