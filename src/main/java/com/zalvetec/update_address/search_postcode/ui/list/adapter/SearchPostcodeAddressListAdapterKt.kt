/*
 * View type codes that getItemViewType returns and onCreateViewHolder switches on. The two codes
 * must stay distinct.
 */
@file:JvmName("SearchPostcodeAddressListAdapterKt")

package com.zalvetec.update_address.search_postcode.ui.list.adapter

const val VIEW_TYPE_MANUAL_ADDRESS = 0
const val VIEW_TYPE_ADDRESS_ITEM = 1
