package com.zalvetec.onboarding_v2.user_data_manual_address_usa.ui

/**
 * Two-letter ISO 3166-1 country code for the United States.
 */
private const val DEFAULT_COUNTRY = "US"
