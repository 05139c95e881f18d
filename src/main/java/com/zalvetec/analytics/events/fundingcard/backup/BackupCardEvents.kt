/*
 * Holds the fixed analytics events for the backup cards screens: a screen view for the empty
 * state, one for the list, and the list's back tap, each supplied by a property delegate.
 */
package com.zalvetec.analytics.events.fundingcard.backup

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents.buttonTap
import com.zalvetec.analytics.events.LazyEvents.screenView

object BackupCardEvents {
    val backupCardEmptyStateScreenViewEvent: ScreenViewEvent by screenView(name = "backup_cards_empty_state")

    val backupCardListScreenViewEvent: ScreenViewEvent by screenView(name = "backup_cards_list")

    val backupCardListBackTapEvent: ButtonClickEvent by buttonTap(name = "backup_cards_list_back")
}
