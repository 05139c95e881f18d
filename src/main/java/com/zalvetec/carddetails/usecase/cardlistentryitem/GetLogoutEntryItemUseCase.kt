/*
 * Always returns the logout entry; it reads no market and does not suspend.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.presentation.state.CardListEntry

class GetLogoutEntryItemUseCase {
    operator fun invoke(): EntryItemAvailability {
        return EntryItemAvailability.Available(CardListEntry.Logout)
    }
}
