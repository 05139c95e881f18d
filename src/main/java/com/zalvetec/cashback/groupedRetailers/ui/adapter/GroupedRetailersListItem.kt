/*
 * Two row kinds for the grouped list: a header holding a value, and one retailer.
 */
package com.zalvetec.cashback.groupedRetailers.ui.adapter

import com.zalvetec.cashback.model.Retailer

internal sealed interface GroupedRetailersListItem {
  data class Header(val value: Float) : GroupedRetailersListItem
  data class Item(val retailer: Retailer) : GroupedRetailersListItem
}
