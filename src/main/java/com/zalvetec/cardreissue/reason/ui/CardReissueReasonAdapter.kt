/*
 * Shows selectable reasons in a RecyclerView and diffs each submitted list with
 * CardReissueReasonDiffUtil. A full bind gives the holder its item and the click listener. When
 * the diff reports a change with a payload, only the selection state is rebound, so the whole row
 * is not redrawn.
 */
package com.zalvetec.cardreissue.reason.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.cardreissue.databinding.ItemCardReissueReasonBinding

internal class CardReissueReasonAdapter(val listener: (CardReissueReason) -> Unit) :
    ListAdapter<SelectableReason, CardReissueReasonViewHolder>(CardReissueReasonDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardReissueReasonViewHolder {
        ItemCardReissueReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .also {
                return CardReissueReasonViewHolder(it)
            }
    }

    override fun onBindViewHolder(holder: CardReissueReasonViewHolder, position: Int) {
        getItem(position)!!.let {
            holder.bind(it, listener)
        }
    }

    /**
     * An empty payload list means a full bind, which the superclass sends to the two-argument
     * onBindViewHolder.
     */
    override fun onBindViewHolder(holder: CardReissueReasonViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // The payload object is ignored, and isSelected is read from the current item instead.
            holder.bindWithPayload(getItem(position).isSelected)
        }
    }
}
