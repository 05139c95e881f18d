/*
 * Says whether one card list row should be shown, and carries the entry only when it is shown.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.presentation.state.CardListEntry

sealed class EntryItemAvailability {
    object Unavailable : EntryItemAvailability()
    data class Available(val item: CardListEntry) : EntryItemAvailability()
}
