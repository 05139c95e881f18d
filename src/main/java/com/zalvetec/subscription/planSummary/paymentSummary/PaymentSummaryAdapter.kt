/*
 * Turns a list of SummaryItem values into RecyclerView rows, with one holder class per item
 * subtype. getItemViewType maps each item to a PaymentSummaryViewType ordinal, and
 * onCreateViewHolder turns that ordinal back into an enum entry to build the matching holder.
 * onBindViewHolder then casts the item at that position to the type its holder expects.
 * ListAdapter hands list diffing to SummaryItemCallback, and the click lambda goes only to the
 * payment-method holder.
 */
package com.zalvetec.subscription.planSummary.paymentSummary

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.subscription.planSummary.paymentSummary.items.AddressViewHolder
import com.zalvetec.subscription.planSummary.paymentSummary.items.CardViewHolder
import com.zalvetec.subscription.planSummary.paymentSummary.items.FeeViewHolder
import com.zalvetec.subscription.planSummary.paymentSummary.items.HeaderViewHolder
import com.zalvetec.subscription.planSummary.paymentSummary.items.PaymentMethodViewHolder
import com.zalvetec.subscription.planSummary.paymentSummary.items.PaymentSummaryViewHolder
import com.zalvetec.subscription.planSummary.paymentSummary.items.TitleViewHolder

class PaymentSummaryAdapter(
    private val onPaymentMethodClicked: () -> Unit,
) :
    ListAdapter<SummaryItem, PaymentSummaryViewHolder>(SummaryItemCallback()) {

    override fun onBindViewHolder(holder: PaymentSummaryViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> holder.bind(
                getSummaryItem<SummaryItem.Title>(position)
            )

            is CardViewHolder -> holder.bind(getSummaryItem<SummaryItem.Card>(position))
            is FeeViewHolder -> holder.bind(getSummaryItem<SummaryItem.Fee>(position))
            is HeaderViewHolder -> holder.bind(getSummaryItem<SummaryItem.Header>(position))
            is PaymentMethodViewHolder -> holder.bind(
                getSummaryItem<SummaryItem.PaymentMethod>(position)
            )

            is AddressViewHolder -> holder.bind(
                getSummaryItem<SummaryItem.Address>(position)
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentSummaryViewHolder {
        // viewType always comes from getItemViewType, so entries[viewType] reverses ordinal. For
        // example, a Fee item gives ordinal 2, and entries[2] is Fee, which builds a
        // FeeViewHolder. Any other number throws IndexOutOfBoundsException.
        return when (PaymentSummaryViewType.entries[viewType]) {
            PaymentSummaryViewType.Text -> TitleViewHolder(parent)
            PaymentSummaryViewType.Card -> CardViewHolder(parent)
            PaymentSummaryViewType.Fee -> FeeViewHolder(parent)
            PaymentSummaryViewType.Header -> HeaderViewHolder(parent)
            PaymentSummaryViewType.PaymentMethod -> PaymentMethodViewHolder(
                parent,
                onPaymentMethodClicked
            )

            PaymentSummaryViewType.Address -> AddressViewHolder(parent)
        }
    }

    /**
     * Because T is reified, the cast is checked at run time and throws ClassCastException if item
     * and holder disagree. The shared view-type mapping keeps them matched.
     */
    private inline fun <reified T : SummaryItem> getSummaryItem(position: Int): T = getItem(position) as T

    override fun getItemViewType(position: Int): Int {
        // This when is used as an expression, so it must cover every SummaryItem subtype, and a
        // new subtype fails to compile until it gets a view type here.
        return when (getItem(position)) {
            is SummaryItem.Title -> PaymentSummaryViewType.Text.ordinal
            is SummaryItem.Card -> PaymentSummaryViewType.Card.ordinal
            is SummaryItem.Fee -> PaymentSummaryViewType.Fee.ordinal
            is SummaryItem.Header -> PaymentSummaryViewType.Header.ordinal
            is SummaryItem.PaymentMethod -> PaymentSummaryViewType.PaymentMethod.ordinal
            is SummaryItem.Address -> PaymentSummaryViewType.Address.ordinal
        }
    }

}
