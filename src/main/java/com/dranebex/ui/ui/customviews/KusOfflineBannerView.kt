package com.dranebex.ui.ui.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusViewOfflineBannerBinding

/** The offline banner as the first row of a list; every banner is the same row. */
class KusOfflineBannerItem {
    override fun equals(other: Any?): Boolean = other is KusOfflineBannerItem

    override fun hashCode(): Int = javaClass.hashCode()
}

class KusOfflineBannerView : KusItemView<KusOfflineBannerItem, KusOfflineBannerView.ViewHolder>(KusOfflineBannerItem::class.java) {

    class ViewHolder(binding: KusViewOfflineBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFeedItemType(): Int = R.layout.kus_view_offline_banner

    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(KusViewOfflineBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(model: KusOfflineBannerItem, viewHolder: ViewHolder) = Unit

    override fun areItemsTheSame(oldItem: KusOfflineBannerItem, newItem: KusOfflineBannerItem): Boolean = true

    override fun areContentsTheSame(oldItem: KusOfflineBannerItem, newItem: KusOfflineBannerItem): Boolean = true
}
