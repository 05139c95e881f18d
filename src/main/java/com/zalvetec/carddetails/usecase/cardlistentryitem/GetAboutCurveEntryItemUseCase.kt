/*
 * Reports the About Curve row as available on every call, with no inputs or conditions.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.presentation.state.CardListEntry

class GetAboutCurveEntryItemUseCase {
    operator fun invoke(): EntryItemAvailability {
        return EntryItemAvailability.Available(CardListEntry.AboutCurve)
    }
}
