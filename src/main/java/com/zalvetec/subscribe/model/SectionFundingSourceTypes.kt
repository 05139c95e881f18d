/*
 * Models the entries of a funding-source section as one sealed, parcelable hierarchy: header and
 * footer titles, card and PayPal entries that share the FundingSource fields, and an add-entry
 * marker. Every concrete subtype is a Parcelize class or object, so it can be written to a Parcel
 * and restored as its concrete type.
 */
package com.zalvetec.subscribe.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SectionFundingSourceTypes: Parcelable {
    @Parcelize
    data class Header(val title: String) : SectionFundingSourceTypes()


    sealed class FundingSource: SectionFundingSourceTypes() {
        abstract val id: String
        abstract val name: String
        abstract val canBeUsed: Boolean
        abstract val imageUrl: String
        abstract val isSelected: Boolean
        /**
         * Null when no failure is attached to this source.
         */
        abstract val paymentState: PaymentState.Failure?
        abstract val subtitleColor: Int
        abstract val subtitleAlphaColor: Int
    }

    @Parcelize
    data class Card(
        override val id: String,
        override val name: String,
        override val canBeUsed: Boolean,
        override val imageUrl: String,
        override val isSelected: Boolean,
        override val paymentState: PaymentState.Failure?,
        override val subtitleColor: Int,
        override val subtitleAlphaColor: Int,
        val expiryDate: String,
        val lastFour: String
    ) : FundingSource()

    @Parcelize
    data class PayPal(
        override val id: String,
        override val name: String,
        override val canBeUsed: Boolean,
        override val imageUrl: String,
        override val isSelected: Boolean,
        override val paymentState: PaymentState.Failure?,
        override val subtitleColor: Int,
        override val subtitleAlphaColor: Int,
        val email: String
    ) : FundingSource()

    /**
     * A data object, so there is one instance, and it compares equal and prints by its type name.
     */
    @Parcelize
    data object AddFundingSource : SectionFundingSourceTypes()

    @Parcelize
    data class Footer(val title: String) : SectionFundingSourceTypes()
}
