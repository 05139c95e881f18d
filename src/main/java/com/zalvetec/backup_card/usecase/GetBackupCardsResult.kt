/*
 * Possible outcomes of fetching backup cards: a success with the valid cards and the backup card
 * ids, or one of four failure cases.
 */
package com.zalvetec.backup_card.usecase

import com.zalvetec.backup_card.model.ValidCard

sealed class GetBackupCardsResult {

    object MissingWalletView : GetBackupCardsResult()

    data class Success(val validCards: List<ValidCard>, val backupCardIds: List<String>) :
        GetBackupCardsResult()

    object NoInternet : GetBackupCardsResult()

    object ServerError : GetBackupCardsResult()

    object MissingPreferences : GetBackupCardsResult()
}
