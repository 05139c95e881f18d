package com.zalvetec.subscription.ui.selectcard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.subscription.databinding.ItemSubscriptionSelectCardBinding
import com.zalvetec.subscription.domain.card.CardModel

/**
 * The cards the subscription can be charged to, one row each; a tapped row goes to the listener.
 */
internal class SelectCardAdapter : ListAdapter<CardModel, SelectCardAdapter.ViewHolder>(DiffCallback) {
    private var onClickListener: ((CardModel) -> Unit)? = null

    fun setOnClickListener(listener: (CardModel) -> Unit) {
        onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSubscriptionSelectCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        with(holder.binding) {
            selectCardItem.title.text = model.title
            selectCardItem.subtitle.text = model.subtitle
            selectCardItem.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            selectCardImage.image.loadFromUrl(url = model.image) { fit = true }
            root.setOnClickListener { onClickListener?.invoke(model) }
        }
    }

    class ViewHolder(val binding: ItemSubscriptionSelectCardBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<CardModel>() {
        override fun areItemsTheSame(oldItem: CardModel, newItem: CardModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CardModel, newItem: CardModel) = oldItem == newItem
    }
}
