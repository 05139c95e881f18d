/*
 * Pairs the selected retailers with separate counts of selected and allowed choices.
 */
package com.zalvetec.cashback.api.model

data class Selections(val selectedRetailers: List<Retailer>, val totalSelected: Int, val totalAllowed: Int)
