package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemOtherChatMessageBinding
import com.dranebex.ui.model.KusUIChatMessage

/** Rows of the agents', the assistant's and the team's messages, with the sender's name. */
class KusOtherChatMessageItemView :
    KusItemView<KusUIChatMessage.OtherChatMessage, KusOtherChatMessageItemView.ViewHolder>(
        KusUIChatMessage.OtherChatMessage::class.java
    ) {

    override fun getFeedItemType(): Int = R.layout.kus_item_other_chat_message

    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(KusItemOtherChatMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(model: KusUIChatMessage.OtherChatMessage, viewHolder: ViewHolder) {
        viewHolder.binding.tvSender.text = model.user?.displayName
        viewHolder.binding.tvMessage.text = model.body ?: model.attachment?.name ?: model.imageUrl
    }

    override fun areContentsTheSame(oldItem: KusUIChatMessage.OtherChatMessage, newItem: KusUIChatMessage.OtherChatMessage) =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: KusUIChatMessage.OtherChatMessage, newItem: KusUIChatMessage.OtherChatMessage) =
        oldItem.id == newItem.id

    class ViewHolder(val binding: KusItemOtherChatMessageBinding) : RecyclerView.ViewHolder(binding.root)
}
