package com.zalvetec.onboarding_v2.add_funding_source

/**
 * Request code for the billing address picker result; keep it distinct from other request codes.
 */
const val REQUEST_CODE_SELECT_BILLING_ADDRESS = 1002
