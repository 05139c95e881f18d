/*
 * Value describing one funding source: display name, id, image URL, last four digits and card
 * expiry.
 */
package com.zalvetec.data.curve_credit_data.domain.model

import com.zalvetec.domain.entity.card.Expiry

data class PaymentMethod(
    val name: String,
    val fundingSourceId: String,
    val imageUrl: String,
    val lastFour: String,
    val expiry: Expiry
)
