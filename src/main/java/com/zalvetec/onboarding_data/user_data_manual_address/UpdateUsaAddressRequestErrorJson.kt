/*
 * Error body read from failed USA address updates; only code is checked.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

internal data class UpdateUsaAddressRequestErrorJson(
    val code: String,
    val message: String
)
