/*
 * Binds one funding source to a list row with a title, a status-dependent subtitle, an image and a
 * radio button. bind sets up the whole row. A row counts as actionable only when the source is
 * verified and not expired, and this one flag controls both the radio's visibility and whether the
 * row is enabled. updateSelectedCard only touches the radio check state, for refreshes where the
 * rest of the row is unchanged.
 */
package com.zalvetec.fundingcard.select.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.ContextExtensions
import com.zalvetec.fundingcard.select.R
import com.zalvetec.fundingcard.select.databinding.ItemFundingCardBinding
import com.zalvetec.fundingcard.select.model.FundingSource

class SelectCardItemViewHolder(val binding:ItemFundingCardBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Lint can't match the spread argument count against the format string, so the check is
     * suppressed.
     */
    @SuppressLint("StringFormatMatches")
    fun bind(model: FundingSource, isLastItem: Boolean, callback: ((FundingSource) -> Unit)?) {
        // only verified, non-expired sources can be selected
        val hasAction = model.isVerified && !model.isExpired
        with(binding) {
            // divider
            listItem.divider.visibility = if (!isLastItem) View.VISIBLE else View.GONE

            // title
            listItem.title.text = model.nickname

            // subtitle
            with(listItem.subtitle) {
                // The subtitle is forced onto one line and ellipsized at the end, whatever its
                // text.
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                // Expired is checked before unverified, so an expired, unverified source shows the
                // expired label.
                when {
                    model.isExpired -> {
                        text = itemView.context.getString(R.string.expired_label)
                        setTextColor(ContextExtensions.getThemeAttrColor(itemView.context, R.attr.crvColorError))
                        setTypeface(null, Typeface.BOLD)
                    }
                    !model.isVerified -> {
                        text = itemView.context.getString(R.string.verification_required_label)
                        setTextColor(ContextExtensions.getThemeAttrColor(itemView.context, R.attr.crvColorError))
                        setTypeface(null, Typeface.BOLD)
                    }
                    else -> {
                        // Parametrised args are spread as format arguments; for example, two args
                        // fill the string's first two placeholders.
                        text = when (val description = model.description) {
                            is FundingSource.Description.Parametrised ->
                                itemView.context.getString(
                                    R.string.select_funding_card_item_subtitle,
                                    *description.args.toTypedArray()
                                )
                            is FundingSource.Description.Static -> description.text
                            FundingSource.Description.None -> ""
                        }
                        // Resets bold left by a recycled error row; the text colour is not reset
                        // here.
                        setTypeface(null, Typeface.NORMAL)
                    }
                }
            }

            // image
            listItemImg.image.loadFromUrl(url = model.image) {
                fit = true
            }

            // radio
            listItemRadio.visibility = if (!hasAction) View.GONE else View.VISIBLE
            // The check state is set even when the radio is hidden.
            listItemRadio.radio.isChecked = model.isSelected

            // handlers
            itemView.isEnabled = hasAction
            // A disabled view delivers no clicks, so the callback runs only for actionable rows; a
            // null callback makes taps do nothing.
            itemView.setOnClickListener{ callback?.invoke(model) }
        }
    }

    /**
     * Refreshes only the radio, leaving the text, image and click handling from the last bind.
     */
    fun updateSelectedCard(model: FundingSource) {
        binding.listItemRadio.radio.isChecked = model.isSelected
    }

}
