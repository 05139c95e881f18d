/*
 * Turns the WalletCardToSelectQuery result into WalletCardModel objects, putting defaults in place
 * of absent data instead of failing.
 */
package com.zalvetec.data.openBanking.repository.models

import com.zalvetec.graphql.clientOrchestrator.WalletCardToSelectQuery

/**
 * A null walletView or item list gives an empty list, never null.
 */
fun WalletCardToSelectQuery.Data.toWalletCardModelList() =
    walletView?.walletItemList?.map { it.toWalletCardModel() }.orEmpty()

private fun WalletCardToSelectQuery.WalletItemList.toWalletCardModel() = WalletCardModel(
    id = id,
    nickname = nickname,
    imageUrl = imageURL,
    type = type,
    removed = removed,
    details = details.toDetailsModel()
)

/**
 * The receiver is nullable: null details give an empty last four and a 0/0 expiry.
 */
private fun WalletCardToSelectQuery.Details?.toDetailsModel(): DetailsModel = DetailsModel(
    lastFourDigits = this?.lastFour.orEmpty(),
    expiry = this?.expiry.toExpiryModel()
)

private fun WalletCardToSelectQuery.Expiry?.toExpiryModel(): ExpiryModel = ExpiryModel(
    expiryMonth = this?.month ?: 0,
    expiryYear = this?.year ?: 0
)
