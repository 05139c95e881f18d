package com.dranebex.ui.ui.kb.itemview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

interface KbArticleItemListener {
    fun onClick(article: KusKbArticle)
}

interface KbCategoryItemListener {
    fun onClick(category: KusKbCategory)
}

/** The description of a category, shown above its sub-categories and articles. */
data class KusKbCategoryDescription(val description: String)

/** A knowledge-base row: a title and, below it, an optional line of detail. */
class KusKbItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.kb_item_title)
    val detail: TextView = view.findViewById(R.id.kb_item_detail)

    fun bind(title: String?, detail: String?, onClick: (() -> Unit)?) {
        this.title.text = title
        if (detail.isNullOrBlank()) this.detail.remove() else this.detail.run { text = detail; show() }
        itemView.setOnClickListener(onClick?.let { { _: View -> it() } })
        itemView.isClickable = onClick != null
    }

    companion object {
        fun from(parent: ViewGroup) =
            KusKbItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.kus_item_kb, parent, false))
    }
}

class KusKbArticleItemView(private val listener: KbArticleItemListener) :
    KusItemView<KusKbArticle, KusKbItemViewHolder>(KusKbArticle::class.java) {

    override fun getFeedItemType(): Int = R.id.kb_item_article

    override fun createViewHolder(parent: ViewGroup) = KusKbItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusKbArticle, viewHolder: KusKbItemViewHolder) {
        viewHolder.bind(model.title, null) { listener.onClick(model) }
    }

    override fun areItemsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: KusKbArticle, newItem: KusKbArticle) = oldItem == newItem
}

class KusKbCategoryItemView(private val listener: KbCategoryItemListener) :
    KusItemView<KusKbCategory, KusKbItemViewHolder>(KusKbCategory::class.java) {

    override fun getFeedItemType(): Int = R.id.kb_item_category

    override fun createViewHolder(parent: ViewGroup) = KusKbItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusKbCategory, viewHolder: KusKbItemViewHolder) {
        viewHolder.bind(model.title, model.description) { listener.onClick(model) }
    }

    override fun areItemsTheSame(oldItem: KusKbCategory, newItem: KusKbCategory) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: KusKbCategory, newItem: KusKbCategory) = oldItem == newItem
}

class KusKbCategoryDescriptionItemView :
    KusItemView<KusKbCategoryDescription, KusKbItemViewHolder>(KusKbCategoryDescription::class.java) {

    override fun getFeedItemType(): Int = R.id.kb_item_category_description

    override fun createViewHolder(parent: ViewGroup) = KusKbItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusKbCategoryDescription, viewHolder: KusKbItemViewHolder) {
        viewHolder.bind(model.description, null, null)
    }

    override fun areItemsTheSame(oldItem: KusKbCategoryDescription, newItem: KusKbCategoryDescription) = true

    override fun areContentsTheSame(oldItem: KusKbCategoryDescription, newItem: KusKbCategoryDescription) =
        oldItem == newItem
}
