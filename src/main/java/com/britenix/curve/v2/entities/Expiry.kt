/*
 * Pairs an integer month and year, with no range checks.
 */
package com.britenix.curve.v2.entities

data class Expiry(
    val month: Int,
    val year: Int
)
