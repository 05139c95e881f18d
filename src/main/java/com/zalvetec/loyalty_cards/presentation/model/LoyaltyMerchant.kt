/*
 * Describes a merchant; as a LoyaltyMerchantListEntry it can share a list with TextSeparator rows,
 * and @Parcelize generates its Parcelable code.
 */
package com.zalvetec.loyalty_cards.presentation.model

import android.os.Parcelable
import com.zalvetec.loyalty_cards.presentation.ui.merchants.adapter.LoyaltyMerchantListEntry
import kotlinx.parcelize.Parcelize

/**
 * defaultCardType is the only nullable field; dataValidationRegex stays an uncompiled String.
 */
@Parcelize
data class LoyaltyMerchant(
    val id: String,
    val name: String,
    val initials: String,
    val logoURL: String,
    val backgroundColor: String,
    val textColor: String,
    val defaultCardType: BarcodeType?,
    val keyboardType: KeyboardType,
    val dataInputType: DataInputType,
    val regions: List<String>,
    val searchTerms: List<String>,
    val dataValidationRegex: String
) : LoyaltyMerchantListEntry,
    Parcelable
