/*
 * Holds the support settings; with no arguments it means no brand, no assistant and not premium.
 */
package com.zalvetec.customersupport.usecase

data class DranebexConfig(
    val brandId: String? = null,
    val assistantId: String? = null,
    val isPremium: Boolean = false
)
