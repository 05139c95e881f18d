/*
 * Binds a vertical list section. The call-to-action header shows only when the model allows a
 * see-all link and relays taps to the model's callback. The title is hidden when its text is
 * empty. The inner list gets a vertical layout manager and the model's adapter, with no item
 * decoration. setViewPool lets list sections share recycled row views.
 */
package com.zalvetec.rewards.ui.shared.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.design.text.SectionHeader
import com.zalvetec.rewards.R
import com.zalvetec.rewards.ui.shared.adapters.RewardsViewType

internal class RewardsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(model: RewardsViewType.ListItems) {
        with(itemView) {
            val listHeader = findViewById<SectionHeader>(R.id.sectionHeader)
            val recyclerView = findViewById<RecyclerView>(R.id.vertical_carousel_recycler)
            val ctaHeader = findViewById<TextView>(R.id.ctaHeader).apply {
                visibility = if (model.isSeeAllVisible) View.VISIBLE else View.GONE
                setOnClickListener { model.headerClickListener() }
            }
            listHeader.title.apply {
                visibility = if (model.sectionHeaderText.isNotEmpty()) View.VISIBLE else View.GONE
                text = model.sectionHeaderText
            }
            recyclerView.apply {
                // A new layout manager is created on each bind and replaces the previous one.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = model.adapter
            }
        }
    }

    fun setViewPool(pool: RecyclerView.RecycledViewPool) {
        itemView.findViewById<RecyclerView>(R.id.vertical_carousel_recycler).apply {
            setRecycledViewPool(pool)
        }
    }
}
