/*
 * Binds one EducationItem into the included item layout by setting the title, the subtitle and the
 * start icon from their resource IDs.
 */
package com.zalvetec.funding_card_education.ui

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.funding_card_education.databinding.ItemEducationBinding

internal class EducationItemViewHolder(val binding: ItemEducationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: EducationItem) {
        binding.educationItem.apply {
            title.setText(item.title)
            subtitle.setText(item.description)
            // The null theme means the drawable is resolved without any theme, so theme attributes
            // in it are not applied.
            iconStart.setImageDrawable(
                ResourcesCompat.getDrawable(
                    itemView.resources,
                    item.image,
                    null
                )
            )
            iconStart.visibility = View.VISIBLE
        }
    }
}
