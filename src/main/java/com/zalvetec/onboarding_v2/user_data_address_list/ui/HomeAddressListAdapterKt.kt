/*
 * Row view-type keys used by both `getItemViewType` and `onCreateViewHolder`; they must stay
 * distinct.
 */
@file:JvmName("HomeAddressListAdapterKt")

package com.zalvetec.onboarding_v2.user_data_address_list.ui

const val VIEW_TYPE_MANUAL_ADDRESS: Int = 0

const val VIEW_TYPE_ADDRESS_ITEM: Int = 1
