package com.zalvetec.fundingSource.details.main.ui

/**
 * Extra keys: the card arrives either by its id or whole.
 */
private const val EXTRA_DEEPLINK_CARD_ID = "cardId"
private const val EXTRA_DEEPLINK_CARD = "card"
