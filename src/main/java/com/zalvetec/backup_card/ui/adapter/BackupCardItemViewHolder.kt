/*
 * Renders one backup card row: title, subtitle, a start icon that toggles selection, a reorder
 * handle, a divider and a remote image. The start icon's drawable, tint and alpha follow the
 * card's state, and a click on it hands the model to the supplied callback. The touch listener on
 * the end icon is attached separately by the adapter.
 */
package com.zalvetec.backup_card.ui.adapter

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.backup_card.model.BackupCard
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.ContextExtensions
import com.zalvetec.funding_card_backup.R
import com.zalvetec.funding_card_backup.databinding.ItemBackupCardBinding

internal class BackupCardItemViewHolder(
    val binding: ItemBackupCardBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Same view as itemView.
     */
    val containerView: View = itemView

    fun bind(model: BackupCard, callback: ((item: BackupCard) -> Unit)?, isLastItem: Boolean) {
        binding.listItem.let { listItem ->
            listItem.title.text = model.title
            listItem.subtitle.text = model.subtitle
            listItem.iconStart.apply {
                // Zeroes only the right padding and keeps the other three sides as they are.
                setPadding(paddingLeft, paddingTop, 0, paddingBottom)
                setImageResource(
                    if (model.isSelectedAsBackup) {
                        R.drawable.ic_outline_remove_circle_24
                    } else {
                        R.drawable.ic_outline_add_circle_24
                    },
                )
                // The three states are checked in priority order: selected gives primary tint at
                // solid alpha, otherwise enabled gives success tint at solid alpha, otherwise
                // on-surface tint at lightest alpha. A card that is selected but not enabled still
                // gets the primary tint.
                if (model.isSelectedAsBackup) {
                    imageTintList = ColorStateList.valueOf(
                        ContextExtensions.getThemeAttrColor(itemView.context, R.attr.crvColorPrimary)
                    )

                    alpha = ResourcesCompat.getFloat(itemView.resources, R.dimen.alpha_text_solid)
                } else if (model.isEnabled) {
                    imageTintList = ColorStateList.valueOf(
                        ContextExtensions.getThemeAttrColor(itemView.context, R.attr.crvColorSuccess)
                    )

                    alpha = ResourcesCompat.getFloat(itemView.resources, R.dimen.alpha_text_solid)
                } else {
                    imageTintList = ColorStateList.valueOf(
                        ContextExtensions.getThemeAttrColor(itemView.context, R.attr.crvColorOnSurface)
                    )

                    alpha = ResourcesCompat.getFloat(itemView.resources, R.dimen.alpha_text_lightest)
                }
                // The listener is replaced on every bind, so a recycled view reports the card it
                // currently shows. A null callback makes the click do nothing.
                setOnClickListener { callback?.invoke(model) }
            }
            listItem.divider.isVisible = !isLastItem
            listItem.iconEnd.apply {
                // Only selected cards show the reorder handle, so only they can start a drag from
                // it.
                isVisible = model.isSelectedAsBackup
                setImageResource(R.drawable.ic_outline_reorder_24)
                imageTintList = ColorStateList.valueOf(
                    ContextExtensions.getThemeAttrColor(itemView.context, R.attr.crvColorOnSurface)
                )
                alpha = ResourcesCompat.getFloat(itemView.resources, R.dimen.alpha_text_lightest)
            }
        }

        // The image is loaded from the card's URL with fit enabled.
        binding.listItemImg.image.loadFromUrl(url = model.image) {
            fit = true
        }
    }
}
