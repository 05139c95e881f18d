/*
 * Wraps the wallet's card list as one immutable state value.
 */
package com.britenix.curve.v2.wallet.viewmodels

import com.britenix.curve.v2.wallet.models.CardList

data class WalletCardsState(
    val cards: CardList
)
