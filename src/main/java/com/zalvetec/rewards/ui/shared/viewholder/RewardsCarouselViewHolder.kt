/*
 * Binds a horizontal carousel row. It hides the section title when the title text is empty, then
 * gives the inner list a horizontal layout manager plus the model's adapter and item decoration.
 * setViewPool lets several carousels share one recycled pool for their child views.
 */
package com.zalvetec.rewards.ui.shared.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.design.text.SectionHeader
import com.zalvetec.rewards.R
import com.zalvetec.rewards.ui.shared.adapters.RewardsViewType

internal class RewardsCarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(model: RewardsViewType.CarouselItems) {
        with(itemView) {
            val carouselHeader = findViewById<SectionHeader>(R.id.sectionHeader)
            val recyclerView = findViewById<RecyclerView>(R.id.horizontal_carousel_recycler)
            carouselHeader.title.apply {
                visibility = if (model.sectionHeaderText.isNotEmpty()) View.VISIBLE else View.GONE
                text = model.sectionHeaderText
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = model.adapter
                // Holders are bound again when recycled, so the decoration is added only once to
                // keep spacing from stacking.
                if (itemDecorationCount == 0) {
                    addItemDecoration(model.itemDecoration)
                }
            }
        }
    }

    fun setViewPool(pool: RecyclerView.RecycledViewPool) {
        itemView.findViewById<RecyclerView>(R.id.horizontal_carousel_recycler).apply {
            setRecycledViewPool(pool)
        }
    }
}
