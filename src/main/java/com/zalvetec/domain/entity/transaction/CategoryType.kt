/*
 * Assigns each transaction category a fixed integer code, from 0 for FOOD_AND_DRINK up to 11 for
 * TOPUP.
 */
package com.zalvetec.domain.entity.transaction

enum class CategoryType(val code:Int) {
    FOOD_AND_DRINK(0),
    TRAVEL(1),
    TRANSPORT(2),
    ENTERTAINMENT(3),
    HEALTH(4),
    GENERAL(5),
    CASH(6),
    SHOPPING(7),
    BUSINESS_SERVICES(8),
    BILLS(9),
    GROCERIES(10),
    TOPUP(11)
}
