/*
 * Groups retailers either under one shared percentage value or as a single plain list.
 */
package com.zalvetec.cashback.model

sealed interface RetailersGroup {

    val retailers: List<Retailer>

    data class Percentage(val value: Float, override val retailers: List<Retailer>) : RetailersGroup

    data class Single(override val retailers: List<Retailer>) : RetailersGroup
}
