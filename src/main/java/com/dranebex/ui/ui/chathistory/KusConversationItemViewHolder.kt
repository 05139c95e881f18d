package com.dranebex.ui.ui.chathistory

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.AttachmentPreview
import com.dranebex.core.models.chat.TextPreview
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemConversationBinding
import com.dranebex.ui.model.KusUIConversation
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/** A row of the chat history: who the last message is from, its preview, when it came and how many are unread. */
internal class KusConversationItemViewHolder private constructor(val binding: KusItemConversationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    interface ConversationItemListener {
        fun onClick(conversation: KusUIConversation)
    }

    companion object {
        fun from(parent: ViewGroup): KusConversationItemViewHolder =
            KusConversationItemViewHolder(KusItemConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun bind(conversation: KusUIConversation, listener: ConversationItemListener) {
        val context = binding.root.context
        binding.avatar.setAvatarView(conversation.user?.displayName, conversation.user?.avatarUrl)
        binding.tvName.text = conversation.user?.displayName
        binding.tvPreview.text = when (val preview = conversation.preview) {
            is TextPreview -> preview.text
            is AttachmentPreview -> context.getString(R.string.kus_attachment)
            null -> ""
        }
        binding.tvTime.text = conversation.lastMessageAt?.let { DateUtils.getRelativeTimeSpanString(it) } ?: ""
        if (conversation.unreadMessageCount > 0) {
            binding.tvUnreadCount.text = conversation.unreadMessageCount.toString()
            binding.tvUnreadCount.show()
        } else {
            binding.tvUnreadCount.remove()
        }
        binding.root.setOnClickListener { listener.onClick(conversation) }
    }
}

/** Binds the chat history's conversations to their rows. */
internal class KusConversationItemView(
    private val listener: KusConversationItemViewHolder.ConversationItemListener,
    private val lifecycleOwner: LifecycleOwner,
) : com.dranebex.ui.adapters.KusItemView<KusUIConversation, KusConversationItemViewHolder>(KusUIConversation::class.java) {

    override fun getFeedItemType(): Int = R.layout.kus_item_conversation

    override fun createViewHolder(parent: ViewGroup): KusConversationItemViewHolder = KusConversationItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusUIConversation, viewHolder: KusConversationItemViewHolder) =
        viewHolder.bind(model, listener)

    override fun areItemsTheSame(oldItem: KusUIConversation, newItem: KusUIConversation): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: KusUIConversation, newItem: KusUIConversation): Boolean = oldItem == newItem
}
