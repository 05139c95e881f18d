/*
 * Plugs self-sent chat messages into the shared KusAdapter. It gives the layout id as the view
 * type, builds holders through from, and passes the one listener into every bind. It also supplies
 * the diff rules used when the list updates.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup

import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage

class KusSelfChatMessageItemView(private val clickListener: ChatMessageItemListener) :
    KusItemView<KusUIChatMessage.SelfChatMessage, KusSelfChatMessageItemViewHolder>(
        KusUIChatMessage.SelfChatMessage::class.java
    ) {

    /**
     * The layout resource id doubles as the view type, so it must differ from every other item
     * view's type.
     */
    override fun getFeedItemType(): Int = R.layout.kus_item_self_chat_message

    override fun bindViewHolder(
        model: KusUIChatMessage.SelfChatMessage,
        viewHolder: KusSelfChatMessageItemViewHolder
    ) {
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusSelfChatMessageItemViewHolder =
        KusSelfChatMessageItemViewHolder.from(parent)

    /**
     * Uses the model's equals, so any field change counts as a content change and triggers a
     * rebind.
     */
    override fun areContentsTheSame(
        oldItem: KusUIChatMessage.SelfChatMessage,
        newItem: KusUIChatMessage.SelfChatMessage
    ): Boolean = oldItem == newItem

    /**
     * Rows are matched by message id, so an edited message with the same id updates in place.
     */
    override fun areItemsTheSame(
        oldItem: KusUIChatMessage.SelfChatMessage,
        newItem: KusUIChatMessage.SelfChatMessage
    ): Boolean = oldItem.id == newItem.id
}
