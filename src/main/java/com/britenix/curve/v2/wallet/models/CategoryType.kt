/*
 * Spending categories, each carrying a stored integer code and, through CategoryTypeDetails, the
 * string, icon and colour resources used to display it. Room saves a category as its code and
 * restores it by indexing enumValues, so the code must equal the declaration position. The codes
 * currently run 0 to 11 in declaration order, so inserting a constant mid-list would remap every
 * stored category after it.
 */
package com.britenix.curve.v2.wallet.models

import com.zalvetec.gbit.R

/**
 * Declaration order must follow [code], since [CategoryTypeConverter] looks types up by position.
 */
enum class CategoryType(val code: Int) : CategoryTypeDetails {
    /**
     * Code 0 is the first position; each later constant adds one, through TOPUP at 11.
     */
    FOOD_AND_DRINK(0) {
        override fun getDisplayName() = R.string.category_eating_out
        override fun getImageDrawable() = R.drawable.ic_cat_food_and_drink
        // Colours come from com.zalvetec.R, while strings and drawables come from the imported
        // com.zalvetec.gbit.R.
        override fun getTextColor() = com.zalvetec.R.color.category_purple
    },
    TRAVEL(1) {
        override fun getDisplayName() = R.string.category_travel
        override fun getImageDrawable() = R.drawable.ic_cat_travel
        override fun getTextColor() = com.zalvetec.R.color.category_violet
    },
    TRANSPORT(2) {
        override fun getDisplayName() = R.string.category_transport
        override fun getImageDrawable() = R.drawable.ic_cat_transport
        override fun getTextColor() = com.zalvetec.R.color.category_teal
    },
    ENTERTAINMENT(3) {
        override fun getDisplayName() = R.string.category_entertainment
        override fun getImageDrawable() = R.drawable.ic_cat_entertainment
        override fun getTextColor() = com.zalvetec.R.color.category_amber
    },
    HEALTH(4) {
        override fun getDisplayName() = R.string.category_health
        override fun getImageDrawable() = R.drawable.ic_cat_health
        override fun getTextColor() = com.zalvetec.R.color.category_green
    },
    GENERAL(5) {
        override fun getDisplayName() = R.string.category_general
        override fun getImageDrawable() = R.drawable.ic_cat_general
        override fun getTextColor() = com.zalvetec.R.color.category_grey
    },
    CASH(6) {
        // CASH is labelled with the category_finance string rather than a string named after cash.
        override fun getDisplayName() = R.string.category_finance
        override fun getImageDrawable() = R.drawable.ic_cat_cash
        override fun getTextColor() = com.zalvetec.R.color.category_lime
    },
    SHOPPING(7) {
        override fun getDisplayName() = R.string.category_shopping
        override fun getImageDrawable() = R.drawable.ic_cat_shopping
        override fun getTextColor() = com.zalvetec.R.color.category_pink
    },
    BUSINESS_SERVICES(8) {
        override fun getDisplayName() = R.string.category_services
        override fun getImageDrawable() = R.drawable.ic_cat_business_services
        override fun getTextColor() = com.zalvetec.R.color.category_marine
    },
    BILLS(9) {
        override fun getDisplayName() = R.string.category_bills
        override fun getImageDrawable() = R.drawable.ic_cat_bills
        override fun getTextColor() = com.zalvetec.R.color.category_blue
    },
    GROCERIES(10) {
        override fun getDisplayName() = R.string.category_groceries
        override fun getImageDrawable() = R.drawable.ic_cat_groceries
        override fun getTextColor() = com.zalvetec.R.color.category_coral
    },
    /**
     * Appending new categories after TOPUP with code 12 onward keeps existing stored codes valid.
     */
    TOPUP(11) {
        override fun getDisplayName() = R.string.category_topup
        // TOPUP's icon comes from the wallet payment module's resources, and it shares the coral
        // colour with GROCERIES.
        override fun getImageDrawable() = com.zalvetec.wallet.payment.R.drawable.ic_plus_icon
        override fun getTextColor() = com.zalvetec.R.color.category_coral
    }
}
