package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemKobjectActionBinding
import com.dranebex.ui.model.QuickReplyClickListener

/** A row of a list message's actions; a tap answers with it. */
class KusKObjectActionItemView(private val clickListener: QuickReplyClickListener) :
    KusItemView<KusKObjectAction, KusKObjectActionItemView.ViewHolder>(KusKObjectAction::class.java) {

    class ViewHolder(val binding: KusItemKobjectActionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFeedItemType(): Int = R.layout.kus_item_kobject_action

    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(KusItemKobjectActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(model: KusKObjectAction, viewHolder: ViewHolder) {
        viewHolder.binding.tvAction.text = model.displayText
        viewHolder.binding.root.setOnClickListener { clickListener.listActionSelected(model) }
    }

    override fun areItemsTheSame(oldItem: KusKObjectAction, newItem: KusKObjectAction): Boolean = oldItem.value == newItem.value

    override fun areContentsTheSame(oldItem: KusKObjectAction, newItem: KusKObjectAction): Boolean = oldItem == newItem
}
