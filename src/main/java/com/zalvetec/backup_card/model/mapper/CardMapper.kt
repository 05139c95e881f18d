/*
 * Builds BackupCard display items from ValidCard models: id and image are copied, nickname becomes
 * the title, and the subtitle combines masked digits with expiry.
 */
package com.zalvetec.backup_card.model.mapper

import com.zalvetec.backup_card.model.BackupCard
import com.zalvetec.backup_card.model.ValidCard

class CardMapper {

    fun mapToBackupCard(
        validCards: List<ValidCard>,
        isEnabled: Boolean,
        isSelectedAsBackup: Boolean
    ): List<BackupCard> {
        // Every card gets the same isEnabled and isSelectedAsBackup values, and an empty list maps
        // to an empty list.
        return validCards.map {
            mapToBackupCard(validCard = it, isEnabled = isEnabled, isSelectedAsBackup = isSelectedAsBackup)
        }
    }

    private fun mapToBackupCard(
        validCard: ValidCard,
        isSelectedAsBackup: Boolean,
        isEnabled: Boolean = true
    ): BackupCard {
        return BackupCard(
            id = validCard.id,
            image = validCard.image,
            title = validCard.nickname,
            subtitle = formatSubtitle(
                last4Digits = validCard.last4Digits,
                expireMonth = validCard.expiryMonth,
                expireYear = validCard.expiryYear
            ),
            isEnabled = isEnabled,
            isSelectedAsBackup = isSelectedAsBackup
        )
    }

    private fun formatSubtitle(
        last4Digits: String?,
        expireMonth: Int?,
        expireYear: Int?
    ): String {
        // All three parts are required, so an empty last4Digits or a missing month or year yields
        // an empty subtitle rather than a partial one.
        return if (last4Digits.isNullOrEmpty() || expireMonth == null || expireYear == null) {
            ""
        } else {
            // The month is zero-padded: month 3, year 27 and digits "4321" give "•••• 4321 | Exp:
            // 03/27".
            val expireDateFormatted = String.format("%02d/%d", expireMonth, expireYear)
            "•••• $last4Digits | Exp: $expireDateFormatted"
        }
    }
}
