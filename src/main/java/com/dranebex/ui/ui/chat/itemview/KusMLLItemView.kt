package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemMllBinding
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.show

/** A tap on one option of a multi-level list. */
interface MLLClickListener {
    fun mllClicked(data: KusMLLChild)
}

/** An option of a multi-level list; one with options below it shows a chevron. */
class KusMLLItemView(private val clickListener: MLLClickListener) :
    KusItemView<KusMLLChild, KusMLLItemView.ViewHolder>(KusMLLChild::class.java) {

    class ViewHolder(val binding: KusItemMllBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFeedItemType(): Int = R.layout.kus_item_mll

    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(KusItemMllBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(model: KusMLLChild, viewHolder: ViewHolder) {
        viewHolder.binding.tvName.text = model.displayName
        if (model.children.isNullOrEmpty()) viewHolder.binding.ivChevron.hide() else viewHolder.binding.ivChevron.show()
        viewHolder.binding.root.setOnClickListener { clickListener.mllClicked(model) }
    }

    override fun areItemsTheSame(oldItem: KusMLLChild, newItem: KusMLLChild): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: KusMLLChild, newItem: KusMLLChild): Boolean = oldItem == newItem
}
