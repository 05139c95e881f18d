/*
 * Closed set of four destinations; only Details carries a value, its id string.
 */
package com.britenix.curve.main

sealed class DetailsDestination {
    object Overview : DetailsDestination()
    data class Details(val id: String) : DetailsDestination()
    object Summary: DetailsDestination()
    object Empty: DetailsDestination()
}
