package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemSelfChatMessageBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageState

/** A row of the customer's own message; a message that failed to send says so and is sent again on a tap. */
class KusSelfChatMessageItemViewHolder private constructor(val binding: KusItemSelfChatMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): KusSelfChatMessageItemViewHolder =
            KusSelfChatMessageItemViewHolder(KusItemSelfChatMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun bind(model: KusUIChatMessage.SelfChatMessage, clickListener: ChatMessageItemListener) {
        val text = model.body ?: model.attachment?.name ?: model.imageUrl
        binding.tvMessage.text = if (model.state == KusUIChatMessageState.FAILED) {
            "$text\n${binding.root.context.getString(R.string.kus_message_failed)}"
        } else {
            text
        }
        binding.root.alpha = if (model.state == KusUIChatMessageState.SENDING) 0.5f else 1f
        binding.root.setOnClickListener { clickListener.onClick(model) }
    }
}
