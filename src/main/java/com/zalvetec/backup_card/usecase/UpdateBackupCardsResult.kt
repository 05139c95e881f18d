/*
 * The three outcomes of updating backup cards; none carries any data.
 */
package com.zalvetec.backup_card.usecase

sealed class UpdateBackupCardsResult {

    object Success : UpdateBackupCardsResult()

    object NoInternet : UpdateBackupCardsResult()

    object ServerError : UpdateBackupCardsResult()
}
