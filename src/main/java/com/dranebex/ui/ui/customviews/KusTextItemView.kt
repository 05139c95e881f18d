package com.dranebex.ui.ui.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

/** A line of text in a list, such as the note below a long list of search results. */
data class KusTextItem(val text: String)

class KusTextItemView : KusItemView<KusTextItem, KusTextItemView.ViewHolder>(KusTextItem::class.java) {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getFeedItemType(): Int = R.layout.kus_item_text

    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.kus_item_text, parent, false) as TextView)

    override fun bindViewHolder(model: KusTextItem, viewHolder: ViewHolder) {
        viewHolder.textView.text = model.text
    }

    override fun areItemsTheSame(oldItem: KusTextItem, newItem: KusTextItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: KusTextItem, newItem: KusTextItem): Boolean = oldItem == newItem
}
