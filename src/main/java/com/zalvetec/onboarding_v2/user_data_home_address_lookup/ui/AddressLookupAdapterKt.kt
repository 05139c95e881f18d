/*
 * View-type ids that the address lookup adapter both returns and handles.
 */
package com.zalvetec.onboarding_v2.user_data_home_address_lookup.ui

const val VIEW_TYPE_MANUAL_ADDRESS = 0

const val VIEW_TYPE_ADDRESS_ITEM = 1
