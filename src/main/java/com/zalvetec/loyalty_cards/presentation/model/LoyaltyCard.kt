/*
 * Holds one loyalty card; @Parcelize generates its Parcelable code, and merchant and type are the
 * only nullable fields.
 */
package com.zalvetec.loyalty_cards.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyCard(
    val id: String,
    val name: String,
    val initials: String,
    val merchant: LoyaltyMerchant?,
    val type: BarcodeType?,
    val data: String,
    val note: String,
    val showNote: Boolean,
    val createdAt: String,
    val updatedAt: String
) : Parcelable
