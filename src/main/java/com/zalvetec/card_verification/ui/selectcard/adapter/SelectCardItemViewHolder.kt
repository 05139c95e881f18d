/*
 * Fills one card row from a CardModel and routes taps on the row to the supplied callback. The row
 * shows the title, a formatted expiry subtitle, an end icon only when the card is selected, and a
 * remotely loaded image.
 */
package com.zalvetec.card_verification.ui.selectcard.adapter

import android.view.View

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.card_verification.R
import com.zalvetec.card_verification.databinding.ItemSelectCardVerificationBinding
import com.zalvetec.common.ui.imageloader.ImageLoader

internal class SelectCardItemViewHolder(
    val binding: ItemSelectCardVerificationBinding
) : RecyclerView.ViewHolder(binding.root) {
    val containerView: View = itemView

    fun bind(
        model: CardModel,
        callback: ((CardModel) -> Unit)?,
    ) = with(binding.root) {
        title.text = model.title
        val subtitleText = itemView.context.getString(
            R.string.card_expiry,
            model.last4Digits,
            model.expireMonth,
            model.expireYear
        )
        subtitle.text = subtitleText
        // isInvisible keeps the icon's space, so the row layout does not shift when selection
        // changes.
        iconEnd.isInvisible = !model.selected

        with(binding.cardListItemImg) {
            with(ImageLoader.Extensions) {
                image.loadFromUrl(url = model.image ?: "") {
                    fit = true
                }
            }
        }

        // The listener is replaced on every bind, so a recycled row never fires with its previous
        // model.
        itemView.setOnClickListener {
            callback?.invoke(model)
        }
    }
}
