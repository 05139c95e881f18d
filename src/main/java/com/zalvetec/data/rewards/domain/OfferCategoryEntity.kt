/*
 * Holds one offer category, identified only by its name.
 */
package com.zalvetec.data.rewards.domain

data class OfferCategoryEntity(
    val name: String,
)
