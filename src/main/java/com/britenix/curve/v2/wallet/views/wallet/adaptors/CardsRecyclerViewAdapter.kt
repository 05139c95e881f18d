/*
 * Feeds a list of CardModel into CardItemViewHolder rows, using DiffUtil so only changed items are
 * rebound. On each bind it asks the listener for the auto-use and activation flags. A missing
 * listener or a null answer counts as false.
 */
package com.britenix.curve.v2.wallet.views.wallet.adaptors

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.ui.binding.WalletCardItemBinding

import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.views.wallet.listener.CardSensorListener

class CardsRecyclerViewAdapter(
    private val cardSensorListener: CardSensorListener? = null
) : ListAdapter<CardModel, CardItemViewHolder>(DiffCallback()) {
    /**
     * The listener is passed to holders only when they are created, so setListener must run before
     * the first layout. Holders created earlier keep a null listener.
     */
    private var listener: CardItemListener? = null

    override fun onBindViewHolder(holder: CardItemViewHolder, position: Int) {
        val card = getItem(position)
        val autoUseCurveCashEnabled = listener?.autoUseCurveCashEnabled() ?: false
        val canActivateCard = listener?.canActivateCard() ?: false
        holder.bind(card, autoUseCurveCashEnabled, canActivateCard, cardSensorListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardItemViewHolder {
        val binding = WalletCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CardItemViewHolder(listener, binding)
    }

    fun setListener(listener: CardItemListener) {
        this.listener = listener
    }

    class DiffCallback : DiffUtil.ItemCallback<CardModel>() {
        override fun areItemsTheSame(oldItem: CardModel, newItem: CardModel): Boolean {
            return oldItem.id == newItem.id // Unique id to compare cards
        }

        /**
         * Reward cards are always reported as changed so that they are rebound on every update,
         * even if oldItem == newItem.
         */
        override fun areContentsTheSame(oldItem: CardModel, newItem: CardModel): Boolean {
            // Reward overlays depend on autoUseCurveCashEnabled, which is read from the listener
            // rather than stored in CardModel, so equality alone would not refresh them.
            if (newItem.isRewardCard()) {
                return false
            }
            return oldItem == newItem
        }
    }
}
