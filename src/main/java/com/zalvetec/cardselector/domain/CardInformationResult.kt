/*
 * The outcome of loading card information: one of two error objects, or the user's tier with
 * mapped card data.
 */
package com.zalvetec.cardselector.domain

import com.zalvetec.cardselector.data.CardInformationData

sealed class CardInformationResult {
	object ServerError : CardInformationResult()
	object NoNetworkError : CardInformationResult()
	data class Success(
		val currentUserTier: Int,
		val data: List<CardInformationData>,
	) : CardInformationResult()
}
