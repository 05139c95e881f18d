/*
 * Groups a wallet item's card details; walletItemType can be reassigned, and every field except
 * walletItemType and expiry may be null.
 */
package com.britenix.curve.v2.wallet.entities

import com.britenix.curve.v2.entities.Expiry

data class ItemDetails(
    var walletItemType: WalletItemType,
    val fundingSourceId: String?,
    val nameOnCard: String?,
    val issuerName: String?,
    val firstSix: String?,
    val lastFour: String?,
    val expiry: Expiry
)
