/*
 * One-shot screen events for adding a card or PayPal, as data-free singletons.
 */
package com.zalvetec.fundingSource.add.sources.ui

import com.zalvetec.presenter.ViewEvent

internal sealed class AvailableFundingSourceTypesEvent : ViewEvent() {
    object AddCard : AvailableFundingSourceTypesEvent()

    object AddPayPal : AvailableFundingSourceTypesEvent()
}
