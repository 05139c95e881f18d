/*
 * Holds disclaimer text as a label, a title and a body.
 */
package com.zalvetec.onboarding_data.user_data_manual_address

data class Disclaimer(
    val label: String,
    val title: String,
    val body: String
)
