/*
 * Maps numeric category codes to drawable resources, in a full-size set and a 24dp set that share
 * the same 0–10 numbering and the same fallback.
 */
package com.zalvetec.drawables

object CategoryIconUtil {

    /**
     * Accepts null. Null and any code outside 0–10 fall to the general icon, the same one that
     * code 5 gives; for example, null or 42 both yield ic_cat_general.
     */
    fun getIconId(value: Int?) = when (value) {
        0 -> R.drawable.ic_cat_food_and_drink
        1 -> R.drawable.ic_cat_travel
        2 -> R.drawable.ic_cat_transport
        3 -> R.drawable.ic_cat_entertainment
        4 -> R.drawable.ic_cat_health
        5 -> R.drawable.ic_cat_general
        6 -> R.drawable.ic_cat_cash
        7 -> R.drawable.ic_cat_shopping
        8 -> R.drawable.ic_cat_business_services
        9 -> R.drawable.ic_cat_bills
        10 -> R.drawable.ic_cat_groceries
        else -> R.drawable.ic_cat_general
    }

    /**
     * Takes a non-null Int, so callers holding a nullable code must resolve it first. Unknown
     * codes fall back to ic_cat_general_24dp.
     */
    fun getSmallIconId(value: Int) = when (value) {
        0 -> R.drawable.ic_cat_food_and_drink_24dp
        1 -> R.drawable.ic_cat_travel_24dp
        2 -> R.drawable.ic_cat_transport_24dp
        3 -> R.drawable.ic_cat_entertainment_24dp
        4 -> R.drawable.ic_cat_health_24dp
        5 -> R.drawable.ic_cat_general_24dp
        6 -> R.drawable.ic_cat_cash_24dp
        7 -> R.drawable.ic_cat_shopping_24dp
        8 -> R.drawable.ic_cat_business_services_24dp
        9 -> R.drawable.ic_cat_bills_24dp
        10 -> R.drawable.ic_cat_groceries_24dp
        else -> R.drawable.ic_cat_general_24dp
    }
}
