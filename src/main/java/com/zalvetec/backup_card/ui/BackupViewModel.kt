/*
 * Drives a screen for choosing and ordering up to two backup cards from a user's valid cards, as a
 * uniflow data flow. init loads the saved backup ids and valid cards into a Loaded state that
 * holds the chosen backup cards, the remaining available cards and the backup list as first
 * loaded. addBackupCard, removeBackupCard and itemDragged rebuild those lists and recompute
 * isButtonEnabled by comparing against the first-loaded list. That flag decides whether a back
 * press asks to discard changes. updateBackupCards sends the chosen ids in order and reports the
 * outcome through events.
 */
package com.zalvetec.backup_card.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.fundingcard.backup.BackupCardEvents
import com.zalvetec.backup_card.model.BackupCard
import com.zalvetec.backup_card.model.ValidCard
import com.zalvetec.backup_card.model.mapper.CardMapper
import com.zalvetec.backup_card.usecase.GetBackupCards
import com.zalvetec.backup_card.usecase.GetBackupCardsResult
import com.zalvetec.backup_card.usecase.UpdateBackupCards
import com.zalvetec.backup_card.usecase.UpdateBackupCardsResult
import com.zalvetec.funding_card_backup.R
import io.uniflow.android.AndroidDataFlow

class BackupViewModel(
    private val getBackupCards: GetBackupCards,
    private val updateBackupCards: UpdateBackupCards,
    private val cardMapper: CardMapper,
    private val trackEvent: TrackCurveEventUseCase,
) : AndroidDataFlow() {

    /**
     * True for 0 or 1 backup cards with the limit of 2, so every available card is disabled once
     * two are chosen.
     */
    internal fun isAbleToAddMoreBackupCards(backupCardsSize: Int) =
        backupCardsSize < MAX_BACKUP_CARD_SIZE

    /**
     * Returns true when both arrays hold equal elements in the same order. Callers negate it, so
     * the button is enabled only when the list differs from the first-loaded one, and reordering
     * alone counts as a difference.
     */
    internal fun isBackupCardsChanged(
        backupCards: Array<BackupCard>,
        initBackupCards: Array<BackupCard>,
    ): Boolean =
        backupCards.contentEquals(initBackupCards)

    /**
     * Runs only while the state is Loaded. A disabled card is ignored, so no more than two backups
     * can be added through here.
     */
    fun addBackupCard(card: BackupCard) = actionOn<BackupCardState.Loaded> { state ->
        val newBackupCards = state.backupCards.toMutableList()

        if (card.isEnabled) {
            newBackupCards.add(card.copy(isSelectedAsBackup = true))
            val newCards = state.cards.toMutableList().apply {
                // Removes the first available card equal to the passed one, so the card moves from
                // the available list to the end of the backup list.
                remove(card)
            }.map { it.copy(isEnabled = isAbleToAddMoreBackupCards(newBackupCards.size)) }

            val isButtonEnabled = isBackupCardsChanged(
                newBackupCards.toTypedArray(),
                state.initBackupCards.toTypedArray()
            ).not()

            val newState = state.copy(
                backupCards = newBackupCards,
                cards = newCards,
                isButtonEnabled = isButtonEnabled
            )
            setState(newState)
        }
    }

    fun backPressed() = action { state ->
        when (state) {
            is BackupCardState.Loaded -> {
                when {
                    // isButtonEnabled marks unsaved changes here, so the user is asked before
                    // leaving. Any non-Loaded state, including errors and Loading, closes
                    // directly.
                    state.isButtonEnabled -> sendEvent(BackupCardEvent.DiscardChangesDialog)
                    else -> sendEvent(BackupCardEvent.Close)
                }
            }

            else -> {
                sendEvent(BackupCardEvent.Close)
            }
        }
    }

    fun init() = action {
        setState(BackupCardState.Loading)

        when (val result = getBackupCards()) {
            is GetBackupCardsResult.Success -> {
                // Keeps the saved order of backupCardIds. An id with no matching valid card is
                // dropped.
                val backupCards: List<ValidCard> = result.backupCardIds
                    .mapNotNull { id: String ->
                        result.validCards.find { it.id == id }
                    }

                // Every valid card not chosen as backup becomes available.
                val cards = result.validCards
                    .toMutableList()
                    .apply { removeAll(backupCards) }

                val mappedBackupCards: List<BackupCard> = cardMapper.mapToBackupCard(
                    backupCards,
                    isEnabled = true,
                    isSelectedAsBackup = true
                )
                // With two saved backups the available cards all start disabled.
                val mappedAvailableCards: List<BackupCard> = cardMapper.mapToBackupCard(
                    cards,
                    isEnabled = isAbleToAddMoreBackupCards(mappedBackupCards.size),
                    isSelectedAsBackup = false
                )

                val newState = BackupCardState.Loaded(
                    isButtonEnabled = false,
                    cards = mappedAvailableCards,
                    backupCards = mappedBackupCards,
                    initBackupCards = mappedBackupCards
                )

                setState(newState)
            }

            is GetBackupCardsResult.NoInternet -> {
                val newState = BackupCardState.NoInternet(
                    title = R.string.no_internet,
                    message = R.string.no_internet_body
                )

                setState(newState)
            }

            is GetBackupCardsResult.MissingPreferences -> {
                val newState = BackupCardState.ServerError(
                    title = R.string.generic_error_title,
                    message = R.string.generic_error_v3
                )

                setState(newState)
            }

            is GetBackupCardsResult.ServerError -> {
                val newState = BackupCardState.ServerError(
                    title = R.string.generic_error_title,
                    message = R.string.generic_error_v3
                )

                setState(newState)
            }

            is GetBackupCardsResult.MissingWalletView -> {
                val newState = BackupCardState.ServerError(
                    title = R.string.generic_error_title,
                    message = R.string.generic_error_v3
                )

                setState(newState)
            }
        }
    }

    /**
     * Takes the reordered list from the UI as the new backup list. Only the order changes, so the
     * available cards and their enabled flags are left as they are.
     */
    fun itemDragged(backupCards: List<BackupCard>) = actionOn<BackupCardState.Loaded> { state ->
        val isButtonEnabled = isBackupCardsChanged(
            backupCards.toTypedArray(),
            state.initBackupCards.toTypedArray()
        ).not()

        val newState = state.copy(
            backupCards = backupCards,
            isButtonEnabled = isButtonEnabled
        )

        setState(newState)
    }

    fun removeBackupCard(backupCard: BackupCard) = actionOn<BackupCardState.Loaded> { state ->
        val newBackupCards = state.backupCards
            .toMutableList()
            .apply { remove(backupCard) }
        // The removed card goes back to the end of the available list as unselected. Every card,
        // including this one, is then re-enabled: going from 2 to 1 backup gives 1 < 2, true.
        val newCards = state.cards
            .toMutableList()
            .apply { add(backupCard.copy(isSelectedAsBackup = false)) }
            .map { it.copy(isEnabled = isAbleToAddMoreBackupCards(newBackupCards.size)) }

        val isButtonEnabled = isBackupCardsChanged(
            newBackupCards.toTypedArray(),
            state.initBackupCards.toTypedArray()
        ).not()

        val newState = state.copy(
            backupCards = newBackupCards,
            cards = newCards,
            isButtonEnabled = isButtonEnabled
        )

        setState(newState)
    }

    /**
     * The three track methods only forward fixed analytics events and do not touch state.
     */
    fun trackBackupCardScreenView() = trackEvent(BackupCardEvents.backupCardListScreenViewEvent)

    fun trackNoBackupCardScreenView() =
        trackEvent(BackupCardEvents.backupCardEmptyStateScreenViewEvent)

    fun trackOnCloseButtonClicked() = trackEvent(BackupCardEvents.backupCardListBackTapEvent)

    fun updateBackupCards() = actionOn<BackupCardState.Loaded> { state ->
        setState(BackupCardState.Loading)

        // Ids are sent in list order, so the drag order is what gets saved.
        val backupCardIds = state.backupCards.map { it.id }
        val result = updateBackupCards(backupCardIds)

        when (result) {
            is UpdateBackupCardsResult.NoInternet -> {
                // Restores the edited Loaded state so the user's changes survive a failed save and
                // can be retried.
                setState(state)
                sendEvent(
                    BackupCardEvent.OpenDialog(
                        R.string.no_internet,
                        R.string.no_internet_body
                    )
                )
            }

            is UpdateBackupCardsResult.ServerError -> {
                setState(state)
                sendEvent(
                    BackupCardEvent.OpenDialog(
                        R.string.generic_error_title,
                        R.string.generic_error_v3
                    )
                )
            }

            is UpdateBackupCardsResult.Success -> {
                // No state is set on success, so the screen stays in Loading while the Success
                // event is handled.
                sendEvent(BackupCardEvent.Success)
            }
        }
    }

    companion object {
        /**
         * Upper bound on chosen backup cards, used by isAbleToAddMoreBackupCards.
         */
        private const val MAX_BACKUP_CARD_SIZE = 2
    }
}
