/*
 * Reads card and country data through the database's DAOs. For merchants, it pairs each standard
 * card with its latest transaction, orders the cards by that transaction's time and flattens each
 * into a merchant summary. For logins, it maps a mobile dialling code to the login method stored
 * for that country.
 */
package com.britenix.curve.v2.application

import com.zalvetec.data.legacy.LegacyDBService
import com.zalvetec.data.legacy.domain.CardMerchant
import com.zalvetec.data.legacy.domain.LoginMethod
import com.britenix.curve.v2.wallet.models.StandardCard
import kotlinx.coroutines.flow.firstOrNull

class LegacyDBServiceImpl(private val curveDb: CurveDatabase) : LegacyDBService {
    override suspend fun getLatestMerchantPerCard(): List<CardMerchant> {
        val cards = curveDb.cardDao().fetchCards()

        // Non-standard cards are dropped. Each remaining card is paired with the first item of the
        // first list its transaction flow emits, or with null. Sorting descending puts cards with
        // no transaction last.
        return cards.orEmpty().filter { it.cardByType is StandardCard }
            .map { card ->
                return@map card to curveDb.transactionDao()
                    .fetchLastTransactionByCard(card.id, null).firstOrNull()?.firstOrNull()
            }.sortedByDescending { it.second?.transactionTime }
            .map {
                // A missing last four digits or merchant name becomes an empty string, and the
                // expiry is shown as month and year joined by a slash.
                CardMerchant(
                    it.first.nickName,
                    it.first.imageUrl,
                    it.first.cardItem.lastFour ?: "",
                    "${it.first.cardItem.expiry.month}/${it.first.cardItem.expiry.year}",
                    it.second?.transactionName ?: ""
                )
            }
    }

    override suspend fun getLoginMethod(mobileCountryCode: Int): LoginMethod {
        // The code is looked up with a plus prefix, so 44 queries "+44".
        return when (curveDb.countriesDao().selectCountryByDialCode("+$mobileCountryCode")?.loginMethod) {
            LoginMethod.SMS -> LoginMethod.SMS
            LoginMethod.Email -> LoginMethod.Email
            // An unknown dial code, or one with no stored method, falls back to SMS.
            null -> LoginMethod.SMS
        }
    }
}
