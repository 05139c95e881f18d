package com.zalvetec.onboarding_v2.user_data_select_billing_address

/**
 * Private to this file, so only code in SelectBillingAddressViewModel.kt can read it.
 */
private const val US_COUNTRY_CODE = "US"
