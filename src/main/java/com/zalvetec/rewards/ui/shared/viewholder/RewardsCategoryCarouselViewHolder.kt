/*
 * Binds a category carousel row. It sets the section title text, forwards taps on the
 * call-to-action header to the model's callback, and fills the inner horizontal list with the
 * model's adapter and decoration. Unlike the plain carousel, this row never hides the title and
 * offers no view pool setter.
 */
package com.zalvetec.rewards.ui.shared.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.design.text.SectionHeader
import com.zalvetec.rewards.R
import com.zalvetec.rewards.ui.shared.adapters.RewardsViewType

internal class RewardsCategoryCarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(model: RewardsViewType.CategoryCarouselItems) {
        with(itemView) {
            val carouselHeader = findViewById<SectionHeader>(R.id.sectionHeader)
            val ctaHeader = findViewById<TextView>(R.id.ctaHeader)
            val recyclerView = findViewById<RecyclerView>(R.id.horizontal_carousel_recycler)
            carouselHeader.title.text = model.sectionHeaderText
            ctaHeader.setOnClickListener { model.headerClickListener() }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = model.adapter
                // This check is skipped on rebind so decorations do not pile up on a recycled
                // holder.
                if (itemDecorationCount == 0) {
                    addItemDecoration(model.itemDecoration)
                }
            }
        }
    }
}
