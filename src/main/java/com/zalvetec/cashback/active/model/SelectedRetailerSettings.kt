/*
 * Groups the chosen retailers with the number of merchants allowed and the number selected.
 */
package com.zalvetec.cashback.active.model

import com.zalvetec.cashback.model.Retailer

data class SelectedRetailerSettings(
    val selectedRetailers: List<Retailer>,
    val totalMerchantsAllowed: Int,
    val totalSelected: Int,
)
